/*
 * Turns an (index, item) key function into an index-only key by looking up items[index].
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.variable

class ItemsIndexedKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(index, items[index])
}
