/*
 * Lists every pista for administration and edits one in a dialog, with loading, updates and errors
 * going through PistaViewModel. pistaEditar is the state linking the two: it is handed to the row
 * content. The dialog shows whenever it is non-null and clears it on save or dismiss.
 */
package me.nacimiento.pistago.presentation.screens.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import me.nacimiento.pistago.domain.model.Pista
import me.nacimiento.pistago.presentation.viewmodel.PistaViewModel

/** Administración de pistas: lista con activar/desactivar y diálogo de edición. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminPistasScreen(viewModel: PistaViewModel, onBack: () -> Unit) {
    val pistas by viewModel.pistas.collectAsState()
    val mensaje by viewModel.mensaje.collectAsState()
    val pistaEditar = remember { mutableStateOf<Pista?>(null) }
    val backButton = remember(onBack) { AdminPistasBackButton(onBack) }
    val itemContent = remember(pistas, viewModel) { AdminPistasItemContent(pistas, viewModel, pistaEditar) }
    LaunchedEffect(viewModel) { viewModel.cargarPistas() }
    Scaffold(topBar = { TopAppBar(title = { Text("Pistas") }, navigationIcon = { backButton() }) }) { padding ->
        Column(Modifier.padding(padding)) {
            mensaje?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            LazyColumn {
                // Rows are keyed by pista id, so a row keeps its identity when the list reorders,
                // and every row shares one null content type.
                items(
                    count = pistas.size,
                    key = ItemKeyAt({ it.id }, pistas),
                    contentType = ContentTypeAt(NullContentType, pistas)
                ) { itemContent(this, it) }
            }
        }
    }
    // Drawn after the Scaffold so the dialog sits over the list; nothing shows while pistaEditar
    // is null.
    pistaEditar.value?.let { pista ->
        var nombre by remember(pista) { mutableStateOf(pista.nombre) }
        // Keyed on pista, so opening a different pista resets both fields to its values.
        var precio by remember(pista) { mutableStateOf(pista.precioHora.toString()) }
        // On Guardar, a price that does not parse keeps the old one: "12.5" becomes 12.5, but
        // "12,5" keeps the previous precioHora. id and activa carry over through copy, and the
        // dialog closes without waiting for the update.
        AlertDialog(
            onDismissRequest = { pistaEditar.value = null },
            title = { Text("Editar pista") },
            text = {
                Column {
                    OutlinedTextField(nombre, { nombre = it }, label = { Text("Nombre") }, singleLine = true)
                    OutlinedTextField(precio, { precio = it }, label = { Text("Precio por hora") }, singleLine = true)
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.actualizarPista(pista.copy(nombre = nombre, precioHora = precio.toDoubleOrNull() ?: pista.precioHora))
                    pistaEditar.value = null
                }) { Text("Guardar") }
            },
            dismissButton = { TextButton(onClick = { pistaEditar.value = null }) { Text("Cancelar") } }
        )
    }
}
