/*
 * Wraps each waiting-list call in runCatching so errors reach the ViewModel as a failed Result;
 * unirse reuses ReservaRequest as its body.
 */
package me.nacimiento.pistago.data.repository

import javax.inject.Inject
import me.nacimiento.pistago.data.remote.api.PistaGoApi
import me.nacimiento.pistago.data.remote.dto.ReservaRequest
import me.nacimiento.pistago.domain.repository.ListaEsperaRepository

/** [ListaEsperaRepository] contra la API. */
class ListaEsperaRepositoryImpl @Inject constructor(private val api: PistaGoApi) : ListaEsperaRepository {
    override suspend fun getListaEspera() = runCatching { api.getListaEspera() }

    override suspend fun unirse(pistaId: Long, fecha: String, hora: String) =
        runCatching { api.unirseListaEspera(ReservaRequest(pistaId, fecha, hora)) }

    /**
     * The DELETE returns no body, so success is Result<Unit>.
     */
    override suspend fun salir(id: Long) = runCatching { api.salirListaEspera(id) }
}
