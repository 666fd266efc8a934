package me.nacimiento.pistago.presentation.screens.admin

/**
 * Yields null for every item, and Compose lazy lists then fall back to position-based keys.
 */
internal object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
