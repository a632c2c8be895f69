/*
 * Declares a contract for supplying a bottom sheet's header title.
 */
package evdanix.awe.core.ui.common.presentation.components.bottomsheet

interface AwlBottomSheetHeader {
    fun headerTitle(): String
}
