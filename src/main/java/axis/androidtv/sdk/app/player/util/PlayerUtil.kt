/*
 * Provides player helpers, exposed to Java as static methods of PlayerUtil: a Widevine check on a
 * manifest, a test for a 4K-capable default display, and formatting of the time left in the
 * current item. None keeps state. The manifest check blocks on network I/O, so it has to run off
 * the main thread.
 */
@file:JvmName("PlayerUtil")

package axis.androidtv.sdk.app.player.util

import android.content.Context
import android.content.res.Resources
import android.view.Display

import androidx.core.hardware.display.DisplayManagerCompat
import androidx.core.view.DisplayCompat

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.TimeUtils

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit

const val DEFAULT_DESTINATION = ""

/**
 * Downloads the whole manifest and needs both case-sensitive markers "ContentProtection" and
 * "widevine" somewhere in it. A null or malformed URL or any read error ends in false, since
 * MalformedURLException is an IOException.
 */
fun isManifestDRMProtected(manifestUrl: String?): Boolean {

    try {
        val manifestSource = StringBuilder()
        URL(manifestUrl).openStream().use { stream ->
            BufferedReader(
                InputStreamReader(stream)
            ).use { reader ->
                var nextLine: String?
                while (reader.readLine().also { nextLine = it } != null) {
                    manifestSource.append(nextLine)
                }
            }
        }

        return ((manifestSource.toString().contains("ContentProtection")) && (manifestSource.toString()
            .contains("widevine")))
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return false
}

fun isUHDDevice(context: Context): Boolean {
    val displayManager = DisplayManagerCompat.getInstance(context)
    // Id 0 is the default display; if it is missing the result is false.
    val uhdDisplay: Display? = displayManager.getDisplay(0)

    var isUHD = false
    uhdDisplay?.let {
        for (mode in DisplayCompat.getSupportedModes(context, it)) {
            // Any supported mode of at least 3840 x 2160 physical pixels counts, even when it is
            // not the active mode.
            if (mode.physicalHeight >= 2160 && mode.physicalWidth >= 3840) {
                isUHD = true
                break
            }
        }
    }

    AxisLogger.instance().i("--- Manifest params, isUHDDevice: $isUHD")

    return isUHD
}

fun getRemainingTime(resources: Resources, player: Player?): String? {
    if (player == null) return ""
    val progress: Long = player.currentPosition
    val duration: Long = player.duration
    if (duration == C.TIME_UNSET) return ""
    // A null player or unknown duration gives an empty string. Otherwise the remainder is
    // truncated to whole seconds, e.g. a 125500 ms duration at position 5000 ms gives 120 s.
    val restDuration = duration - progress
    return TimeUtils.covertSecToHoursAndMinAndSecFull(
        resources,
        TimeUnit.MILLISECONDS.toSeconds(restDuration),
        Locale.getDefault()
    )
}
