/*
 * Reserva operations; fecha and hora arrive as the user typed them, and failures come back inside
 * the Result.
 */
package me.nacimiento.pistago.domain.repository

import me.nacimiento.pistago.domain.model.Reserva

/** Reservas del usuario. */
interface ReservaRepository {
    suspend fun getReservas(): Result<List<Reserva>>
    suspend fun crearReserva(pistaId: Long, fecha: String, hora: String): Result<Reserva>
    suspend fun cancelarReserva(id: Long): Result<Reserva>
}
