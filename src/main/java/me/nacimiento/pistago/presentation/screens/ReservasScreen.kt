/*
 * Lets the user book a pista for a typed date and hour, and lists their reservas. Pistas come from
 * PistaViewModel; reservas, ocupada and mensaje come from ReservaViewModel, and both loads start
 * when the screen opens. The fecha and hora fields are shared by every row, so one date and hour
 * apply to whichever pista's button is pressed.
 */
package me.nacimiento.pistago.presentation.screens

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.nacimiento.pistago.presentation.viewmodel.PistaViewModel
import me.nacimiento.pistago.presentation.viewmodel.ReservaViewModel

/** Reservar: fecha y hora, las pistas activas con Reservar (y Lista de espera si está ocupada) y mis reservas. */
@Composable
fun ReservasScreen(reservaViewModel: ReservaViewModel, pistaViewModel: PistaViewModel, onBack: () -> Unit) {
    val pistas by pistaViewModel.pistas.collectAsState()
    val reservas by reservaViewModel.reservas.collectAsState()
    val ocupada by reservaViewModel.ocupada.collectAsState()
    val mensaje by reservaViewModel.mensaje.collectAsState()
    var fecha by remember { mutableStateOf("") }
    var hora by remember { mutableStateOf("") }
    LaunchedEffect(Unit) {
        pistaViewModel.cargarPistas()
        reservaViewModel.cargarReservas()
    }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onBack) { Text("Volver") }
        OutlinedTextField(fecha, { fecha = it }, label = { Text("Fecha (aaaa-mm-dd)") }, singleLine = true)
        OutlinedTextField(hora, { hora = it }, label = { Text("Hora (hh:mm)") }, singleLine = true)
        mensaje?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        // Only active pistas can be booked, though the reservas list below looks up names among
        // all pistas.
        pistas.filter { it.activa }.forEach { pista ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${pista.nombre} · ${pista.precioHora} €/h", Modifier.weight(1f))
                // The waiting-list button shows only on the row whose id equals ocupada; for
                // example, it appears on pista 3 when ocupada is 3.
                if (ocupada == pista.id) {
                    TextButton(onClick = { reservaViewModel.unirseListaEspera(pista.id, fecha, hora) }) { Text("Lista de espera") }
                }
                // fecha and hora are sent as typed; the labels give the aaaa-mm-dd and hh:mm
                // format, but nothing here checks it.
                Button(onClick = { reservaViewModel.reservar(pista.id, fecha, hora) }) { Text("Reservar") }
            }
        }
        Text("Mis reservas", style = MaterialTheme.typography.titleMedium)
        reservas.forEach { reserva ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                val nombre = pistas.find { it.id == reserva.pistaId }?.nombre ?: "Pista ${reserva.pistaId}"
                Text("$nombre · ${reserva.fecha} ${reserva.hora} · ${reserva.estado}", Modifier.weight(1f))
                // Only CONFIRMADA reservas offer Cancelar; a CANCELADA one is listed without it.
                if (reserva.estado == "CONFIRMADA") {
                    TextButton(onClick = { reservaViewModel.cancelar(reserva.id) }) { Text("Cancelar") }
                }
            }
        }
    }
}
