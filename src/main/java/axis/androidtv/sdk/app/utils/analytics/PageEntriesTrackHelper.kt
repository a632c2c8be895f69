package axis.androidtv.sdk.app.utils.analytics

/**
 * Remembers which page entries have sent their view beacon since the current page was opened.
 */
class PageEntriesTrackHelper {
    private val trackedEntries = mutableSetOf<String>()
    private var currentPagePath: String? = null

    /** A page other than the current one starts a new visit, so its entries are tracked again. */
    fun onPageOpened(path: String?) {
        if (path != currentPagePath) {
            currentPagePath = path
            trackedEntries.clear()
        }
    }

    fun isEntryTracked(entryId: String?): Boolean = entryId != null && trackedEntries.contains(entryId)

    fun addTrackedEntry(entryId: String?) {
        entryId?.let { trackedEntries.add(it) }
    }
}
