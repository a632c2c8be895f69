/*
 * Contract for a type that supplies the title text of a bottom sheet header.
 */
package evdanix.awl.ui.widget.bottomsheet

interface AwlBottomSheetHeader {
    fun headerTitle(): String
}
