/*
 * Wraps the pista calls in runCatching; on success each returns the pista as the API sends it
 * back.
 */
package me.nacimiento.pistago.data.repository

import javax.inject.Inject
import me.nacimiento.pistago.data.remote.api.PistaGoApi
import me.nacimiento.pistago.domain.model.Pista
import me.nacimiento.pistago.domain.repository.PistaRepository

/** [PistaRepository] contra la API. */
class PistaRepositoryImpl @Inject constructor(private val api: PistaGoApi) : PistaRepository {
    override suspend fun getPistas() = runCatching { api.getPistas() }

    /**
     * The path id is taken from the pista itself, so an edited copy must keep its id.
     */
    override suspend fun actualizarPista(pista: Pista) = runCatching { api.actualizarPista(pista.id, pista) }

    override suspend fun setActivaPista(id: Long, activa: Boolean) = runCatching { api.setActivaPista(id, activa) }
}
