/*
 * Starts the desktop app by building one PistaGoApp whose files directory is ~/.pistago. It then
 * opens a window showing PistaGoNavHost with that app's ViewModel factory, and closing the window
 * exits the app.
 */
package me.nacimiento.pistago

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import java.io.File
import me.nacimiento.pistago.presentation.navigation.PistaGoNavHost

/** Arranque en escritorio: hace la parte del anfitrión Android, crea la aplicación y abre la ventana. */
fun main() {
    val app = object : PistaGoApp() {
        override fun getFilesDir() = File(System.getProperty("user.home"), ".pistago").apply { mkdirs() }
    }
    application {
        Window(onCloseRequest = ::exitApplication, title = "PistaGo") { PistaGoNavHost(app.viewModelFactory) }
    }
}
