/*
 * Supplies media-session queue descriptions for the player timeline. Every window gets the same
 * description, holding only the fragment's current play item title, whatever the window index.
 */
package axis.androidtv.sdk.app.player

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

class PlayerFragmentQueueNavigator(
    compat: MediaSessionCompat,
    private val fragment: PlayerFragment,
) : TimelineQueueNavigator(compat) {

    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
        return MediaDescriptionCompat
            .Builder()
            .setTitle(fragment.playItemTitle)
            .build()
    }
}
