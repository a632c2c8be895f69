package ca.zenvazo.jasper.common.utils

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build

private const val FEATURE_FIRE_TV = "amazon.hardware.fire_tv"
private const val FEATURE_GOOGLE_TV = "com.google.android.feature.GOOGLE_EXPERIENCE"
private const val MODEL_BELL_STREAMER = "Bell Streamer"
private const val MODEL_FIBE_TV_BOX = "FibeTV"

/** True when the device runs in television mode or declares the leanback feature. */
fun Context.isAndroidTv(): Boolean =
    (getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
        packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

/** True on Amazon Fire TV devices. */
fun Context.isFireTv(): Boolean = packageManager.hasSystemFeature(FEATURE_FIRE_TV)

/** True on Android TV devices with the Google TV experience. */
fun Context.isGoogleTv(): Boolean = isAndroidTv() && packageManager.hasSystemFeature(FEATURE_GOOGLE_TV)

/** True on the Bell Streamer box (recognised by its model name). */
fun isBellStreamer(): Boolean = Build.MODEL.orEmpty().contains(MODEL_BELL_STREAMER, ignoreCase = true)

/** True on the Fibe TV box (recognised by its model name). */
fun isFibeTvBox(): Boolean = Build.MODEL.orEmpty().contains(MODEL_FIBE_TV_BOX, ignoreCase = true)
