/*
 * Talkback text provider that ignores the Resources and returns the fixed playback info string.
 */
package axis.androidtv.sdk.app.player

import android.content.res.Resources

private class PlaybackInfoTalkback(
    private val playbackItemStringInfo: String,
) : (Resources) -> String {
    override operator fun invoke(resources: Resources) = playbackItemStringInfo
}
