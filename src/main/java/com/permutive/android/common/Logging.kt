package com.permutive.android.common

import io.reactivex.Flowable

/** The SDK's log sink under the name its engine and config code use. */
typealias Logger = com.permutive.android.logging.Logger

/** Logs [message] each time an item passes, at info level, and hands the item on unchanged. */
fun <T> Flowable<T>.log(logger: com.permutive.android.logging.Logger, message: String): Flowable<T> =
    doOnNext { logger.i { message } }
