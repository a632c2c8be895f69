package awl.application.profile.manage.settings

import awl.application.R
import awl.application.widget.singleSelectList.SingleSelectableItem

/**
 * Class represent Quality Video
 *  @param qualityName - name of the quality option, also used as the item's id and title
 *  @param description - description of the quality option
 *  @param qualityValue - value of the quality option
 *  @param selectedContentDesc - accessibility description when selected
 *  @param notSelectedContentDesc - accessibility description when not selected
 *  @param color - color resource of the list item
 */
data class VideoQualityDetail(
    val qualityName: String,
    val description: String,
    val qualityValue: Int,
    var selectedContentDesc: String? = "",
    var notSelectedContentDesc: String? = "",
    val color: Int? = R.color.settings_list_item_color_selector,
    private val _selected: Boolean = false,
) : SingleSelectableItem(qualityName, qualityName, _selected) {

    // Selection state is kept by the superclass
    var selected: Boolean
        get() = itemSelected
        set(value) {
            // The current selection lives only in the superclass. equals, hashCode and copy use
            // _selected from the constructor, so they ignore later changes made here.
            itemSelected = value
        }
}
