package axis.androidtv.sdk.app.binding

import android.content.Context
import axis.android.sdk.service.model.ItemDetail
import axis.androidtv.sdk.app.utils.ItemSummaryUtil

data class EpisodeTitleStringSpecification(val detail: ItemDetail, val title: String) : StringSpecification() {
    override fun getText(context: Context): String? {
        // ItemSummaryUtil decides how the episode metadata is combined with the title.
        return ItemSummaryUtil.getEpisodeMetadata(detail, context, title)
    }
}
