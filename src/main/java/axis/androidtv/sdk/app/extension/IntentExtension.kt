/*
 * Reads Parcelable values and lists from a Bundle or Intent. On Android 13 (Tiramisu) and above it
 * uses the getters that take a class, and below that it uses the older untyped getters with
 * deprecation warnings suppressed. The reified T supplies the class at each call site, so callers
 * only name the type.
 */
package axis.androidtv.sdk.app.extension

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

const val DEPRECATION = "DEPRECATION"

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
  else -> @Suppress(DEPRECATION) getParcelable(key)
}
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): java.util.ArrayList<T>? = when {
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, T::class.java)
  else -> @Suppress(DEPRECATION) getParcelableArrayList(key)
}

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
  else -> @Suppress(DEPRECATION) getParcelableExtra(key)
}

inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): java.util.ArrayList<T>? = when {
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(key, T::class.java)
  else -> @Suppress(DEPRECATION) getParcelableArrayListExtra(key)
}
