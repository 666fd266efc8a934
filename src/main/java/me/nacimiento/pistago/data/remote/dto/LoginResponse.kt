package me.nacimiento.pistago.data.remote.dto

/** Respuesta de POST auth/login. */
data class LoginResponse(val token: String)
