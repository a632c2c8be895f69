@file:JvmName("ConfigUtil")

package bell.util

import android.os.Build

import bell.config.Application
import bell.config.BuildConfig
import bell.config.Device
import bell.config.Environment

/**
 * Facebook Portal builds report the Android TV type; every other device reports its own type.
 */
fun getDeviceType() = if (BuildConfig.DEVICE == Device.FACEBOOK_PORTAL) Device.ANDROID_TV.type else BuildConfig.DEVICE.type
val isCrave get() = BuildConfig.APPLICATION == Application.CRAVE
val isCtv get() = BuildConfig.APPLICATION == Application.CTV
val isNoovo get() = BuildConfig.APPLICATION == Application.NOOVO
val isTsn get() = BuildConfig.APPLICATION == Application.TSN
val isAndroidTv get() = BuildConfig.DEVICE == Device.ANDROID_TV
val isFireTv get() = BuildConfig.DEVICE == Device.FIRE_TV
val isFacebookPortal get() = BuildConfig.DEVICE == Device.FACEBOOK_PORTAL
/**
 * True for both builds that share the Android TV type above.
 */
val isAndroidTvOrFacebookPortal get() = isAndroidTv || isFacebookPortal
/**
 * Case-insensitive substring match on the runtime model, independent of the build's configured
 * device.
 */
val isBellStreamer get() = Build.MODEL.contains(DEVICE_TYPE_BELL_STREAMER, true)
val isFibeTv get() = Build.MODEL.contains(DEVICE_TYPE_FIBE_TV, true)
/**
 * Checks brand as well as manufacturer; either field containing "tcl" in any case matches.
 */
val isTCLDevice get() = Build.MANUFACTURER.contains(DEVICE_MANUFACTURER_TCL, true) || Build.BRAND.contains(DEVICE_MANUFACTURER_TCL, true)
val isNvidiaDevice get() = Build.MANUFACTURER.contains(DEVICE_MANUFACTURER_NVIDIA, true)
val isGoogleTv get() = Build.MANUFACTURER.contains(DEVICE_MANUFACTURER_GOOGLE, true)
val isDev get() = BuildConfig.ENVIRONMENT == Environment.DEV
val isQa get() = BuildConfig.ENVIRONMENT == Environment.QA
val isStag get() = BuildConfig.ENVIRONMENT == Environment.STAG
val isProd get() = BuildConfig.ENVIRONMENT == Environment.PROD

fun getAndroidVersionRelease(): String = Build.VERSION.RELEASE

const val DEVICE_TYPE_BELL_STREAMER = "Bell Streamer"
const val DEVICE_TYPE_FIBE_TV = "FibeTV"
const val DEVICE_MANUFACTURER_TCL = "TCL"
const val DEVICE_MANUFACTURER_NVIDIA = "nvidia"
const val DEVICE_MANUFACTURER_GOOGLE = "Google"
