/*
 * Turns a stream of query states and the configuration's reactions into callbacks for subscribers,
 * and wraps each subscription in a handle that can be closed. Segment lists come from the query
 * states. Reaction results intersect each reaction's configured segments with the current segments
 * and are recomputed whenever either source emits. Per-query triggers follow the latest map of
 * query states, look the query up by its id as a string key, and forward only changed values.
 * Segment and reaction errors go to the error reporter, while trigger errors are only logged.
 */
package com.permutive.android

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.getOrElse
import arrow.core.toOption
import com.permutive.android.config.ConfigProvider
import com.permutive.android.config.api.model.Reaction
import com.permutive.android.engine.model.QueryState
import com.permutive.android.engine.model.segments
import com.permutive.android.errorreporting.ErrorReporter
import com.permutive.android.internal.Method
import com.permutive.android.logging.Logger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy

class TriggersProviderImpl(
    private val queryStatesObservable: Observable<Map<String, QueryState>>,
    private val configProvider: ConfigProvider,
    private val errorReporter: ErrorReporter,
    internal val logger: Logger
) : TriggersProvider {

    /**
     * Consecutive equal segment lists are dropped, so callbacks fire only when the segments
     * change.
     */
    internal fun querySegmentsObservable(): Observable<List<Int>> =
        queryStatesObservable
            .map { it.segments() }
            .distinctUntilChanged()

    internal fun queryReactionsObservable(reaction: Option<String>): Observable<Map<String, List<Int>>> {

        val segmentsObservable = querySegmentsObservable()
        val reactionsObservable =
            configProvider.configuration.map {
                val reactions: Map<String, Reaction> = it.reactions

                // With no reaction name every reaction is kept, and with a name only the entry
                // whose key equals it is kept. Each kept entry is reduced to its segment list.
                reactions.filterKeys { reaction.map { r -> r == it }.getOrElse { true } }.mapValues { it.value.segments }
            }

        return Observables.combineLatest(segmentsObservable, reactionsObservable)
            .map { (segments, reactions) ->
                reactions.mapValues {
                    // Example: configured segments [1,2,3] and current segments [2,3,4] give
                    // [2,3], in the order of the configured list.
                    it.value.intersect(segments).toList()
                }
            }
            .distinctUntilChanged()
    }

    override fun querySegments(callback: Method<List<Int>>): TriggerAction {
        return TriggerActionImpl(
            querySegmentsObservable()
                .subscribeBy(
                    onError = { errorReporter.report("Unhandled error querySegments", it) },
                    onNext = { callback.invoke(it) }
                )
        )
    }

    override fun queryReactions(reaction: String, callback: Method<List<Int>>): TriggerAction {
        return TriggerActionImpl(
            queryReactionsObservable(reaction.toOption())
                .map { it[reaction] ?: listOf() }
                .distinctUntilChanged()
                .subscribeBy(
                    onError = { errorReporter.report("Unhandled error queryReactions", it) },
                    onNext = { callback.invoke(it) }
                )
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> triggerAction(queryId: Int, callback: Method<T>): TriggerAction {
        return TriggerActionImpl(
            createTriggerDisposable(queryId, callback) {
                // Only a single-entry result maps to a value. An empty or multi-entry result emits
                // an error, which ends that trigger's subscription after being logged.
                when (it.queryResult().size) {
                    0 -> Observable.error<T>(IllegalStateException("Query \"$queryId\"is empty"))
                    // The cast is unchecked, so the value is not verified against T here.
                    1 -> Observable.just(it.queryResult().values.first() as T)
                    else -> Observable.error<T>(IllegalStateException("Query \"$queryId\"is a complex object"))
                }
            }
        )
    }

    override fun triggerActionMap(queryId: Int, callback: Method<Map<String, Any>>): TriggerAction {
        return TriggerActionImpl(
            createTriggerDisposable(queryId, callback) {
                Observable.just<Map<String, Any>>(it.queryResult())
            }
        )
    }

    private fun <T> createTriggerDisposable(
        queryId: Int,
        callback: Method<T>,
        mapQueryFunction: (QueryState) -> Observable<T>
    ): Disposable {
        // Warn only once about a missing query
        var warnUser = true
        // switchMap drops the previous inner stream whenever a new state map arrives.
        return queryStatesObservable.switchMap { queryMap ->
            when (val queryState = queryMap[queryId.toString()].toOption()) {
                is None -> {
                    if (warnUser) {
                        logger.w { "Query \"$queryId\" does not exist. If it does exist at some later point, this trigger will start to get events" }
                        warnUser = false
                    }

                    // An empty inner stream keeps the trigger subscribed, so it starts emitting
                    // once a later state map contains the query.
                    Observable.empty<T>()
                }
                is Some -> mapQueryFunction(queryState.t)
            }
        }
            .distinctUntilChanged()
            .subscribeBy(
                onError = { logger.w(it) { "Error processing query \"$queryId\"" } },
                onNext = { callback.invoke(it) }
            )
    }

    class TriggerActionImpl(private var disposable: Disposable?) : TriggerAction {
        override fun close() {
            // Setting the field to null after disposing makes repeated close calls do nothing.
            disposable?.dispose()
            disposable = null
        }
    }
}
