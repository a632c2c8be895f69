/*
 * Callback contract for a tertiary click, passing an untyped, possibly null value.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

interface TertiaryEventReceiver {
    fun onTertiaryClick(someValue: Any?)
}
