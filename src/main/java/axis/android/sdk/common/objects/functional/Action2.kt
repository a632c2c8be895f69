/*
 * Callback taking two values and returning nothing; lambdas convert to it.
 */
package axis.android.sdk.common.objects.functional

fun interface Action2<in T1, in T2> {
    fun call(t1: T1, t2: T2)
}
