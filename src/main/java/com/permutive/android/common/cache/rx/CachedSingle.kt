package com.permutive.android.common.cache.rx

import com.permutive.android.common.cache.TimedCache
import io.reactivex.Single

/**
 * A Single that answers from the cache while its value is fresh, and otherwise subscribes to a new
 * request and caches what it returns; a failed request caches nothing.
 */
internal fun <T : Any> TimedCache<T>.createCachedSingle(request: () -> Single<T>): Single<T> =
    Single.defer {
        get()?.let { Single.just(it) } ?: request().doOnSuccess { put(it) }
    }
