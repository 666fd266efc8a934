/*
 * Logs in against the API and stores the returned token, so the OkHttp interceptor from AppModule
 * sends it on later requests.
 */
package me.nacimiento.pistago.data.repository

import android.content.Context
import javax.inject.Inject
import me.nacimiento.pistago.data.local.TokenDataStore
import me.nacimiento.pistago.data.remote.api.PistaGoApi
import me.nacimiento.pistago.data.remote.dto.LoginRequest
import me.nacimiento.pistago.domain.repository.AuthRepository

/** [AuthRepository] contra la API; guarda el token en [TokenDataStore]. */
class AuthRepositoryImpl @Inject constructor(
    private val api: PistaGoApi,
    private val tokenDataStore: TokenDataStore,
    private val context: Context
) : AuthRepository {
    /**
     * runCatching turns a failed request or write into a failed Result; the token is saved only
     * after the login response arrives.
     */
    override suspend fun login(email: String, password: String) = runCatching {
        tokenDataStore.guardarToken(api.login(LoginRequest(email, password)).token)
    }
}
