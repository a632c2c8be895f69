/*
 * Reads a named asset file into a string, and gets the application context from whichever kind of
 * window component is given.
 */
package awl.application.util

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import awl.application.app.base.WindowComponent

inline fun String.getAsStringInAssets(applicationContext: Context): String? {
    return applicationContext.assets?.open(this)?.bufferedReader()?.use { it.readText() }
}

inline fun WindowComponent.getApplicationContext(): Context? {
    // Returns null for a fragment that is not attached to a context, and for any other
    // WindowComponent type.
    return when (this) {
        is Fragment -> context?.applicationContext
        is AppCompatActivity -> applicationContext
        is View -> context.applicationContext
        else -> null
    }
}
