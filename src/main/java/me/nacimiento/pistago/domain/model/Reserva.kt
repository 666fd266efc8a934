package me.nacimiento.pistago.domain.model

/** Reserva de una pista; [estado] es `CONFIRMADA` o `CANCELADA`. */
data class Reserva(val id: Long, val pistaId: Long, val fecha: String, val hora: String, val estado: String)
