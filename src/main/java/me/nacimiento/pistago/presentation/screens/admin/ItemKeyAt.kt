package me.nacimiento.pistago.presentation.screens.admin

/** Clave estable por ítem: índice → `key(items[index])`. */
internal class ItemKeyAt<T>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any {
    /**
     * Keys must be unique among items, because duplicate keys make a lazy list throw.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
