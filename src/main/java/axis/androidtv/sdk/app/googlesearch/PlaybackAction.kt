/*
 * App link action tagged "playback" that carries the item id to play.
 */
package axis.androidtv.sdk.app.googlesearch

class PlaybackAction(val axisItemId: String) : AppLinkAction {
    override val action: String
        get() = "playback"
}
