/*
 * Wraps the reserva calls in runCatching, turning thrown HTTP or network errors into failed
 * Results for ReservaViewModel.
 */
package me.nacimiento.pistago.data.repository

import javax.inject.Inject
import me.nacimiento.pistago.data.remote.api.PistaGoApi
import me.nacimiento.pistago.data.remote.dto.ReservaRequest
import me.nacimiento.pistago.domain.repository.ReservaRepository

/** [ReservaRepository] contra la API. */
class ReservaRepositoryImpl @Inject constructor(private val api: PistaGoApi) : ReservaRepository {
    override suspend fun getReservas() = runCatching { api.getReservas() }

    override suspend fun crearReserva(pistaId: Long, fecha: String, hora: String) =
        runCatching { api.crearReserva(ReservaRequest(pistaId, fecha, hora)) }

    /**
     * Cancelling is a DELETE that still returns the reserva as the API sends it back.
     */
    override suspend fun cancelarReserva(id: Long) = runCatching { api.cancelarReserva(id) }
}
