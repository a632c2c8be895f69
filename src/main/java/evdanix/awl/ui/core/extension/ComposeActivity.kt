/*
 * Finds the AppCompatActivity that hosts a Compose context by unwrapping its base contexts, and
 * returns null if there is none.
 */
package evdanix.awl.ui.core.extension

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * This check comes first because an activity is itself a ContextWrapper.
 */
private fun Context.getActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

@Composable
fun awlGetActivity(context: Context = LocalContext.current): AppCompatActivity? {
    return context.getActivity()
}
