package axis.android.sdk.common.objects.functional

/**
 * Call that takes no argument and returns an R.
 */
fun interface Func<R> {
    fun call(): R
}
