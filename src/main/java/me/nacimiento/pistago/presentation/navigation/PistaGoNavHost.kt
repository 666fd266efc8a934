/*
 * Switches between screens by holding the current Pantalla in remembered state. Each screen gets
 * its ViewModels from viewModel with the shared factory, which receives the class inferred from
 * the parameter type. Each screen also gets alMenu as its way back.
 */
package me.nacimiento.pistago.presentation.navigation

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import me.nacimiento.pistago.presentation.screens.*
import me.nacimiento.pistago.presentation.screens.admin.AdminPistasScreen
import me.nacimiento.pistago.presentation.screens.admin.EstadisticasScreen

/** Navegación: empieza en el login, luego el menú; cada «atrás» vuelve al menú. */
@Composable
fun PistaGoNavHost(factory: ViewModelProvider.Factory) {
    // Plain remember keeps the screen across recompositions, but it starts again at LOGIN if this
    // composable leaves and re-enters composition.
    var pantalla by remember { mutableStateOf(Pantalla.LOGIN) }
    val alMenu = { pantalla = Pantalla.MENU }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            when (pantalla) {
                Pantalla.LOGIN -> LoginScreen(viewModel(factory = factory), alMenu)
                Pantalla.MENU -> Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("PistaGo", style = MaterialTheme.typography.headlineMedium)
                    // drop(2) skips LOGIN and MENU, leaving four buttons: Reservar, Lista de
                    // espera, Pistas and Estadísticas.
                    Pantalla.entries.drop(2).forEach { Button(onClick = { pantalla = it }) { Text(it.titulo) } }
                }
                Pantalla.RESERVAS -> ReservasScreen(viewModel(factory = factory), viewModel(factory = factory), alMenu)
                Pantalla.LISTA_ESPERA -> ListaEsperaScreen(viewModel(factory = factory), viewModel(factory = factory), alMenu)
                Pantalla.PISTAS -> AdminPistasScreen(viewModel(factory = factory), alMenu)
                Pantalla.ESTADISTICAS -> EstadisticasScreen(viewModel(factory = factory), alMenu)
            }
        }
    }
}
