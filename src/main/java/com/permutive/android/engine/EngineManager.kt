/*
 * Provides query states, plus a Completable returned by run.
 */
package com.permutive.android.engine

import io.reactivex.Completable

internal interface EngineManager : QueryStateProvider {
    fun run(): Completable
}
