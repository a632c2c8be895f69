/*
 * Contract for adding, removing and checking a bottom entry.
 */
package axis.androidtv.sdk.app.ui.widget

interface BottomEntryProvider {
    fun addBottomEntry()
    fun removeBottomEntry()
    fun isBottomEntryAdded(): Boolean
}
