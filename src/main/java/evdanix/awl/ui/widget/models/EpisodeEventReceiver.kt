/*
 * Mutable holder for three nullable episode UI callbacks, each starting as null until a handler is
 * assigned.
 */
package evdanix.awl.ui.widget.models

import androidx.appcompat.app.AppCompatActivity

class EpisodeEventReceiver {
    /**
     * Unlike the cell and download callbacks, this one receives arguments: an episode and an
     * activity.
     */
    var onEpisodeThumbnailClick: ((episode: Episode, activity : AppCompatActivity) -> Unit)? = null
    var onEpisodeCellClick : (() -> Unit)? = null
    var onEpisodeDownloadClick : (() -> Unit)? = null
}
