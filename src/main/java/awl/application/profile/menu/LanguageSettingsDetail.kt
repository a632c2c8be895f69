/*
 * Selectable language entry whose value defaults to its name, with optional content descriptions
 * and a color resource; selected mirrors the inherited itemSelected flag.
 */
package awl.application.profile.menu

import awl.application.R
import evdanix.awl.core.models.SingleSelectableItem

open class LanguageSettingsDetail(
    name: String,
    value: String = name,
    itemSelected: Boolean = false,
    var selectedContentDesc: String? = "",
    var notSelectedContentDesc: String? = "",
    var color: Int? = R.color.settings_list_item_color_selector
) : SingleSelectableItem(name, value, itemSelected) {
    var selected: Boolean
        get() = itemSelected
        set(value) { itemSelected = value }
}
