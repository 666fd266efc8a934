/*
 * Draws a bold small label reading "Activa" or "Inactiva" from the pista's activa flag, as a
 * composable function object.
 */
package me.nacimiento.pistago.presentation.screens.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import me.nacimiento.pistago.domain.model.Pista

/** Badge del estado (activa/inactiva) de la pista. */
internal class AdminPistaEstado(private val pista: Pista) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // onPrimary text is only legible over a primary-coloured surface, which the caller must
        // supply, since this Text draws no background.
        Text(
            text = if (pista.activa) "Activa" else "Inactiva",
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
