/*
 * Builds the single completable that runs the engine's state work for one engine instance. Every
 * handler and processor held by the manager contributes one completable, and all of them run
 * together. The engine is passed in every role each handler asks for.
 */
package com.permutive.android.engine

import arrow.core.getOrElse
import arrow.core.toOption
import com.permutive.android.lookalike.api.model.LookalikeData
import io.reactivex.Completable
import io.reactivex.CompletableSource
import kotlin.Pair
import java.util.concurrent.Callable

/**
 * Callable which starts the StateManagers rx relationship
 */
class EngineStateRunCallable(
    private val manager: EngineStateManager,
    private val engine: Engine,
    private val tpd: Map<String, List<String>>,
    private val lookalikes: LookalikeData,
    private val segments: Pair<String, Set<String>>
) : Callable<CompletableSource> {

    /**
     * mergeArray subscribes to all eight sources at once and completes only when every one
     * completes; the first error fails the whole result. If the repository has nothing stored
     * under "queryStates", the third-party processor receives an empty user id paired with an
     * empty map.
     */
    override fun call(): CompletableSource = Completable.mergeArray(
        manager.handleQueryStatesChange(engine),
        manager.handleScriptChanges(engine, engine),
        manager.serializeQueryStates(engine),
        manager.eventFetcher.monitor(engine, engine),
        manager.eventProcessor.process(engine, engine, engine),
        manager.segmentEventProcessor.process(engine),
        manager.thirdPartyDataEventProcessor.process(
            manager.repository.get("queryStates").toOption()
                .map { (userId, queryStates) -> userId to queryStates }
                .getOrElse { "" to emptyMap() },
            engine
        ),
        manager.handleDataChange(engine, engine, tpd, lookalikes, segments)
    )
}
