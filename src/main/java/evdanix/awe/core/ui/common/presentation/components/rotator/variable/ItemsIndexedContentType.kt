package evdanix.awe.core.ui.common.presentation.components.rotator.variable

class ItemsIndexedContentType<T>(
    private val items: List<T>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The item is read only for the index check; no content type is given.
        items[index]
        // Null puts every item under the same default content type.
        return null
    }
}
