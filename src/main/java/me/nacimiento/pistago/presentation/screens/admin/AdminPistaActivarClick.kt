/*
 * Flips a pista's active flag through the view model when invoked, so it can serve as a click
 * callback.
 */
package me.nacimiento.pistago.presentation.screens.admin

import me.nacimiento.pistago.domain.model.Pista
import me.nacimiento.pistago.presentation.viewmodel.PistaViewModel

/** Click sobre el interruptor de activa/inactiva. */
internal class AdminPistaActivarClick(
    private val viewModel: PistaViewModel,
    private val pista: Pista
) : () -> Unit {
    override fun invoke() {
        // activa true sends false.
        viewModel.setActivaPista(pista.id, !pista.activa)
    }
}
