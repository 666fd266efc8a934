/*
 * Renders a back-arrow icon button that calls the supplied onBack callback when tapped.
 */
package me.nacimiento.pistago.presentation.screens.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** Botón atrás del TopAppBar. */
internal class AdminPistasBackButton(private val onBack: () -> Unit) : @Composable () -> Unit {
    @Composable override fun invoke() = IconButton(onClick = onBack) {
        // AutoMirrored flips the arrow for right-to-left layouts; the description is what screen
        // readers announce.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
    }
}
