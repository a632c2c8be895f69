/*
 * Function from one value to a result; both type parameters are invariant.
 */
package axis.android.sdk.common.objects.functional

fun interface Func1<T, R> {
    fun call(t: T): R
}
