/*
 * Holds the court list and an error message as state flows for the UI. Each public action runs its
 * repository call through aplicar on viewModelScope, and any failure goes to mensaje. On success,
 * loading replaces the whole list, while activating or editing swaps in only the returned court.
 */
package me.nacimiento.pistago.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import me.nacimiento.pistago.domain.model.Pista
import me.nacimiento.pistago.domain.repository.PistaRepository

/** Pistas: listado, activación y edición. */
class PistaViewModel @Inject constructor(private val pistaRepository: PistaRepository) : ViewModel() {
    private val _pistas = MutableStateFlow<List<Pista>>(emptyList())
    val pistas: StateFlow<List<Pista>> = _pistas

    private val _mensaje = MutableStateFlow<String?>(null)
    val mensaje: StateFlow<String?> = _mensaje

    fun cargarPistas() = aplicar { pistaRepository.getPistas().onSuccess { _pistas.value = it } }

    fun setActivaPista(id: Long, activa: Boolean) = aplicar { pistaRepository.setActivaPista(id, activa).onSuccess(::reemplazar) }

    fun actualizarPista(pista: Pista) = aplicar { pistaRepository.actualizarPista(pista).onSuccess(::reemplazar) }

    /**
     * Matches on id, so only the court with the same id is replaced; if none matches, the list
     * stays as it was.
     */
    private fun reemplazar(pista: Pista) = _pistas.update { lista -> lista.map { if (it.id == pista.id) pista else it } }

    private fun aplicar(llamada: suspend () -> Result<*>) {
        viewModelScope.launch { llamada().onFailure { _mensaje.value = it.message } }
    }
}
