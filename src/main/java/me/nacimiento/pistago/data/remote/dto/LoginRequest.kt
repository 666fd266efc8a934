package me.nacimiento.pistago.data.remote.dto

/** Cuerpo de POST auth/login. */
data class LoginRequest(val email: String, val password: String)
