/*
 * Shows reservation statistics filtered by a FiltroEstado chosen from a row of chips. The selected
 * filter lives in local state. Changing it reloads through EstadisticasViewModel.cargar with the
 * filter's valor, and the totals and per-pista counts redraw from the collected estadisticas.
 */
package me.nacimiento.pistago.presentation.screens.admin

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.nacimiento.pistago.presentation.viewmodel.EstadisticasViewModel

/** Estadísticas de reservas: un chip por [FiltroEstado], totales y reservas por pista. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EstadisticasScreen(viewModel: EstadisticasViewModel, onBack: () -> Unit) {
    val estadisticas by viewModel.estadisticas.collectAsState()
    val mensaje by viewModel.mensaje.collectAsState()
    var filtro by remember { mutableStateOf(FiltroEstado.TODAS) }
    val backButton = remember(onBack) { EstadisticasBackButton(onBack) }
    // Keyed on filtro, so it runs on entry and again each time a different chip is picked.
    LaunchedEffect(filtro) { viewModel.cargar(filtro.valor) }
    Scaffold(topBar = { TopAppBar(title = { Text("Estadísticas") }, navigationIcon = { backButton() }) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FiltroEstado.entries.forEach {
                    FilterChip(selected = it == filtro, onClick = { filtro = it }, label = { Text(it.etiqueta) })
                }
            }
            mensaje?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // Nothing is shown until the first load succeeds, since estadisticas starts as null.
            estadisticas?.let { e ->
                Text("Total reservas: ${e.totalReservas}", style = MaterialTheme.typography.titleMedium)
                Text("Ingresos: ${e.ingresos} €")
                e.reservasPorPista.forEach { (nombre, total) -> Text("$nombre: $total") }
            }
        }
    }
}
