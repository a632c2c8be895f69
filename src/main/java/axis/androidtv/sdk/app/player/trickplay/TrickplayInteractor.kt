package axis.androidtv.sdk.app.player.trickplay

import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface of an interactor providing data required to show trickplay.
 *
 * Trickplay assets consist of a manifest in the WebVTT format and a set of individual tiles which are loaded via URLs provided in the manifest.
 *
 * The manifest is essentially a WebVTT parsable file where each block represents an individual image tile with its time range as start and end time.
 *
 * Here is an example of the manifest:
 *
 * WEBVTT
 *
 * 00:00:00.000-->00:00:01.499
 * 00000000.jpg
 *
 * 00:00:01.500-->00:00:02.999
 * 00000001.jpg
 *
 * 00:00:03.000-->00:00:04.499
 * 00000002.jpg
 *
 */

interface TrickplayInteractor {
    /**
     * Initialize object with a trickplay manifest URL
     * @param manifestUrl Trickplay manifest URL
     * @return A Completable
     */
    fun initialize(manifestUrl: String): Completable

    /**
     * Retrieve trickplay bitmap for the playback position
     * @param playbackPositionMs The playback position in milliseconds
     * @return A Single with a trickplay bitmap for the playback position
     */
    fun getBitmap(playbackPositionMs: Long): Single<Bitmap>

    /**
     * Clear all data
     */
    fun clear()
}
