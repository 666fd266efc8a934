/*
 * Shows the user's waiting-list entries, each with its pista's name and a Salir button. Pistas are
 * loaded only to turn each pistaId into a name. Both lists and the message are collected as state,
 * so the rows redraw when either load finishes.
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
import me.nacimiento.pistago.presentation.viewmodel.ListaEsperaViewModel
import me.nacimiento.pistago.presentation.viewmodel.PistaViewModel

/** Mi lista de espera: cada entrada con Salir. */
@Composable
fun ListaEsperaScreen(viewModel: ListaEsperaViewModel, pistaViewModel: PistaViewModel, onBack: () -> Unit) {
    val entradas by viewModel.entradas.collectAsState()
    val pistas by pistaViewModel.pistas.collectAsState()
    val mensaje by viewModel.mensaje.collectAsState()
    // Keyed on Unit, so both loads run once each time the screen enters composition.
    LaunchedEffect(Unit) {
        pistaViewModel.cargarPistas()
        viewModel.cargar()
    }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onBack) { Text("Volver") }
        Text("Lista de espera", style = MaterialTheme.typography.titleMedium)
        mensaje?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (entradas.isEmpty()) Text("No estás en ninguna lista de espera")
        entradas.forEach { entrada ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // For pistaId 7 this falls back to "Pista 7" while pistas have not loaded or if
                // none has that id.
                val nombre = pistas.find { it.id == entrada.pistaId }?.nombre ?: "Pista ${entrada.pistaId}"
                Text("$nombre · ${entrada.fecha} ${entrada.hora}", Modifier.weight(1f))
                // The row stays until salir succeeds and the list is fetched again.
                TextButton(onClick = { viewModel.salir(entrada.id) }) { Text("Salir") }
            }
        }
    }
}
