/*
 * Exposes the user's bookings, a status message and the id of a court found taken, all as state
 * flows filled by coroutines on viewModelScope. Every action reports success or failure through
 * mensaje. Creating or cancelling a booking then reloads the list through cargarReservas. A
 * refused booking sets ocupada so the UI can offer the waiting list, and joining it clears ocupada
 * again.
 */
package me.nacimiento.pistago.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import me.nacimiento.pistago.domain.model.Reserva
import me.nacimiento.pistago.domain.repository.ListaEsperaRepository
import me.nacimiento.pistago.domain.repository.ReservaRepository
import retrofit2.HttpException

/** Reservas del usuario; [ocupada] es la pista cuya franja estaba cogida. */
class ReservaViewModel @Inject constructor(
    private val reservaRepository: ReservaRepository,
    private val listaEsperaRepository: ListaEsperaRepository
) : ViewModel() {
    private val _reservas = MutableStateFlow<List<Reserva>>(emptyList())
    val reservas: StateFlow<List<Reserva>> = _reservas

    private val _ocupada = MutableStateFlow<Long?>(null)
    val ocupada: StateFlow<Long?> = _ocupada

    private val _mensaje = MutableStateFlow<String?>(null)
    val mensaje: StateFlow<String?> = _mensaje

    fun cargarReservas() {
        viewModelScope.launch {
            reservaRepository.getReservas().onSuccess { _reservas.value = it }.onFailure { _mensaje.value = it.message }
        }
    }

    /** Un 409 marca la pista como [ocupada] para ofrecer la lista de espera. */
    fun reservar(pistaId: Long, fecha: String, hora: String) {
        viewModelScope.launch {
            // Cleared first, so a court left from an earlier refused attempt does not linger while
            // this request runs, or after it fails for another reason.
            _ocupada.value = null
            reservaRepository.crearReserva(pistaId, fecha, hora)
                .onSuccess { _mensaje.value = "Reserva confirmada"; cargarReservas() }
                .onFailure {
                    // Only an HttpException with status 409 counts as the slot being taken. Any
                    // other failure, including one with no HTTP status, gets the generic message
                    // with the exception text.
                    if ((it as? HttpException)?.code() == 409) {
                        _ocupada.value = pistaId
                        _mensaje.value = "La pista está ocupada a esa hora"
                    } else {
                        _mensaje.value = "No se pudo reservar: ${it.message}"
                    }
                }
        }
    }

    fun unirseListaEspera(pistaId: Long, fecha: String, hora: String) {
        viewModelScope.launch {
            listaEsperaRepository.unirse(pistaId, fecha, hora)
                .onSuccess { _ocupada.value = null; _mensaje.value = "Te has unido a la lista de espera" }
                .onFailure { _mensaje.value = it.message }
        }
    }

    fun cancelar(id: Long) {
        viewModelScope.launch {
            reservaRepository.cancelarReserva(id)
                .onSuccess { _mensaje.value = "Reserva cancelada"; cargarReservas() }
                .onFailure { _mensaje.value = it.message }
        }
    }
}
