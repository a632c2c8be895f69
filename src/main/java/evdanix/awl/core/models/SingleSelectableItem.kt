package evdanix.awl.core.models

/**
 * SingleSelectableItem class can be used by extending it,
 * when items has only two states selected or not selected
 *
 */
abstract class SingleSelectableItem(var name: String,var value:String =name, var itemSelected: Boolean) {

    /**
     * Selecting an already selected item changes nothing, because the flag only has two states.
     */
    fun select() {
        itemSelected = true
    }

    fun deselect() {
        itemSelected = false
    }
}
