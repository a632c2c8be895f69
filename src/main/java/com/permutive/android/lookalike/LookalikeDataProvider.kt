/*
 * Declares a single source of lookalike data as an RxJava stream.
 */
package com.permutive.android.lookalike

import com.permutive.android.lookalike.api.model.LookalikeData

import io.reactivex.Observable

interface LookalikeDataProvider {
    fun lookalikeData(): Observable<LookalikeData>
}
