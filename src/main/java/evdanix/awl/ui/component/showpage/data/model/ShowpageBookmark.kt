/*
 * Holds one bookmark's content ID, position, progress and completion; every field may be null.
 */
package evdanix.awl.ui.component.showpage.data.model

data class ShowpageBookmark(
        val contentId: Int? = null,
        val position: Int? = null,
        val progress: Int? = null,
        val completed: Boolean? = null
)
