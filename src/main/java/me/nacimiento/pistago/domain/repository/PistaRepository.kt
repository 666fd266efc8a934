/*
 * Pista listing and admin operations; every call reports errors through its Result rather than
 * throwing.
 */
package me.nacimiento.pistago.domain.repository

import me.nacimiento.pistago.domain.model.Pista

/** Pistas: listado y administración. */
interface PistaRepository {
    suspend fun getPistas(): Result<List<Pista>>
    suspend fun actualizarPista(pista: Pista): Result<Pista>
    suspend fun setActivaPista(id: Long, activa: Boolean): Result<Pista>
}
