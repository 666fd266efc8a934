/*
 * Waiting-list operations, each returning a Result so callers branch with onSuccess and onFailure
 * instead of catching exceptions.
 */
package me.nacimiento.pistago.domain.repository

import me.nacimiento.pistago.domain.model.ListaEspera

/** Lista de espera del usuario. */
interface ListaEsperaRepository {
    suspend fun getListaEspera(): Result<List<ListaEspera>>
    suspend fun unirse(pistaId: Long, fecha: String, hora: String): Result<ListaEspera>
    suspend fun salir(id: Long): Result<Unit>
}
