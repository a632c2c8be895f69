/*
 * Callback contract for media tab drop-down menu selections.
 */
package evdanix.awl.ui.component.showpage.ui.listener

interface IMediaTabEventListener {
    fun onDropDownMenuClick(selectedItem: Int)
}
