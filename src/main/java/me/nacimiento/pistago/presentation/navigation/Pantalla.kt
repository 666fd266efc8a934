/*
 * Order matters: the menu skips the first two entries and shows a button for each remaining one.
 */
package me.nacimiento.pistago.presentation.navigation

/** Pantallas de la app; [titulo] es el texto de su botón en el menú. */
enum class Pantalla(val titulo: String) {
    LOGIN("Entrar"),
    MENU("Menú"),
    RESERVAS("Reservar"),
    LISTA_ESPERA("Lista de espera"),
    PISTAS("Pistas"),
    ESTADISTICAS("Estadísticas")
}
