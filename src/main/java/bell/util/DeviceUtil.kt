/*
 * Reports device identity and environment facts: platform labels from ConfigUtil's device checks,
 * an ID derived from ANDROID_ID, the first non-loopback IPv4 address, root detection through
 * RootBeer, and a physical device ID kept in a private SharedPreferences file. The top-level
 * functions compile into a DeviceUtil class for Java callers.
 */
@file:JvmName("DeviceUtil")

package bell.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings

import bell.util.ConfigUtil.isAndroidTv
import bell.util.ConfigUtil.isFacebookPortal
import bell.util.ConfigUtil.isFireTv

import com.scottyab.rootbeer.RootBeer

import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.UUID

const val DEVICE_TYPE = "android_tv"
/**
 * The checks run in order and the first true one wins; a build for any other device gets an empty
 * string.
 */
fun getAdobeDeviceType(): String = when {
    isAndroidTv -> "androidtv"
    isFireTv -> "firetv"
    isFacebookPortal -> "facebookportal"
    else -> ""
}

fun getPlatformType(): String = when {
    isAndroidTv -> "android_tv"
    isFireTv -> "fire_tv"
    isFacebookPortal -> "facebook_portal"
    else -> ""
}

fun getDeviceName(context: Context): String = Build.BOARD + "-" + Build.MODEL + "-" + getDeviceId(context)

/**
 * A name-based UUID from ANDROID_ID is the same on every call, but when ANDROID_ID is null or
 * empty each call returns a new random UUID.
 */
fun getDeviceId(context: Context): String {
    val androidId = getAndroidId(context)
    return if (androidId.isNullOrEmpty()) UUID.randomUUID().toString()
    else UUID.nameUUIDFromBytes(androidId.toByteArray()).toString()
}

fun getLocalIpAddress(): String? {
    try {
        val en = NetworkInterface.getNetworkInterfaces()
        while (en.hasMoreElements()) {
            val ni = en.nextElement()
            val enumIpAddr = ni.inetAddresses
            while (enumIpAddr.hasMoreElements()) {
                val inetAddress = enumIpAddr.nextElement()
                // Returns the first match in enumeration order; null means no match or a failed
                // enumeration.
                if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                    return inetAddress.hostAddress
                }
            }
        }
    } catch (ex: SocketException) {
        ex.printStackTrace()
    }
    return null
}

@SuppressLint("HardwareIds")
private fun getAndroidId(context: Context): String? =
    Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

private const val KEY_PHYSICAL_ID = "physical_id"

private const val STORAGE_NAME = "com.bell.device.identifier"

private fun getSharedPreference(context: Context): SharedPreferences {
    return context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
}

fun isDeviceRooted(context: Context): Boolean = RootBeer(context).isRooted

fun getPhysicalDeviceId(context: Context): String? = getSharedPreference(context)
    .getString(KEY_PHYSICAL_ID, null)

/**
 * Writes asynchronously; a null physicalId removes the key, so later reads return null.
 */
@SuppressLint("ApplySharedPref")
fun setPhysicalDeviceId(context: Context, physicalId: String?) = getSharedPreference(context)
    .edit()
    .putString(KEY_PHYSICAL_ID, physicalId)
    .apply()
