package me.nacimiento.pistago.presentation.screens.admin

import androidx.compose.runtime.MutableState

import me.nacimiento.pistago.domain.model.Pista

/** Click en la tarjeta de pista → la marca para editar. */
internal class AdminPistaEditarClick(
    private val pista: Pista,
    private val pistaEditar: MutableState<Pista?>
) : () -> Unit {
    override fun invoke() {
        // Stores the captured pista, and readers of pistaEditar recompose on this write.
        pistaEditar.value = pista
    }
}
