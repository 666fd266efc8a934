package me.nacimiento.pistago.domain.repository

/** Inicio de sesión. */
interface AuthRepository {
    /** Inicia sesión y guarda el token. */
    suspend fun login(email: String, password: String): Result<Unit>
}
