package com.permutive.android.common

import io.reactivex.Observable

/**
 * From the second item on, emits each item paired with the one before it: (previous, current).
 */
internal fun <T : Any> Observable<T>.pairWithPrevious(): Observable<Pair<T, T>> =
    buffer(2, 1)
        .filter { it.size == 2 }
        .map { Pair(it[0], it[1]) }

/**
 * Like doOnNext, with the item's position (0 for the first) counted per subscription.
 */
internal fun <T : Any> Observable<T>.doOnNextWithIndex(onNext: (T, Long) -> Unit): Observable<T> =
    Observable.defer {
        var index = 0L
        doOnNext { onNext(it, index++) }
    }
