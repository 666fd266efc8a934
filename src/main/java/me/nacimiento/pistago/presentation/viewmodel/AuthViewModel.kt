/*
 * Runs login through AuthRepository and exposes the outcome as two flows that LoginScreen
 * collects: sesionIniciada turns true on success, and mensaje holds the error text or null.
 */
package me.nacimiento.pistago.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import me.nacimiento.pistago.domain.repository.AuthRepository
import retrofit2.HttpException

/** Estado del inicio de sesión. */
class AuthViewModel @Inject constructor(private val authRepository: AuthRepository) : ViewModel() {
    private val _sesionIniciada = MutableStateFlow(false)
    val sesionIniciada: StateFlow<Boolean> = _sesionIniciada

    private val _mensaje = MutableStateFlow<String?>(null)
    val mensaje: StateFlow<String?> = _mensaje

    fun login(email: String, password: String) {
        viewModelScope.launch {
            authRepository.login(email, password)
                .onSuccess { _mensaje.value = null; _sesionIniciada.value = true }
                .onFailure {
                    // A 401 maps to a fixed wrong-credentials text. Other HTTP codes and network
                    // errors show the exception's message, which may be null and then shows
                    // nothing.
                    _mensaje.value = if ((it as? HttpException)?.code() == 401) "Email o contraseña incorrectos" else it.message
                }
        }
    }
}
