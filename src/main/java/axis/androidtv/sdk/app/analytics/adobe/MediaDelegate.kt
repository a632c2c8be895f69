/*
 * Feeds the Adobe MediaHeartbeat with playhead and quality-of-service readings from an optional
 * PlayerSurface. Player state is read on the main thread, and the caller waits up to one second
 * for it.
 */
package axis.androidtv.sdk.app.analytics.adobe

import android.os.Handler
import android.os.Looper
import axis.androidtv.sdk.app.player.surface.PlayerSurface
import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class MediaDelegate(private val surface: PlayerSurface?) : MediaHeartbeat.MediaHeartbeatDelegate {

    val handler = Handler(Looper.getMainLooper())

    override fun getCurrentPlaybackTime(): Double {
        // Truncates to whole seconds (12,900 ms becomes 12.0), and gives 0.0 when there is no
        // surface.
        return TimeUnit.MILLISECONDS.toSeconds(surface?.contentPlaybackPosition ?: 0).toDouble()
    }

    override fun getQoSObject(): MediaObject {
        var bitrate: Long = 0
        var fps: Double = 0.0
        var droppedFrames: Long = 0

        // player state is read on the main thread
        val read = Runnable {
            if (surface != null) {
                bitrate = surface.defaultBandwidthMeter.bitrateEstimate
                fps = surface.player?.videoFormat?.frameRate?.toDouble() ?: 0.0
                droppedFrames = surface.droppedFramesCount
            }
        }
        // On the main thread the read runs inline, because posting to the main thread and then
        // waiting would block that same thread until the timeout.
        if (Looper.myLooper() == handler.looper) {
            read.run()
        } else {
            val latch = CountDownLatch(1)
            handler.post {
                try {
                    read.run()
                } finally {
                    latch.countDown()
                }
            }
            // If the read does not finish within a second, the values still at their zero defaults
            // are reported.
            latch.await(1, TimeUnit.SECONDS)
        }

        // Startup time is always reported as 0.0.
        return MediaHeartbeat.createQoSObject(bitrate, 0.0, fps, droppedFrames)
    }
}
