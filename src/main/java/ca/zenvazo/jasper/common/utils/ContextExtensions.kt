package ca.zenvazo.jasper.common.utils

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Runs [block] on the main thread, tied to the context's lifecycle when it has one.
 */
fun Context.launchOnMain(block: suspend CoroutineScope.() -> Unit): Job =
    ((this as? LifecycleOwner)?.lifecycleScope ?: MainScope()).launch(Dispatchers.Main, block = block)

/**
 * The same, in the call form that takes the context as its first argument.
 */
@JvmName("launchOnMainOf")
fun launchOnMain(context: Context, block: suspend CoroutineScope.() -> Unit): Job = context.launchOnMain(block)

/**
 * This many dp in pixels on the device's screen.
 */
val Int.dpToPx: Int get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * This many pixels in dp on the device's screen.
 */
val Int.pxToDp: Int get() = (this / Resources.getSystem().displayMetrics.density).roundToInt()
