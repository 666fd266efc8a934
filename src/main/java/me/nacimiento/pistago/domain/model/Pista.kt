package me.nacimiento.pistago.domain.model

/** Pista deportiva reservable por horas. */
data class Pista(val id: Long, val nombre: String, val precioHora: Double, val activa: Boolean)
