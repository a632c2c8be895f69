/*
 * Chooses a coroutine scope for a possibly null Context and launches work on the main thread in
 * it.
 */
package ca.zenvazo.lib.vidi.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * An AppCompatActivity yields its lifecycleScope, so the work ends with the activity; any other
 * context, or null, falls back to GlobalScope.
 */
internal val Context?.scope: CoroutineScope
    get() = (this as? AppCompatActivity)?.lifecycleScope ?: GlobalScope

internal fun Context?.launchOnMain(block: suspend CoroutineScope.() -> Unit) {
    scope.launch(Dispatchers.Main, block = block)
}
