/*
 * Holds the metadata of one played item (movie or episode, with optional show, season and episode
 * fields) as a Serializable value, and decides from a playback position whether the viewer has
 * reached the end credits.
 */
package axis.androidtv.sdk.app.player.watchnext

import axis.android.sdk.service.model.ItemSummary

import java.io.Serializable

import timber.log.Timber

class WatchNextModel(
        val id: String,
        val name: String,
        val description: String,
        val thumbnailUri: String,
        val videoType: ItemSummary.TypeEnum,
        val duration: Long = 0,

        val showName: String? = null,
        val episodeNumber: Int? = null,
        val seasonNumber: Int? = null,
        val showId: String? = null

) : Serializable {

    fun isAfterEndCreditsPosition(currentPosition: Long, endCreditsOffset: Long?): Boolean {
        // The credits start either a fixed offset before the end or at 95% of the duration. For
        // example, a duration of 1000 with offset 50 gives 950, and with no offset 1000 * 0.95
        // also gives 950. A position of 950 or more counts as ended.
        val endCreditsPosition = if (endCreditsOffset != null) {
            duration - endCreditsOffset
        } else {
            (duration * VIDEO_DEFAULT_CREDITS_PERCENTAGE).toLong()
        }

        Timber.v("Has video Ended? %s, duration: %s, currentPosition: %s, endCreditsPosition: %s",
                currentPosition >= endCreditsPosition, duration, currentPosition, endCreditsPosition)

        return currentPosition >= endCreditsPosition
    }

    companion object {
        private const val VIDEO_DEFAULT_CREDITS_PERCENTAGE = 0.95
    }
}
