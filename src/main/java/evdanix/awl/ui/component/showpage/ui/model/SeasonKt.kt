/*
 * Converts a network season to the UI model, returning null when its id, title or seasonNum is
 * null.
 */
package evdanix.awl.ui.component.showpage.ui.model

fun network.api.Season.convertToUiModel() : Season? {
    return this.id?.let { localId ->
        val title = this.title ?: return null
        val seasonNum = this.seasonNum ?: return null
        Season(id = localId, title = title, seasonNum = seasonNum)
    }
}
