/*
 * Callback taking one value and returning nothing; lambdas convert to it.
 */
package axis.android.sdk.common.objects.functional

fun interface Action1<in T> {
    fun call(t: T)
}
