package me.nacimiento.pistago.domain.repository

import me.nacimiento.pistago.domain.model.Estadisticas

/** Estadísticas de reservas. */
interface EstadisticasRepository {
    /** Estadísticas de las reservas con [estado] (todas si es null). */
    suspend fun getEstadisticas(estado: String?): Result<Estadisticas>
}
