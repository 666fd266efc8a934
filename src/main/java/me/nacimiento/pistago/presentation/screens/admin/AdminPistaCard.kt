/*
 * Draws one pista as a clickable card with its name and hourly price, plus a status badge on the
 * right. The card and the badge have separate click handlers, so a caller can open an editor from
 * the card and toggle activa from the badge.
 */
package me.nacimiento.pistago.presentation.screens.admin

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import me.nacimiento.pistago.domain.model.Pista

/** Tarjeta de una pista: nombre, precio y la insignia de estado, que la activa o desactiva. */
@Composable
fun AdminPistaCard(pista: Pista, onClick: () -> Unit, onActivarClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(pista.nombre, style = MaterialTheme.typography.titleMedium)
                Text("${pista.precioHora} €/hora")
            }
            // The badge colour follows activa: primary when active, outline when not.
            Surface(
                onClick = onActivarClick,
                shape = RoundedCornerShape(12.dp),
                color = if (pista.activa) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
            ) { AdminPistaEstado(pista)() }
        }
    }
}
