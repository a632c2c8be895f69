package evdanix.awl.core.util

/**
 * Holds the last show page content id requested, for the version information screen.
 */
object VersionInfoBundle {
    private var lastShowPageContentId: String? = null

    val showPageContentId: String?
        get() = lastShowPageContentId

    fun setShowPageContentId(contentId: String) {
        lastShowPageContentId = contentId
    }
}
