/*
 * Lets composables find the hosting AppCompatActivity by unwrapping the context chain, returning
 * null when no context in it is one.
 */
package evdanix.awe.ext.composable

import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

// Walks the ContextWrapper chain until an AppCompatActivity is found.
private fun getActivity(ctx: Context): AppCompatActivity? {
    return if (ctx is AppCompatActivity) {
        ctx
    } else if (ctx is ContextWrapper) {
        getActivity(ctx.baseContext)
    } else {
        null
    }
}

/**
 * Defaults to the composition's LocalContext, so a call without an argument must be made from
 * composable code.
 */
@Composable
fun awlGetActivity(context: Context = LocalContext.current): AppCompatActivity? {
    return getActivity(context)
}
