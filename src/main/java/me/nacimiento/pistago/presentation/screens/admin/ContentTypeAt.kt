package me.nacimiento.pistago.presentation.screens.admin

/** Tipo de contenido por ítem: índice → `contentType(items[index])`. */
internal class ContentTypeAt<T>(private val contentType: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {
    /**
     * Items sharing a content type can reuse each other's compositions.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
