package me.nacimiento.pistago.domain.model

/** Entrada en la lista de espera de una franja ocupada. */
data class ListaEspera(val id: Long, val pistaId: Long, val fecha: String, val hora: String)
