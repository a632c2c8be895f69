/*
 * Callback taking three values and returning nothing; lambdas convert to it.
 */
package axis.android.sdk.common.objects.functional

fun interface Action3<in T1, in T2, in T3> {
    fun call(t1: T1, t2: T2, t3: T3)
}
