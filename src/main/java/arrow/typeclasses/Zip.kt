/*
 * Zips two structures element-wise; zip and zipWith default to each other, so an instance must
 * override at least one.
 */
package arrow.typeclasses

import arrow.Kind
import arrow.core.Tuple2

interface Zip<F> : Semialign<F> {

    fun <A, B> Kind<F, A>.zip(other: Kind<F, B>): Kind<F, Tuple2<A, B>> =
        zipWith(other) { a, b -> Tuple2(a, b) }

    fun <A, B, C> Kind<F, A>.zipWith(other: Kind<F, B>, f: (A, B) -> C): Kind<F, C> =
        zip(other).map { f(it.a, it.b) }
}
