package evdanix.awl.ui.core

import evdanix.awl.ui.widget.rotator.ContentDataUI

@Suppress("MemberVisibilityCanBePrivate")
/**
 * [RotatorUtils] will provides rotator related utility methods
 */
object RotatorUtils {

    /**
     * Will add [ContentDataUI.ViewAllUI] as last card in the rotator list if the total count exceeds the provided max count.
     * Returns the unmodified list otherwise.
     *
     * @param maxItems The maximum number of items kept before the view all card.
     * @param totalItems The total number of items available.
     * @param contents The list of [ContentDataUI]s.
     */
    fun addViewAll(
        maxItems: Int,
        totalItems: Int,
        contents: List<ContentDataUI>
    ): List<ContentDataUI> {
        // The comparison is strict, so equal counts add no card. With maxItems 10, totalItems 25
        // and 25 contents, the result is 10 items plus ViewAllUI(25), 11 entries in total.
        return if (totalItems > maxItems) {
            contents.take(maxItems) + ContentDataUI.ViewAllUI(totalItems)
        } else {
            // This list is returned as given, even if it holds more than maxItems.
            contents
        }
    }
}
