/*
 * String specification that hands the context and given title to the item detail's episode
 * metadata helper.
 */
package axis.androidtv.sdk.app.binding

import android.content.Context
import axis.android.sdk.service.model.ItemDetail
import axis.androidtv.sdk.app.utils.getEpisodeMetadata
data class EpisodeTitleStringSpecification(val detail: ItemDetail, val title: String) : StringSpecification() {
    override fun getText(context: Context): String? {
        return detail.getEpisodeMetadata(context, title)
    }
}
