/*
 * Builds a live item's episode line: either its title alone, or a formatted string with the
 * episode number, season number and title.
 */
package axis.androidtv.sdk.app.binding

import android.content.Context
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.player.model.LiveItemData

data class EpisodeDescriptionStringSpecification(val liveItemData: LiveItemData) : StringSpecification() {
    override fun getText(context: Context): String? {
        return when {
            // Either number missing falls back to the plain title; otherwise both are parsed with
            // parseInt, which throws on non-numeric text.
            liveItemData.episodeNo == null -> liveItemData.title
            liveItemData.seasonNo == null -> liveItemData.title
            else -> context.resources.getString(R.string.txt_list_item_second_metadata_s_e,
                    Integer.parseInt(liveItemData.episodeNo!!),
                    Integer.parseInt(liveItemData.seasonNo!!),
                    liveItemData.title)
        }
    }
}
