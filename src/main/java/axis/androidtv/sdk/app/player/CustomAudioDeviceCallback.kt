/*
 * Pauses the player on the given surface when a removed audio device is HDMI; other device
 * removals are ignored.
 */
package axis.androidtv.sdk.app.player

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.player.surface.PlayerSurface

class CustomAudioDeviceCallback(private val surface: PlayerSurface?) : AudioDeviceCallback() {
    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
        super.onAudioDevicesRemoved(removedDevices)
        // A null array or a list with no HDMI device leaves playback untouched, and a null surface
        // or player makes the pause a no-op.
        if (removedDevices?.any { it.type == AudioDeviceInfo.TYPE_HDMI } == true) {
            AxisLogger.instance().e("TAG_PLAYER", "onAudioDevicesRemoved item type is HDMI")
            surface?.player?.pause()
        }
    }
}
