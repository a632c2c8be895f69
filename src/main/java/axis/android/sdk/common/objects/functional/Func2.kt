/*
 * Two-argument function whose variance lets Func2<Any, Any, String> pass as Func2<String, String,
 * Any>.
 */
package axis.android.sdk.common.objects.functional

fun interface Func2<in T1, in T2, out R> {
    fun call(t1: T1, t2: T2): R
}
