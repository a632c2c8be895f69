/*
 * Selectable environment entry whose selected property reads and writes the inherited itemSelected
 * flag, which starts as _selected.
 */
package awl.application.profile.menu

import evdanix.awl.core.models.SingleSelectableItem

data class EnvironmentDetail(
    val environmentName: String,
    val environmentId: String,
    private var _selected: Boolean = false
) : SingleSelectableItem(environmentName, environmentId, _selected) {
    var selected: Boolean
        get() = itemSelected
        set(value) { itemSelected = value }
}
