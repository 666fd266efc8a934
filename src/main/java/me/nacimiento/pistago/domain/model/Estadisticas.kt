package me.nacimiento.pistago.domain.model

/** Estadísticas de reservas: total, ingresos y reservas por nombre de pista. */
data class Estadisticas(val totalReservas: Int, val ingresos: Double, val reservasPorPista: Map<String, Int>)
