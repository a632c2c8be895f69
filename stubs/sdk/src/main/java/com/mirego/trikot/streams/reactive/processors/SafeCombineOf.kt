// Stand-in for Mirego's trikot streams library's combining processors (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.streams.reactive.processors

import org.reactivestreams.Publisher

fun <T1, T2> safeCombine(p1: Publisher<T1>, p2: Publisher<T2>): Publisher<Pair<T1, T2>> = p1.safeCombine(p2)

fun <T1, T2, T3> safeCombine(p1: Publisher<T1>, p2: Publisher<T2>, p3: Publisher<T3>): Publisher<Triple<T1, T2, T3>> = p1.safeCombine(p2, p3)

fun <T1, T2, T3, T4> safeCombine(p1: Publisher<T1>, p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>): Publisher<NTuple4<T1, T2, T3, T4>> = p1.safeCombine(p2, p3, p4)

fun <T1, T2, T3, T4, T5> safeCombine(p1: Publisher<T1>, p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>): Publisher<NTuple5<T1, T2, T3, T4, T5>> = p1.safeCombine(p2, p3, p4, p5)

fun <T1, T2, T3, T4, T5, T6> safeCombine(p1: Publisher<T1>, p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>, p6: Publisher<T6>): Publisher<NTuple6<T1, T2, T3, T4, T5, T6>> = p1.safeCombine(p2, p3, p4, p5, p6)

fun <T1, T2, T3, T4, T5, T6, T7> safeCombine(p1: Publisher<T1>, p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>, p6: Publisher<T6>, p7: Publisher<T7>): Publisher<NTuple7<T1, T2, T3, T4, T5, T6, T7>> = p1.safeCombine(p2, p3, p4, p5, p6, p7)

fun <T1, T2, T3, T4, T5, T6, T7, T8> safeCombine(p1: Publisher<T1>, p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>, p6: Publisher<T6>, p7: Publisher<T7>, p8: Publisher<T8>): Publisher<NTuple8<T1, T2, T3, T4, T5, T6, T7, T8>> = p1.safeCombine(p2, p3, p4, p5, p6, p7, p8)

fun <T1, T2, T3, T4, T5, T6, T7, T8, T9> safeCombine(p1: Publisher<T1>, p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>, p6: Publisher<T6>, p7: Publisher<T7>, p8: Publisher<T8>, p9: Publisher<T9>): Publisher<NTuple9<T1, T2, T3, T4, T5, T6, T7, T8, T9>> = p1.safeCombine(p2, p3, p4, p5, p6, p7, p8, p9)

fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> safeCombine(p1: Publisher<T1>, p2: Publisher<T2>, p3: Publisher<T3>, p4: Publisher<T4>, p5: Publisher<T5>, p6: Publisher<T6>, p7: Publisher<T7>, p8: Publisher<T8>, p9: Publisher<T9>, p10: Publisher<T10>): Publisher<NTuple10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10>> = p1.safeCombine(p2, p3, p4, p5, p6, p7, p8, p9, p10)

