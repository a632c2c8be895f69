// Stand-in for Mirego's trikot streams library's combining processors (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.streams.reactive.processors

import com.mirego.trikot.streams.reactive.forwardTo
import com.mirego.trikot.streams.reactive.subscribeAll
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.publisher
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

/** Drops the first [count] values. */
class SkipProcessor<T>(private val parent: Publisher<T>, private val count: Long) : Publisher<T> {
    private val inner = publisher<T> { emitter ->
        var seen = 0L
        parent.forwardTo(emitter) { if (seen++ >= count) emitter.next(it) }
    }

    override fun subscribe(s: Subscriber<in T>) = inner.subscribe(s)
}

/** Emits the list of the latest values of all publishers once each has one, then on every change. */
fun <T> safeCombine(publishers: List<Publisher<out T>>): Publisher<List<T>> = publisher { emitter ->
    if (publishers.isEmpty()) {
        emitter.next(emptyList())
        return@publisher
    }
    val values = arrayOfNulls<Any?>(publishers.size)
    val has = BooleanArray(publishers.size)
    var completed = 0
    publishers.forEachIndexed { index, p ->
        run {
            p.subscribeAll(emitter.cancellableManager, { value ->
                synchronized(values) {
                    values[index] = value
                    has[index] = true
                }
                if (has.all { it }) {
                    @Suppress("UNCHECKED_CAST")
                    emitter.next(synchronized(values) { values.toList() } as List<T>)
                }
            }, { emitter.error(it) }, { if (++completed == publishers.size) emitter.complete() })
        }
    }
}

data class NTuple4<out T1, out T2, out T3, out T4>(val first: T1, val second: T2, val third: T3, val fourth: T4)
data class NTuple5<out T1, out T2, out T3, out T4, out T5>(val first: T1, val second: T2, val third: T3, val fourth: T4, val fifth: T5)
data class NTuple6<out T1, out T2, out T3, out T4, out T5, out T6>(val first: T1, val second: T2, val third: T3, val fourth: T4, val fifth: T5, val sixth: T6)
data class NTuple7<out T1, out T2, out T3, out T4, out T5, out T6, out T7>(val first: T1, val second: T2, val third: T3, val fourth: T4, val fifth: T5, val sixth: T6, val seventh: T7)
data class NTuple8<out T1, out T2, out T3, out T4, out T5, out T6, out T7, out T8>(val first: T1, val second: T2, val third: T3, val fourth: T4, val fifth: T5, val sixth: T6, val seventh: T7, val eighth: T8)
data class NTuple9<out T1, out T2, out T3, out T4, out T5, out T6, out T7, out T8, out T9>(val first: T1, val second: T2, val third: T3, val fourth: T4, val fifth: T5, val sixth: T6, val seventh: T7, val eighth: T8, val ninth: T9)
data class NTuple10<out T1, out T2, out T3, out T4, out T5, out T6, out T7, out T8, out T9, out T10>(val first: T1, val second: T2, val third: T3, val fourth: T4, val fifth: T5, val sixth: T6, val seventh: T7, val eighth: T8, val ninth: T9, val tenth: T10)

@Suppress("UNCHECKED_CAST")
fun <T1, T2> Publisher<T1>.safeCombine(p2: Publisher<T2>): Publisher<Pair<T1, T2>> =
    safeCombine(listOf<Publisher<Any?>>(this as Publisher<Any?>, p2 as Publisher<Any?>)).map { Pair(it[0] as T1, it[1] as T2) }

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3> Publisher<T1>.safeCombine(p2: Publisher<T2>, p3: Publisher<T3>): Publisher<Triple<T1, T2, T3>> =
    safeCombine(listOf<Publisher<Any?>>(this as Publisher<Any?>, p2 as Publisher<Any?>, p3 as Publisher<Any?>)).map { Triple(it[0] as T1, it[1] as T2, it[2] as T3) }

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4> Publisher<T1>.safeCombine(p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>): Publisher<NTuple4<T1, T2, T3, T4>> =
    safeCombine(listOf<Publisher<Any?>>(this as Publisher<Any?>, p2 as Publisher<Any?>, p3 as Publisher<Any?>, p4 as Publisher<Any?>)).map { NTuple4(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4) }

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5> Publisher<T1>.safeCombine(p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>): Publisher<NTuple5<T1, T2, T3, T4, T5>> =
    safeCombine(listOf<Publisher<Any?>>(this as Publisher<Any?>, p2 as Publisher<Any?>, p3 as Publisher<Any?>, p4 as Publisher<Any?>, p5 as Publisher<Any?>)).map { NTuple5(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5) }

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6> Publisher<T1>.safeCombine(p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>, p6: Publisher<T6>): Publisher<NTuple6<T1, T2, T3, T4, T5, T6>> =
    safeCombine(listOf<Publisher<Any?>>(this as Publisher<Any?>, p2 as Publisher<Any?>, p3 as Publisher<Any?>, p4 as Publisher<Any?>, p5 as Publisher<Any?>, p6 as Publisher<Any?>)).map { NTuple6(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5, it[5] as T6) }

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7> Publisher<T1>.safeCombine(p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>, p6: Publisher<T6>, p7: Publisher<T7>): Publisher<NTuple7<T1, T2, T3, T4, T5, T6, T7>> =
    safeCombine(listOf<Publisher<Any?>>(this as Publisher<Any?>, p2 as Publisher<Any?>, p3 as Publisher<Any?>, p4 as Publisher<Any?>, p5 as Publisher<Any?>, p6 as Publisher<Any?>, p7 as Publisher<Any?>)).map { NTuple7(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5, it[5] as T6, it[6] as T7) }

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8> Publisher<T1>.safeCombine(p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>, p6: Publisher<T6>, p7: Publisher<T7>, p8: Publisher<T8>): Publisher<NTuple8<T1, T2, T3, T4, T5, T6, T7, T8>> =
    safeCombine(listOf<Publisher<Any?>>(this as Publisher<Any?>, p2 as Publisher<Any?>, p3 as Publisher<Any?>, p4 as Publisher<Any?>, p5 as Publisher<Any?>, p6 as Publisher<Any?>, p7 as Publisher<Any?>, p8 as Publisher<Any?>)).map { NTuple8(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5, it[5] as T6, it[6] as T7, it[7] as T8) }

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9> Publisher<T1>.safeCombine(p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>, p6: Publisher<T6>, p7: Publisher<T7>, p8: Publisher<T8>, p9: Publisher<T9>): Publisher<NTuple9<T1, T2, T3, T4, T5, T6, T7, T8, T9>> =
    safeCombine(listOf<Publisher<Any?>>(this as Publisher<Any?>, p2 as Publisher<Any?>, p3 as Publisher<Any?>, p4 as Publisher<Any?>, p5 as Publisher<Any?>, p6 as Publisher<Any?>, p7 as Publisher<Any?>, p8 as Publisher<Any?>, p9 as Publisher<Any?>)).map { NTuple9(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5, it[5] as T6, it[6] as T7, it[7] as T8, it[8] as T9) }

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> Publisher<T1>.safeCombine(p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>, p6: Publisher<T6>, p7: Publisher<T7>, p8: Publisher<T8>, p9: Publisher<T9>, p10: Publisher<T10>): Publisher<NTuple10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10>> =
    safeCombine(listOf<Publisher<Any?>>(this as Publisher<Any?>, p2 as Publisher<Any?>, p3 as Publisher<Any?>, p4 as Publisher<Any?>, p5 as Publisher<Any?>, p6 as Publisher<Any?>, p7 as Publisher<Any?>, p8 as Publisher<Any?>, p9 as Publisher<Any?>, p10 as Publisher<Any?>)).map { NTuple10(it[0] as T1, it[1] as T2, it[2] as T3, it[3] as T4, it[4] as T5, it[5] as T6, it[6] as T7, it[7] as T8, it[8] as T9, it[9] as T10) }

fun <T1, T2> Publisher<T1>.combine(p2: Publisher<T2>): Publisher<Pair<T1, T2>> = safeCombine(p2)
