package awl.application.profile.menu

import awl.application.widget.singleSelectList.SingleSelectableItem

/**
 * Item to represent language option for the language selection view
 */
open class CustomSettingDetail(name: String, value: String = name, itemSelected: Boolean = false):
    SingleSelectableItem(name = name, value = value, itemSelected = itemSelected) {

    /**
     * Final so subclasses cannot change how selected maps onto the stored itemSelected flag.
     */
    var selected: Boolean
        get() = itemSelected
        set(value) {itemSelected = value}
}
