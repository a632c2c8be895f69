/*
 * Describes one video quality option, passing qualityName as both the base name and value.
 */
package evdanix.awl.core.models

data class VideoQualityDetail(
    val qualityName: String,
    val description: String,
    val qualityValue : Int,
    var selectedContentDesc: String? = "",
    var notSelectedContentDesc : String? = "",
    val color: Int? = null,
    private val _selected: Boolean = false
) : SingleSelectableItem(qualityName, qualityName, _selected) {

    /**
     * Reads and writes the base itemSelected, so select(), deselect() and this property always
     * agree; _selected only seeds the starting state.
     */
    var selected: Boolean
        get() = itemSelected
        set(value) {
            itemSelected = value
        }
}
