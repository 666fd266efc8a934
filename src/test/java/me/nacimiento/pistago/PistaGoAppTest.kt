/*
 * End-to-end UI tests drive the Compose navigation host against an in-process PistaGoServer, which
 * is started before each test and stopped after it. The server's address reaches the app through
 * the pistago.api system property. Each session builds or reuses an app, logs in through the login
 * screen and then runs its steps. A fresh app gets its own temporary files folder, so passing the
 * same app object to several sessions lets them share that folder.
 */
package me.nacimiento.pistago

import androidx.compose.ui.test.*
import java.nio.file.Files
import me.nacimiento.pistago.presentation.navigation.PistaGoNavHost
import org.junit.*
import stubs.PistaGoServer

/** Un test por trabajo, a través de [PistaGoApp] y [PistaGoNavHost] contra el servidor sustituto. */
@OptIn(ExperimentalTestApi::class)
class PistaGoAppTest {
    private val servidor = PistaGoServer()

    @Before
    fun arrancar() {
        servidor.start()
        // Set after start so url reports the port actually bound; the server is built with port 0,
        // so the port changes on every run.
        System.setProperty("pistago.api", servidor.url)
    }

    @After
    fun parar() = servidor.stop()

    /** Una app con su propia carpeta de ficheros, como un dispositivo más. */
    private fun nuevaApp(): PistaGoApp {
        val carpeta = Files.createTempDirectory("pistago").toFile()
        return object : PistaGoApp() {
            override fun getFilesDir() = carpeta
        }
    }

    /** Abre [app] en una composición nueva, entra como [email] y sigue con [pasos]. */
    private fun sesion(email: String, password: String, app: PistaGoApp = nuevaApp(), pasos: ComposeUiTest.() -> Unit) =
        runComposeUiTest {
            setContent { PistaGoNavHost(app.viewModelFactory) }
            onNodeWithText("Email").performTextInput(email)
            onNodeWithText("Contraseña").performTextInput(password)
            onNodeWithText("Entrar").performClick()
            pasos()
        }

    /**
     * Polls for up to ten seconds and matches texto as a substring, so it also finds longer lines
     * such as a booking row that begins with the court name.
     */
    private fun ComposeUiTest.esperar(texto: String) =
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText(texto, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun login() = sesion("ana@pistago.es", "mala") {
        // The first attempt uses a wrong password, which the server rejects with 401, so the error
        // must show before the corrected password is tried.
        esperar("Email o contraseña incorrectos")
        onNodeWithText("Contraseña").performTextReplacement("ana")
        onNodeWithText("Entrar").performClick()
        esperar("Estadísticas")
        onNodeWithText("Pistas").performClick()
        esperar("Pista 3")
    }

    /** Abre Reservar y pide la franja en la pista activa número [fila]. */
    private fun ComposeUiTest.reservar(fila: Int, fecha: String = "2026-12-20", hora: String = "10:00") {
        // The date and time are typed only when no Mis reservas text is on screen. On a second
        // call in the same screen, the fields keep their earlier values and only the row is
        // clicked again.
        if (onAllNodesWithText("Mis reservas").fetchSemanticsNodes().isEmpty()) {
            onNodeWithText("Reservar").performClick()
            esperar("Pista 2")
            onNodeWithText("Fecha (aaaa-mm-dd)").performTextInput(fecha)
            onNodeWithText("Hora (hh:mm)").performTextInput(hora)
        }
        onAllNodesWithText("Reservar")[fila].performClick()
    }

    @Test
    fun adminPistas() = sesion("admin@pistago.es", "admin") {
        esperar("Pistas")
        onNodeWithText("Pistas").performClick()
        esperar("Pista 3")
        // Only Pista 3 starts inactive on the server. Text matching here is exact, so Inactiva
        // labels are not counted, and three Activa labels mean all courts are active.
        onNodeWithText("Inactiva").performClick()
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Activa").fetchSemanticsNodes().size == 3 }
        onNodeWithText("Pista 1").performClick()
        onNodeWithText("Nombre").performTextReplacement("Pista Central")
        onNodeWithText("Guardar").performClick()
        esperar("Pista Central")
        onNodeWithContentDescription("Volver").performClick()
        onNodeWithText("Pistas").performClick()
        esperar("Pista Central")
        onAllNodesWithText("Activa").assertCountEquals(3)
    }

    @Test
    fun estadisticas() = sesion("admin@pistago.es", "admin") {
        esperar("Reservar")
        reservar(0)
        esperar("Reserva confirmada")
        reservar(1)
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Cancelar").fetchSemanticsNodes().size == 2 }
        onAllNodesWithText("Cancelar")[0].performClick()
        esperar("Reserva cancelada")
        onNodeWithText("Volver").performClick()
        onNodeWithText("Estadísticas").performClick()
        // Pista 1 at 12.0 and Pista 2 at 15.0 were booked, then the first row, Pista 1, was
        // cancelled. Both bookings are counted, but only confirmed ones add to income, so 2
        // bookings and 15.0.
        esperar("Total reservas: 2")
        onNodeWithText("Ingresos: 15.0 €").assertExists()
        onNodeWithText("Confirmadas").performClick()
        esperar("Total reservas: 1")
        onNodeWithText("Pista 2: 1").assertExists()
        onNodeWithText("Pista 1: 1").assertDoesNotExist()
        onNodeWithText("Canceladas").performClick()
        // With only the cancelled Pista 1 booking selected, nothing is confirmed, so income is 0.0
        // while Pista 1 still counts once.
        esperar("Ingresos: 0.0 €")
        onNodeWithText("Pista 1: 1").assertExists()
    }

    @Test
    fun reservarListaEsperaYCancelar() {
        // Two separate apps act as two devices, and each is reused for its user's later session.
        val ana = nuevaApp()
        sesion("ana@pistago.es", "ana", ana) {
            esperar("Reservar")
            reservar(0)
            esperar("Pista 1 · 2026-12-20 10:00 · CONFIRMADA")
        }
        val admin = nuevaApp()
        sesion("admin@pistago.es", "admin", admin) {
            esperar("Reservar")
            // The same court, date and hour as ana's confirmed booking, so the server answers 409
            // and the waiting-list option appears.
            reservar(0)
            esperar("La pista está ocupada a esa hora")
            onNodeWithText("Lista de espera").performClick()
            esperar("Te has unido a la lista de espera")
        }
        sesion("ana@pistago.es", "ana", ana) {
            esperar("Reservar")
            // Empty date and time make the server answer 400, which shows the generic failure.
            // Ana's earlier booking then still has its Cancelar button.
            reservar(0, fecha = "", hora = "")
            esperar("No se pudo reservar")
            esperar("Cancelar")
            onNodeWithText("Cancelar").performClick()
            // Cancelling also hands the slot to the first waiting entry for it, so the server
            // books it for admin within the same request.
            esperar("Pista 1 · 2026-12-20 10:00 · CANCELADA")
        }
        sesion("admin@pistago.es", "admin", admin) {
            esperar("Reservar")
            onNodeWithText("Reservar").performClick()
            // Admin never booked again, so a confirmed row for that slot can only come from the
            // waiting list.
            esperar("Pista 1 · 2026-12-20 10:00 · CONFIRMADA")
        }
    }

    @Test
    fun listaEspera() = sesion("ana@pistago.es", "ana") {
        esperar("Reservar")
        // Row 1 is Pista 2, the second active court. Booking it twice hits the same confirmed
        // slot, and the 409 brings up the waiting-list option.
        reservar(1)
        esperar("Reserva confirmada")
        reservar(1)
        esperar("Lista de espera")
        onNodeWithText("Lista de espera").performClick()
        esperar("Te has unido a la lista de espera")
        onNodeWithText("Volver").performClick()
        onNodeWithText("Lista de espera").performClick()
        esperar("Pista 2 · 2026-12-20 10:00")
        // Leaving removes the only entry, so the list shows its empty text.
        onNodeWithText("Salir").performClick()
        esperar("No estás en ninguna lista de espera")
    }
}
