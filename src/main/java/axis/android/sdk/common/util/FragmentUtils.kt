/*
 * Reads typed values from a Fragment's arguments Bundle, returning null or a fixed default when
 * the fragment has no arguments.
 */
package axis.android.sdk.common.util

import android.os.Parcelable

import androidx.fragment.app.Fragment

import java.io.Serializable

object FragmentUtils {

    const val ARGUMENT_DEFAULT_LONG = 0L
    const val ARGUMENT_DEFAULT_INT = -1

    @JvmStatic
    fun getParcelableArg(fragment: Fragment, argumentKey: String?): Parcelable? {
        val args = fragment.arguments
        return args?.getParcelable(argumentKey)
    }

    @JvmStatic
    fun getIntArg(fragment: Fragment, argumentKey: String?): Int {
        val args = fragment.arguments
        // The -1 default applies only when there is no Bundle; a Bundle lacking the key gives
        // Bundle.getInt's own 0.
        return if (args != null) {
            args.getInt(argumentKey)
        } else {
            ARGUMENT_DEFAULT_INT
        }
    }

    @JvmStatic
    fun getLongArg(fragment: Fragment, argumentKey: String?): Long {
        val args = fragment.arguments
        // A missing Bundle gives 0L, and so does a Bundle without the key, so the two cases cannot
        // be told apart.
        return if (args != null) {
            args.getLong(argumentKey)
        } else {
            ARGUMENT_DEFAULT_LONG
        }
    }

    @JvmStatic
    fun getStringArg(fragment: Fragment, argumentKey: String?): String? {
        val args = fragment.arguments
        return args?.getString(argumentKey)
    }

    @JvmStatic
    fun getSerializableArg(fragment: Fragment, argumentKey: String?): Serializable? {
        val args = fragment.arguments
        return args?.getSerializable(argumentKey)
    }

    @JvmStatic
    fun getBooleanArg(fragment: Fragment, argumentKey: String?, defaultVal: Boolean): Boolean {
        val args = fragment.arguments
        // defaultVal covers both a missing Bundle and a missing key.
        return args?.getBoolean(argumentKey, defaultVal) ?: defaultVal
    }

    @JvmStatic
    fun getStringListArg(fragment: Fragment, argumentKey: String?): List<String>? {
        val args = fragment.arguments
        return args?.getStringArrayList(argumentKey)
    }
}
