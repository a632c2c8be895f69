/*
 * Keeps the engine's query state in step with a remote state API. Each emission of query states is
 * paired with the latest configuration and the last persisted state for the same user, then
 * debounced. A delta against that persisted state is computed on the engine scheduler and sent
 * over the io scheduler. The response updates the engine's external state, and both repositories
 * are then written. Any error is logged and the returned Completable completes, so that
 * subscription stops syncing.
 */
package com.permutive.android.state

import androidx.annotation.VisibleForTesting

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.Tuple4
import arrow.core.getOrElse
import arrow.core.toOption

import com.permutive.android.common.NamedRepositoryAdapter
import com.permutive.android.config.ConfigProvider
import com.permutive.android.config.api.model.SdkConfiguration
import com.permutive.android.engine.DeviceIdProvider
import com.permutive.android.engine.EngineScheduler
import com.permutive.android.engine.StateSyncEngineStateTracker
import com.permutive.android.engine.StateSyncQueryStateProvider
import com.permutive.android.engine.model.QueryState
import com.permutive.android.metrics.Metric
import com.permutive.android.metrics.MetricTracker
import com.permutive.android.network.NetworkErrorHandler
import com.permutive.android.state.api.QueryStateApi
import com.permutive.android.state.api.model.StateBody
import com.permutive.android.state.api.model.StateResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Turns the configured wait in seconds into milliseconds, to match the values read from
 * currentTimeFunction.
 */
private const val MILLIS_IN_SECOND = 1000L

/**
 * lastSentStateRepository holds the user id, offset and query state that were last synchronised;
 * externalStateRepository holds the user id paired with the external state the engine returned.
 */
internal class StateSynchroniserImpl(
    private val lastSentStateRepository: NamedRepositoryAdapter<PersistedState>,
    private val externalStateRepository: NamedRepositoryAdapter<Pair<String, String>>,
    private val deviceIdProvider: DeviceIdProvider,
    private val configProvider: ConfigProvider,
    private val api: QueryStateApi,
    private val networkErrorHandler: NetworkErrorHandler,
    @VisibleForTesting internal val metricTracker: MetricTracker,
    @VisibleForTesting internal val currentTimeFunction: () -> Long
) : StateSynchroniser {

    override fun synchronise(
        stateSyncEngine: StateSyncEngineStateTracker,
        queryStateProvider: StateSyncQueryStateProvider,
        engineScheduler: EngineScheduler
    ): Completable {
        // Lives for one call of synchronise and is shared by all its emissions. Starting at 0
        // makes the first check true whenever the clock reading is at least the interval.
        var lastFetchedUnseenEventsTime = 0L

        return queryStateWithLastSentAndConfig(queryStateProvider)
            .flatMapCompletable { (queryState, lastSentState, config, fetchUnseenEvents) ->
                Single.fromCallable {
                    metricTracker.trackTime(
                        {
                            // Diffs the current query states against the ones last persisted for
                            // this user, so only changes go to the server.
                            stateSyncEngine.calculateDelta(
                                queryState,
                                lastSentState.state
                            )
                        },
                        Metric::calculateDelta
                    )
                }
                    .subscribeOn(engineScheduler.engineScheduler())
                    .flatMap { delta ->
                        val currentTime = currentTimeFunction()
                        val intervalInMillis =
                            config.stateSyncFetchUnseenWaitInSeconds * MILLIS_IN_SECOND

                        // A user change forces a fetch. Otherwise, with a wait of 300 s and a last
                        // fetch at 1,000,000 ms, a check at 1,200,000 ms gives 1,300,000 >
                        // 1,200,000, so nothing is fetched.
                        val fetchUnseenNow = fetchUnseenEvents ||
                            lastFetchedUnseenEventsTime + intervalInMillis <= currentTime

                        // The clock only moves forward when a fetch happens. It is written back to
                        // the shared variable only after sendStateDelta emits.
                        val updatedLastFetchedUnseenEventsTime =
                            if (!fetchUnseenNow) {
                                lastFetchedUnseenEventsTime
                            } else {
                                currentTime
                            }

                        sendStateDelta(delta, lastSentState, fetchUnseenNow)
                            .map { it to updatedLastFetchedUnseenEventsTime }
                    }
                    .flatMapCompletable { (response, updatedLastFetchedUnseenEventsTime) ->
                        lastFetchedUnseenEventsTime = updatedLastFetchedUnseenEventsTime
                        // None means nothing was sent because the delta was empty, so only the
                        // query state is recorded. Some carries the server's state and offset to
                        // apply.
                        when (response) {
                            is None -> handleEmptyResponse(lastSentState, queryState)
                            is Some -> handleResponse(
                                stateSyncEngine,
                                engineScheduler,
                                lastSentState.userId,
                                queryState,
                                response.t
                            )
                        }
                    }
            }
            .compose(networkErrorHandler.logErrorCompletable(true) { "Error synchronising state" })
            .onErrorComplete()
    }

    private fun queryStateWithLastSentAndConfig(
        queryStateProvider: StateSyncQueryStateProvider
    ): Observable<Tuple4<Map<String, QueryState.StateSyncQueryState>, PersistedState, SdkConfiguration, Boolean>> {

        var lastUserId: String? = null
        // withLatestFrom drops any query-state emission that arrives before the configuration has
        // emitted once.
        return queryStateProvider
            .getQueryStatesObservable()
            .withLatestFrom(configProvider.configuration) { (userId, queryState), config ->
                val lastSentState = lastSentStateRepository.get()
                    .toOption()
                    .filter { it.userId == userId }
                    .getOrElse { PersistedState(userId, 0, emptyMap()) }

                // The first emission for a non-null user id always counts as a change, because
                // lastUserId starts as null.
                val fetchUnseenEvents = (userId != lastUserId)
                lastUserId = userId

                Tuple4(queryState, lastSentState, config, fetchUnseenEvents)
            }
            .debounce { (_, _, config, fetchUnseenEvents) ->
                val delaySeconds = if (fetchUnseenEvents) {
                    0L
                } else {
                    config.stateSyncDebounceInSeconds
                }
                Observable.timer(delaySeconds, TimeUnit.SECONDS)
            }
    }

    @VisibleForTesting
    internal fun sendStateDelta(
        delta: String,
        lastSentState: PersistedState,
        fetchUnseenEvents: Boolean
    ): Single<Option<StateResponse>> {
        // "{}" is an empty JSON object delta. A forced fetch is still sent with it so that unseen
        // events come back.
        return (
                if (fetchUnseenEvents || delta != "{}") { // don't send an empty delta
                    api.synchroniseState(
                        StateBody(
                            lastSentState.userId,
                            deviceIdProvider.deviceId.value,
                            delta,
                            lastSentState.offset
                        ),
                        fetchUnseenEvents
                    )
                } else {
                    // Emits None, which leads the caller to handleEmptyResponse without a network
                    // call.
                    Single.just(Option.empty())
                }
                )
            .subscribeOn(Schedulers.io())
    }

    @VisibleForTesting
    internal fun handleResponse(
        stateSyncEngine: StateSyncEngineStateTracker,
        engineScheduler: EngineScheduler,
        userId: String,
        queryState: Map<String, QueryState.StateSyncQueryState>,
        response: StateResponse
    ): Completable {
        // Applies the server state on the engine thread, then persists the result.
        return Single
            .fromCallable {
                metricTracker.trackTime(
                    { stateSyncEngine.updateExternalState(response.state) }, Metric::updateExternal
                )
            }
            .subscribeOn(engineScheduler.engineScheduler())
            .observeOn(Schedulers.io()) // store the results off the engine thread
            .doOnSuccess { updatedExternalState ->
                externalStateRepository.store(userId to updatedExternalState)
                // The server's stateOffset becomes the offset sent with the next delta, and the
                // query state stored here is the baseline for the next diff.
                lastSentStateRepository.store(PersistedState(userId, response.stateOffset, queryState))
            }
            .ignoreElement()
    }

    @VisibleForTesting
    internal fun handleEmptyResponse(
        lastSentState: PersistedState,
        queryState: Map<String, QueryState.StateSyncQueryState>
    ): Completable {
        // Keeps the previous offset but records queryState as sent, so the next delta is computed
        // from it.
        return Completable
            .fromAction {
                lastSentStateRepository.store(
                    PersistedState(lastSentState.userId, lastSentState.offset, queryState)
                )
            }
            .subscribeOn(Schedulers.io())
    }
}
