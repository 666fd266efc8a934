package me.nacimiento.pistago.presentation.screens.admin

/** Filtro por estado; [etiqueta] es el texto mostrado y [valor] el estado filtrado (null = todas). */
enum class FiltroEstado(val etiqueta: String, val valor: String?) {
    TODAS("Todas", null),
    /**
     * valor is compared against estado strings, so the upper-case spelling must match exactly.
     */
    CONFIRMADAS("Confirmadas", "CONFIRMADA"),
    CANCELADAS("Canceladas", "CANCELADA")
}
