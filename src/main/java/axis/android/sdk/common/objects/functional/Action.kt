package axis.android.sdk.common.objects.functional

/**
 * Callback that takes no argument.
 */
fun interface Action {
    fun call()
}
