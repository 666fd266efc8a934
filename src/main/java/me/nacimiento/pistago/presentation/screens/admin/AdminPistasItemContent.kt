/*
 * Renders one row of a lazy pista list by looking up the pista at the given index and handing it
 * to AdminPistaCard with edit and activate callbacks.
 */
package me.nacimiento.pistago.presentation.screens.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import me.nacimiento.pistago.domain.model.Pista
import me.nacimiento.pistago.presentation.viewmodel.PistaViewModel

/** Contenido de cada ítem de la lista de pistas. */
internal class AdminPistasItemContent(
    private val items: List<Pista>,
    private val viewModel: PistaViewModel,
    private val pistaEditar: MutableState<Pista?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws.
        val pista = items[index]
        // Keyed on pista, remember reuses the callback object across recompositions until the
        // pista changes.
        val onClickEditar = remember(pista) { AdminPistaEditarClick(pista, pistaEditar) }
        val onClickActivar = remember(viewModel, pista) { AdminPistaActivarClick(viewModel, pista) }
        AdminPistaCard(pista = pista, onClick = onClickEditar, onActivarClick = onClickActivar)
    }
}
