/*
 * Concrete receiver class implementing the media tab drop-down listener contract.
 */
package evdanix.awl.ui.component.showpage.ui.listener

class MediaTabEventReceiver : IMediaTabEventListener {

    override fun onDropDownMenuClick(selectedItem: Int) = TODO("Not yet implemented")
}
