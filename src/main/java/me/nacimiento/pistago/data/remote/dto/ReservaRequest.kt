package me.nacimiento.pistago.data.remote.dto

/** Cuerpo de POST reservas y POST lista-espera. */
data class ReservaRequest(val pistaId: Long, val fecha: String, val hora: String)
