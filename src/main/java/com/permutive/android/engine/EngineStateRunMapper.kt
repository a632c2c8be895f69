/*
 * Turns a four-value tuple into a deferred completable, so the state work starts only when
 * subscribed.
 */
package com.permutive.android.engine

import arrow.core.Tuple4
import com.permutive.android.lookalike.api.model.LookalikeData
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import kotlin.Pair

class EngineStateRunMapper(
    private val manager: EngineStateManager
) : Function<Tuple4<Engine, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>, CompletableSource> {

    /**
     * Completable.defer calls the callable again on each subscription, so every subscriber gets a
     * freshly built merge.
     */
    override fun apply(
        t: Tuple4<Engine, Map<String, List<String>>, LookalikeData, Pair<String, Set<String>>>
    ): CompletableSource = Completable.defer(
        EngineStateRunCallable(manager, t.component1(), t.component2(), t.component3(), t.component4())
    )
}
