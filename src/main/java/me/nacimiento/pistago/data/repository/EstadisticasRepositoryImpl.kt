/*
 * Fetches statistics from the API, passing estado straight through and wrapping any thrown
 * exception, such as HttpException, into a failed Result.
 */
package me.nacimiento.pistago.data.repository

import javax.inject.Inject
import me.nacimiento.pistago.data.remote.api.PistaGoApi
import me.nacimiento.pistago.domain.repository.EstadisticasRepository

/** [EstadisticasRepository] contra la API. */
class EstadisticasRepositoryImpl @Inject constructor(private val api: PistaGoApi) : EstadisticasRepository {
    override suspend fun getEstadisticas(estado: String?) = runCatching { api.getEstadisticas(estado) }
}
