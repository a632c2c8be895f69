/*
 * Answers build and hardware questions from two sources: the generated BuildConfig values for
 * application, device and environment, and the android.os.Build fields the running device reports.
 * Every check is a getter that is worked out again on each read, so nothing is cached or shared
 * between calls. The call forms at the end only return the matching property.
 */
package bell.util

import android.os.Build

import bell.config.Application
import bell.config.BuildConfig
import bell.config.Device
import bell.config.Environment

/**
 * Build and device checks. Java calls the getters; Kotlin callers read each check both as a
 * property and as a call, so each property has a call form below.
 */
object ConfigUtil {
    /**
     * Facebook Portal builds report the Android TV type string; every other device reports its own
     * type.
     */
    @JvmStatic fun getDeviceType() = if (BuildConfig.DEVICE == Device.FACEBOOK_PORTAL) Device.ANDROID_TV.type else BuildConfig.DEVICE.type
    @JvmStatic val isCrave get() = BuildConfig.APPLICATION == Application.CRAVE
    @JvmStatic val isCtv get() = BuildConfig.APPLICATION == Application.CTV
    @JvmStatic val isNoovo get() = BuildConfig.APPLICATION == Application.NOOVO
    @JvmStatic val isTsn get() = BuildConfig.APPLICATION == Application.TSN
    @JvmStatic val isAndroidTv get() = BuildConfig.DEVICE == Device.ANDROID_TV
    @JvmStatic val isFireTv get() = BuildConfig.DEVICE == Device.FIRE_TV
    @JvmStatic val isFacebookPortal get() = BuildConfig.DEVICE == Device.FACEBOOK_PORTAL
    @JvmStatic val isAndroidTvOrFacebookPortal get() = isAndroidTv || isFacebookPortal
    /**
     * Case-insensitive substring match on Build.MODEL, so a model of "bell streamer 2" counts too.
     */
    @JvmStatic val isBellStreamer get() = Build.MODEL.contains(DEVICE_TYPE_BELL_STREAMER, true)
    @JvmStatic val isFibeTv get() = Build.MODEL.contains(DEVICE_TYPE_FIBE_TV, true)
    /**
     * A device counts as TCL when either the manufacturer or the brand field contains it, ignoring
     * case.
     */
    @JvmStatic val isTCLDevice get() = Build.MANUFACTURER.contains(DEVICE_MANUFACTURER_TCL, true) || Build.BRAND.contains(DEVICE_MANUFACTURER_TCL, true)
    @JvmStatic val isNvidiaDevice get() = Build.MANUFACTURER.contains(DEVICE_MANUFACTURER_NVIDIA, true)
    /**
     * Decided only by the manufacturer field containing "Google" in any case; the OS and UI are
     * not checked.
     */
    @JvmStatic val isGoogleTv get() = Build.MANUFACTURER.contains(DEVICE_MANUFACTURER_GOOGLE, true)
    @JvmStatic val isDev get() = BuildConfig.ENVIRONMENT == Environment.DEV
    @JvmStatic val isQa get() = BuildConfig.ENVIRONMENT == Environment.QA
    @JvmStatic val isStag get() = BuildConfig.ENVIRONMENT == Environment.STAG
    @JvmStatic val isProd get() = BuildConfig.ENVIRONMENT == Environment.PROD

    /**
     * Returns the user-visible release string, such as "11", not the numeric API level.
     */
    @JvmStatic fun getAndroidVersionRelease(): String = Build.VERSION.RELEASE

    /**
     * Needles for the substring checks above; case is ignored, so "nvidia" also matches "NVIDIA".
     */
    const val DEVICE_TYPE_BELL_STREAMER = "Bell Streamer"
    const val DEVICE_TYPE_FIBE_TV = "FibeTV"
    const val DEVICE_MANUFACTURER_TCL = "TCL"
    const val DEVICE_MANUFACTURER_NVIDIA = "nvidia"
    const val DEVICE_MANUFACTURER_GOOGLE = "Google"

    /**
     * Each call form needs its own JVM name; otherwise isCrave() would clash with the getter the
     * compiler makes for the isCrave property.
     */
    @JvmName("isCraveCall") fun isCrave() = isCrave
    @JvmName("isCtvCall") fun isCtv() = isCtv
    @JvmName("isNoovoCall") fun isNoovo() = isNoovo
    @JvmName("isTsnCall") fun isTsn() = isTsn
    @JvmName("isAndroidTvCall") fun isAndroidTv() = isAndroidTv
    @JvmName("isFireTvCall") fun isFireTv() = isFireTv
    @JvmName("isFacebookPortalCall") fun isFacebookPortal() = isFacebookPortal
    @JvmName("isAndroidTvOrFacebookPortalCall") fun isAndroidTvOrFacebookPortal() = isAndroidTvOrFacebookPortal
    @JvmName("isBellStreamerCall") fun isBellStreamer() = isBellStreamer
    @JvmName("isFibeTvCall") fun isFibeTv() = isFibeTv
    @JvmName("isTCLDeviceCall") fun isTCLDevice() = isTCLDevice
    @JvmName("isNvidiaDeviceCall") fun isNvidiaDevice() = isNvidiaDevice
    @JvmName("isGoogleTvCall") fun isGoogleTv() = isGoogleTv
    @JvmName("isDevCall") fun isDev() = isDev
    @JvmName("isQaCall") fun isQa() = isQa
    @JvmName("isStagCall") fun isStag() = isStag
    @JvmName("isProdCall") fun isProd() = isProd
}
