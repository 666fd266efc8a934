/*
 * Loads statistics for a given estado and publishes them through estadisticas, with failures going
 * to mensaje.
 */
package me.nacimiento.pistago.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import me.nacimiento.pistago.domain.model.Estadisticas
import me.nacimiento.pistago.domain.repository.EstadisticasRepository

/** Estadísticas de reservas filtradas por estado. */
class EstadisticasViewModel @Inject constructor(private val repository: EstadisticasRepository) : ViewModel() {
    private val _estadisticas = MutableStateFlow<Estadisticas?>(null)
    val estadisticas: StateFlow<Estadisticas?> = _estadisticas

    private val _mensaje = MutableStateFlow<String?>(null)
    val mensaje: StateFlow<String?> = _mensaje

    /** Carga las de [estado] (todas si es null). */
    fun cargar(estado: String?) {
        viewModelScope.launch {
            // A failure changes only mensaje, leaving the last estadisticas on screen. A success
            // replaces estadisticas and leaves mensaje as it was.
            repository.getEstadisticas(estado).onSuccess { _estadisticas.value = it }.onFailure { _mensaje.value = it.message }
        }
    }
}
