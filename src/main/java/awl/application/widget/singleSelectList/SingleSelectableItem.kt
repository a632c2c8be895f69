package awl.application.widget.singleSelectList

/**
 * select and deselect only set this item's own flag.
 */
abstract class SingleSelectableItem(
    var name: String, // display name
    var value: String = name, // value to be taken from selectable item
    var itemSelected: Boolean
) {

    fun select() {
        itemSelected = true
    }

    fun deselect() {
        itemSelected = false
    }

}
