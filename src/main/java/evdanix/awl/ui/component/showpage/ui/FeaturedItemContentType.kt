/*
 * Yields null for every index, after items[index] rejects out-of-range indices by throwing.
 */
package evdanix.awl.ui.component.showpage.ui

internal class FeaturedItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
