/*
 * Finds the channel title for an item detail view from the destination code of its movie or show,
 * and returns an empty string when there is no match.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel

import axis.androidtv.sdk.app.template.pageentry.model.DestinationType
import java.util.Locale

fun ItemDetailViewModel.getChannelTitle(): String {
    // Movie details read itemDetail and other details read show; if either is null, the title
    // stays empty.
    val itemSummary = if (isMovieDetail) itemDetail else show
    var channelTitle = ""
    itemSummary?.destinationCode?.let {
        val destinationType = it.uppercase(Locale.ROOT)
        if (DestinationType.isCodeValid(destinationType)) {
            DestinationType.getByCode(it.uppercase(Locale.ROOT))?.apply { channelTitle = this.title }
        }
    }
    return channelTitle
}
