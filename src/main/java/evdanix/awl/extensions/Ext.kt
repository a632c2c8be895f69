/*
 * Collects general extension helpers: null-defaulting `orDef` overloads, Bundle, Intent, Parcel
 * and PackageManager reads that pick the typed API on Android 13 (TIRAMISU) and newer and the
 * deprecated one below it, context unwrapping, screen width, and coroutine helpers for minimum
 * duration, debouncing and retries. The `Ext` object at the end forwards to these extensions so
 * that callers can write `Ext.name(value)`. Apart from the job captured by each `debounce`
 * closure, the functions hold no state and can be called in any order.
 */
package evdanix.awl.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.WindowInsets
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.io.Serializable
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Various convenient extension functions go here
 */

fun Long?.orDef(value: Long = Long.MIN_VALUE) = this ?: value

fun Int?.orDef(value: Int = Int.MIN_VALUE) = this ?: value

/**
 * Double.MIN_VALUE is the smallest positive double, about 4.9e-324, so the default is a tiny
 * positive number rather than a negative one.
 */
fun Double?.orDef(value: Double = Double.MIN_VALUE) = this ?: value

fun String?.orDef(value: String = "") = this ?: value

fun Boolean?.orDef(value: Boolean = false) = this ?: value

fun <TYPE> List<TYPE>?.orDef(value: List<TYPE> = listOf()) = this ?: value

inline fun <reified TYPE> Array<TYPE>?.orDef(value: Array<TYPE> = arrayOf()) = this ?: value

/**
 * The overloads above are more specific and win for their own receiver types, so this generic one
 * applies only to other types and always needs an explicit default.
 */
fun <TYPE> TYPE?.orDef(value: TYPE) = this ?: value

/**
 * Multiplies by the system display density and rounds, so 10f at density 2.75 gives 27.5, which
 * becomes 28. A null receiver yields 0.
 */
fun Float?.toDp() = this?.times(Resources.getSystem().displayMetrics.density)?.roundToInt().orDef(0)

val Context.lifecycleOwner: LifecycleOwner?
    get() {
        // loop up ContextWrapper chain until reaching a lifecycle owner
        var context = this
        while (context !is LifecycleOwner) {
            val baseContext = (context as? ContextWrapper)?.baseContext
            // The walk stops with null when the context is not a ContextWrapper, its base context
            // is null, or a wrapper returns itself as its base. The last check keeps a
            // self-wrapping context from looping forever.
            context = baseContext?.takeIf { it != context } ?: return null
        }
        return context
    }

inline fun <reified T : Serializable?> Bundle.serializable(key: String): T =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        /**
         * On API 33 and above the class-checked overload is used. Below that, the value is read
         * untyped and only the cast checks it.
         */
        getSerializable(key, T::class.java) as T
    else
        @Suppress("DEPRECATION") getSerializable(key) as T

inline fun <reified T : Serializable?> Intent.serializable(key: String): T =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializableExtra(key, T::class.java) as T
    else
        @Suppress("DEPRECATION") getSerializableExtra(key) as T

/**
 * Uses baseContext to cast context, fetch if nested context
 */
val Context.contextWithoutHilt: Context
    get() {
        // Recurses through nested Hilt fragment wrappers until it reaches a context that is not
        // one.
        return if (this is ViewComponentManager.FragmentContextWrapper) {
            baseContext.contextWithoutHilt
        } else this
    }

inline fun <reified T : Parcelable?> Intent.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableExtra(key, T::class.java)
    else @Suppress("DEPRECATION") getParcelableExtra(key)


inline fun <reified T : Parcelable?> Parcel.parcelable(): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        readParcelable(T::class.java.classLoader, T::class.java)
    else @Suppress("DEPRECATION") readParcelable(T::class.java.classLoader)

inline fun <reified T : Parcelable?> Bundle.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        this.getParcelable(key, T::class.java)
    else
        @Suppress("DEPRECATION") this.getParcelable(key)


inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        this.getParcelableArrayList(key, T::class.java)
    else
        @Suppress("DEPRECATION") this.getParcelableArrayList(key)

inline fun <reified T : Parcelable?> Intent.parcelableArrayList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableArrayListExtra(key, T::class.java)
    else
        @Suppress("DEPRECATION") getParcelableArrayListExtra(key)

/**
 * The Int flags are widened to Long for PackageInfoFlags. Both branches throw
 * NameNotFoundException when the package is not installed.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    else
        @Suppress("DEPRECATION") getPackageInfo(packageName, flags)

fun Activity.screenWidth(): Int {
    val width: Int
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        // Subtracts the system bar insets, including hidden ones, from the window bounds. For
        // example, bounds 2400 wide with a right inset of 126 give 2274.
        width = windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION") windowManager.defaultDisplay.getMetrics(
            displayMetrics
        )
        width = displayMetrics.widthPixels
    }
    return width
}

suspend fun <R> (suspend () -> R).delayAtLeastWithCondition(
    delayTimeMs: Int,
    condition: Boolean = true
): R {
    val preTime = System.currentTimeMillis()
    val result = invoke()
    val passedTime = System.currentTimeMillis() - preTime
    // The block runs first, and any exception it throws propagates without a delay. With
    // delayTimeMs 500 and a block that took 120 ms, the delay is 380 ms. When condition is false,
    // the function never waits.
    if (passedTime < delayTimeMs && condition) {
        val toDelay = delayTimeMs - passedTime
        delay(toDelay)
    }
    return result
}

/**
 * If not passed otherwise, will debounce by given waitMs for the given destinationFunction to be executed
 */

fun <T> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: suspend (T) -> Unit
): (T) -> Unit {
    // Each returned lambda captures its own job. A call cancels the pending or running job and
    // starts a new one, so only the last call within waitMs reaches destinationFunction.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}


fun String?.ellipsisBy(maxChars: Int): String? {
    // The result keeps maxChars characters plus the ellipsis. For example, "hello world" with
    // maxChars 5 becomes "hello…".
    return if (this != null && this.length > maxChars) {
        return this.substring(0, maxChars) + "…"
    } else {
        return this
    }
}

private suspend fun <TYPE> retryWithTimeout(
    numberOfRetries: Int,
    timeout: Long,
    block: suspend () -> TYPE
): TYPE = retry(numberOfRetries, null) { withTimeout(timeout) { block() } }

suspend fun <TYPE> retry(
    numberOfRetries: Int,
    delayBetweenRetries: Long? = null,
    block: suspend () -> TYPE
): TYPE {
    // The function makes numberOfRetries + 1 attempts in total. Failures inside the loop are
    // swallowed, but the final call sits outside try, so its exception reaches the caller. With 0
    // retries the block runs once.
    repeat(numberOfRetries) {
        try {
            return block()
        } catch (ex: Exception) {
            //Ignore & delay
            delayBetweenRetries?.let { delay(it) }
        }
    }
    return block()
}

/**
 * Exponential retry function, delay increases exponentially with each retry
 *
 * @param initialDelayMillis the initial delay between retries
 * @param maxDelayMillis the maximum delay between retries
 * @param factor the factor by which the delay increases
 */
suspend fun <TYPE> exponentialRetry(
    numberOfRetries: Int,
    initialDelayMillis: Long = 100L,
    maxDelayMillis: Long = 1000L,
    factor: Double = 2.0,
    block: suspend () -> TYPE
): TYPE {
    var delayMillis = initialDelayMillis
    repeat(numberOfRetries) {
        try {
            return block()
        } catch (e: Exception) {
            // Ignore & retry after the delay
        }
        // The delay runs after every failed loop attempt, including before the final call.
        delay(delayMillis)
        // With the defaults, the delays go 100, 200, 400, 800, 1000, 1000 ms, since coerceAtMost
        // caps each step at maxDelayMillis.
        delayMillis = (delayMillis * factor).toLong().coerceAtMost(maxDelayMillis)
    }
    return block()
}


/**
 *
 * Extension function to extract the first number from a string.
 *
 */
fun String?.extractNumbers(): Int? {
    return this?.let {
        // Returns the first run of digits, so "ab12cd345" gives 12. A null receiver, a string
        // without digits, or digits beyond the Int range give null.
        Regex("\\d+").find(it)?.value?.toIntOrNull()
    }
}

/**
 * The same helpers in the Ext.name(value) form that callers use.
 */
object Ext {
    @JvmStatic fun <TYPE> orDef(value: TYPE?, default: TYPE): TYPE = value ?: default
    /**
     * These overloads pick up the extension defaults: the empty string, MIN_VALUE for Int and
     * Long, false, and an empty list.
     */
    @JvmStatic fun orDef(value: String?): String = value.orDef()
    @JvmStatic fun orDef(value: Int?): Int = value.orDef()
    @JvmStatic fun orDef(value: Long?): Long = value.orDef()
    @JvmStatic fun orDef(value: Boolean?): Boolean = value.orDef()
    @JvmStatic fun <TYPE> orDef(value: List<TYPE>?): List<TYPE> = value.orDef()
    @JvmStatic fun extractNumbers(value: String?): Int? = value.extractNumbers()

    /** A timestamp in seconds, from a number or a numeric string; 0 when it is neither. */
    @JvmStatic fun getTimestamp(value: Any?): Long = when (value) {
        is Number -> value.toLong()
        is String -> value.toLongOrNull() ?: 0L
        else -> 0L
    }

    suspend fun <R> delayAtLeastWithCondition(runHandling: suspend () -> R, minSpinnerMs: Int, condition: Boolean = true): R =
        runHandling.delayAtLeastWithCondition(minSpinnerMs, condition)
}
