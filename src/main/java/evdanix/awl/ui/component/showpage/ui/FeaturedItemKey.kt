/*
 * Computes the key for an index by calling key with it and items[index].
 */
package evdanix.awl.ui.component.showpage.ui

internal class FeaturedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key.invoke(index, items[index])
}
