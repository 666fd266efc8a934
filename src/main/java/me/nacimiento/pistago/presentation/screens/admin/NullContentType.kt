/*
 * As an object, a single shared instance is passed wherever a content-type function is needed.
 */
package me.nacimiento.pistago.presentation.screens.admin

/**
 * Yields null for every item, so all items of a Compose lazy list share one content type.
 */
internal object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
