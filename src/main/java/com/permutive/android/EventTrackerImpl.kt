/*
 * Records named events and later stores them in the local event database. track() checks the name,
 * records session activity and pushes the name, optional properties and call time into a subject,
 * under a lock on that subject. tracking() returns a Completable that only does work once
 * subscribed. For each event it takes the latest events cache size limit from the configuration
 * and enriches the properties with client info. It then inserts the event as unpublished on the IO
 * scheduler, or rejects it when its flattened form exceeds 50 KiB. Any failure is reported and
 * then dropped, so later events keep flowing.
 */
package com.permutive.android

import arrow.core.Option
import arrow.core.Tuple3
import arrow.core.Tuple4
import arrow.core.toOption
import com.permutive.android.common.room.converters.MapStringToAnyConverter
import com.permutive.android.config.ConfigProvider
import com.permutive.android.context.ClientContextProvider
import com.permutive.android.errorreporting.ErrorReporter
import com.permutive.android.event.EventEnricher
import com.permutive.android.event.SessionActivityTracker
import com.permutive.android.event.db.EventDao
import com.permutive.android.event.db.model.EventEntity
import com.permutive.android.logging.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date

internal class EventTrackerImpl(
    private val activityTracker: SessionActivityTracker,
    internal val eventEnricher: EventEnricher,
    internal val eventDao: EventDao,
    private val configProvider: ConfigProvider,
    internal val clientContext: ClientContextProvider,
    internal val errorReporter: ErrorReporter,
    internal val logger: Logger) : EventTracker {

    /**
     * A PublishSubject does not replay, so events tracked before tracking() subscribes are lost.
     * withLatestFrom also drops events that arrive before the configuration has emitted once.
     */
    private val eventPublishSubject = PublishSubject.create<Tuple3<String, Option<EventProperties>, Date>>()

    override fun track(eventName: String) = track(eventName, null)

    override fun track(eventName: String, properties: EventProperties?) {
        // The time is taken at the call, not when the event is persisted later on another thread.
        val now = Date()

        // An invalid name throws before any activity is recorded or anything is emitted.
        validateAsEventName(eventName)

        activityTracker.trackActivity()

        // Subject emissions must not overlap, so concurrent track calls are serialized on the
        // subject itself.
        synchronized(eventPublishSubject) {
            eventPublishSubject.onNext(Tuple3(eventName, properties.toOption(), now))
        }
    }

    private fun validateAsEventName(eventName: String) {
        // The whole name must match, and the + rejects an empty name, so "page_view" passes while
        // "page-view" or "" throw.
        if (!EVENT_NAME_FORMAT.matches(eventName)) {
            throw IllegalArgumentException("Invalid event name \"$eventName\": must contain only the characters [a-zA-Z0-9_]")
        }
    }

    internal fun tracking(): Completable {
        return eventPublishSubject
            .withLatestFrom(configProvider.configuration.map { it.eventsCacheSizeLimit },
                BiFunction { t1, t2 -> Tuple4(t1.a, t1.b, t1.c, t2) }
            )
            .flatMap { tuple4 ->
                val eventName = tuple4.a
                val eventProperties = tuple4.b
                val date = tuple4.c
                // This is the configured events cache size limit, passed to the DAO as maxEvents.
                val storeSize = tuple4.d

                eventEnricher.enrich(eventProperties, clientContext.clientInfo())
                    .flatMap { enrichedProperties ->
                        val size = calculateSize(enrichedProperties)

                        // The limit is inclusive: a flattened size of exactly 51200 is stored.
                        if (size <= MAX_SIZE) {
                            // fromCallable defers the insert until subscription, and subscribeOn
                            // keeps the database write off the thread that emitted the event.
                            Single.fromCallable {
                                eventDao.insertEvents(
                                    maxEvents = storeSize,
                                    EventEntity(
                                        userId = null,
                                        name = eventName,
                                        time = date,
                                        sessionId = null,
                                        visitId = clientContext.viewId(),
                                        segments = emptyList(),
                                        properties = enrichedProperties,
                                        permutiveId = EventEntity.UNPUBLISHED
                                    )
                                )
                            }.subscribeOn(Schedulers.io())
                        } else {
                            Single.error(EventTooLargeThrowable(size, MAX_SIZE))
                        }
                    }
                    .doOnError {
                        // This covers enrichment failure, an oversized event and insert failure.
                        // After logging, the error becomes an empty Observable, so one bad event
                        // never ends the tracking stream.
                        errorReporter.report("Cannot persist event: $eventName - $eventProperties", it)
                    }
                    .doOnSuccess {
                        logger.v { "Persisted event - $eventName - $eventProperties ($it)" }
                    }
                    .toObservable()
                    .onErrorResumeNext { _: Throwable -> Observable.empty() }
            }
            .ignoreElements()
    }

    /**
     * The size is the length of the converter's flattened form of the enriched map, measured after
     * enrichment so added client fields count too.
     */
    internal fun calculateSize(enrichedProperties: Map<String, Any>): Int {
        return MapStringToAnyConverter.toFlattenedMap(enrichedProperties).length
    }

    private companion object {
        /**
         * 50 * 1024 = 51200.
         */
        const val MAX_SIZE = 50 * 1024
        val EVENT_NAME_FORMAT = "[a-zA-Z0-9_]+".toRegex()
    }
}
