/*
 * Turns third party data into stored events, each tagged with the query segments of the current
 * user. process stores the initial (user id, segments) pair in querySegmentsRelay and then adds
 * each pair the provider emits. track reads that relay, so process must already be subscribed for
 * it to find segments. track saves the events on the io scheduler and reports any failure to
 * errorReporter.
 */
package com.permutive.android.thirdparty

import androidx.annotation.VisibleForTesting
import com.permutive.android.config.ConfigProvider
import com.permutive.android.context.ClientContextProvider
import com.permutive.android.engine.QuerySegmentsProvider
import com.permutive.android.errorreporting.ErrorReporter
import com.permutive.android.event.SessionIdProvider
import com.permutive.android.event.db.EventDao
import com.permutive.android.event.db.model.EventEntity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Date

internal class ThirdPartyDataEventProcessorImpl(
    private val eventDao: EventDao,
    private val sessionIdProvider: SessionIdProvider,
    private val clientContextProvider: ClientContextProvider,
    private val configProvider: ConfigProvider,
    private val errorReporter: ErrorReporter
) : ThirdPartyDataEventProcessor, ThirdPartyDataTracker {
    private val thirdPartyDataRelay: PublishSubject<Map<String, List<String>>> = PublishSubject.create()

    /**
     * Holds (user id, segments) pairs and replays the newest one to each new subscriber, so track
     * sees the current segments at once.
     */
    @VisibleForTesting
    internal val querySegmentsRelay: BehaviorSubject<Pair<String, List<Int>>> = BehaviorSubject.create()

    override fun process(
        initialQuerySegments: Pair<String, List<Int>>,
        querySegmentsProvider: QuerySegmentsProvider
    ): Completable {
        // The pair is stored before the provider is subscribed, so track can find segments even
        // before the provider's first emission.
        querySegmentsRelay.onNext(initialQuerySegments)
        // The relay is updated only while the returned Completable is subscribed, which completes
        // or fails with the provider's stream.
        return querySegmentsProvider
            .querySegmentsObservable()
            .doOnNext { querySegmentsRelay.onNext(it) }
            .ignoreElements()
    }

    /**
     * Track third party data an extra event associated with current segments
     */
    override fun track(thirdPartyData: Map<String, List<String>>) {
        // zip pairs the first session id with the first cache size limit, and firstOrError keeps
        // only that one pair.
        Observables.zip(
            sessionIdProvider.sessionIdObservable(),
            configProvider.configuration.map { it.eventsCacheSizeLimit }
        )
            .firstOrError()
            .flatMap { (userId, limit) ->
                val events = querySegmentsRelay.filter { it.first == userId.userId }
                    .map { it.second }
                    .first(emptyList()) // first is enough here because only the latest segments are important
                    .map { mapToThirdPartyEvents(thirdPartyData, it) }
                    .flatMap { Single.fromCallable { eventDao.insertEvents(limit, *(it).toTypedArray()) } }

                events
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { errorReporter.report("Cannot persist third party data event", it) },
                onSuccess = {}
            )

        // Runs right after the save is started on the io scheduler, so it does not wait for the
        // insert to finish.
        thirdPartyDataRelay.onNext(thirdPartyData)
    }

    /**
     * Creates one event per provider entry, all with the same segments: {"a": ["x"], "b": ["y",
     * "z"]} with segments [1, 2] gives two events, both tagged [1, 2].
     */
    private fun mapToThirdPartyEvents(thirdPartyData: Map<String, List<String>>, segments: List<Int>) =
        thirdPartyData.entries.map { item ->
            EventEntity(
                userId = null,
                name = EVENT_NAME,
                time = Date(System.currentTimeMillis()),
                sessionId = null,
                visitId = null,
                segments = segments,
                properties = mapOf(
                    DATA_PROVIDER to item.key,
                    SEGMENTS to item.value,
                    "client" to clientContextProvider.clientInfo()
                ),
                permutiveId = "UNPUBLISHED"
            )
        }

    companion object {
        const val DATA_PROVIDER = "data_provider"
        const val EVENT_NAME = "ThirdPartySegments"
        const val SEGMENTS = "segments"
    }
}
