/*
 * Uploads stored events to the tracking API in batches and writes each result back to the
 * database. A stream of unpublished-event counts is paired with the latest configuration and
 * debounced, and each emission triggers a fresh read of unpublished events. Those events are
 * filtered, split into batches of at most the configured size, and sent as one request per batch.
 * Each response entry is matched to its event by position and stored as a server id or as the
 * INVALID or UNPUBLISHED marker. An in-memory id set, shared by all reads within one publishEvents
 * call, keeps an event from being sent again while its batch awaits a response.
 */
package com.permutive.android.event

import arrow.core.Either
import com.permutive.android.common.isClientError
import com.permutive.android.common.isOk
import com.permutive.android.common.log
import com.permutive.android.common.printDeveloperMessageOnError
import com.permutive.android.common.printDeveloperMessageOnSuccess
import com.permutive.android.config.ConfigProvider
import com.permutive.android.event.api.EventApi
import com.permutive.android.event.api.model.TrackBatchEventResponse
import com.permutive.android.event.api.model.TrackEventBody
import com.permutive.android.event.db.EventDao
import com.permutive.android.event.db.model.EventEntity
import com.permutive.android.logging.Logger
import com.permutive.android.metrics.Metric
import com.permutive.android.metrics.MetricTracker
import com.permutive.android.network.NetworkErrorHandler
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import java.io.IOException
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

internal class EventPublisher(
    private val api: EventApi,
    private val dao: EventDao,
    private val networkErrorHandler: NetworkErrorHandler,
    private val metricTracker: MetricTracker,
    private val logger: Logger,
    private val configProvider: ConfigProvider
) {

    /**
     * Each subscription gets its own in-flight set. A failed request is turned into an empty
     * result for its batch, so one failed upload does not end the chain.
     */
    internal fun publishEvents(): Completable {
        // Guarded by synchronized blocks because each new read of unpublished events and the
        // request callbacks both read and change it.
        val sendingEventIds = mutableSetOf<Long>()

        // Count emissions that arrive before the configuration has emitted are dropped by
        // withLatestFrom. The debounce waits zero seconds once the count reaches the batch limit,
        // and otherwise waits the configured delay. With a limit of 10 and a delay of 5, a count
        // of 12 publishes at once, while a count of 3 publishes only after 5 quiet seconds. A zero
        // count is filtered only after debouncing, so it still replaces a pending timer.
        return dao.countUnpublishedEvents()
            .withLatestFrom(configProvider.configuration.toFlowable(BackpressureStrategy.LATEST))
            .distinctUntilChanged()
            .debounce { (size, config) ->
                Flowable.timer(
                    if (size >= config.eventsBatchSizeLimit) 0L else config.eventDebounceInSeconds.toLong(),
                    TimeUnit.SECONDS
                )
            }
            .filter { (size, _) -> size > 0 }
            .flatMapCompletable { (_, config) ->
                dao.unpublishedEvents()
                    // events not yet given their user and session are left for a later query
                    .map { events -> events.filter { it.userId != null && it.sessionId != null } }
                    .map { events ->
                        // skip events already being sent and mark all of them as in flight
                        synchronized(sendingEventIds) {
                            // An event already in the set belongs to a batch still awaiting a
                            // response, so it is left out here.
                            val unpublishedEvents = events.filter { !sendingEventIds.contains(it.id) }
                            // All ids are added, including those already present, which the set
                            // stores once.
                            sendingEventIds.addAll(events.map(EventEntity::id))
                            unpublishedEvents
                        }
                    }
                    .map { Pair(it, config) }
                    .flatMapCompletable { (events, config) ->
                        Flowable.fromIterable(events.chunked(config.eventsBatchSizeLimit))
                            .filter { it.isNotEmpty() }
                            .log(logger, "Attempting to publish events")
                            .flatMap { batch ->
                                val eventsToPublish = batch.mapToTrackEventBodies()

                                // The response list is zipped with the batch below, so its order
                                // is taken to match the batch.
                                api.trackEvents(enrich = false, event = eventsToPublish)
                                    .doOnEvent { _, _ ->
                                        synchronized(sendingEventIds) {
                                            // Runs on success and on error, before either result
                                            // is handled, so a failed batch's ids are freed for a
                                            // later read.
                                            sendingEventIds.removeAll(batch.map(EventEntity::id))
                                        }

                                        // Counted for every attempt, whatever its outcome.
                                        metricTracker.trackMetric(Metric.eventsBatchSizeTotal(batch.size))
                                    }
                                    .compose(
                                        networkErrorHandler
                                            .logError { "Error tracking events" })
                                    .printDeveloperMessageOnError(logger,
                                        "publishing events")
                                    .printDeveloperMessageOnSuccess(logger) {
                                        val names = batch.map(EventEntity::name).toSet().joinToString(", ")
                                        // Compares against 200 directly rather than going through
                                        // isOk.
                                        val accepted = it.count { it.code == 200 }
                                        "Published events with names ($names) (Accepted: $accepted / ${it.size})"
                                    }
                                    .doOnError {
                                        // A client HTTP error writes INVALID, together with the
                                        // event's own time, for every event in the batch.
                                        if (it is HttpException && isClientError(it.code())) {
                                            // Got Client Error from server
                                            // ignore this batch
                                            batch.forEach { event ->
                                                dao.setPermutiveIdAndTime(
                                                    eventId = event.id,
                                                    time = event.time,
                                                    permutiveId = "INVALID"
                                                )
                                            }
                                        } else {

                                            // An IOException or a non-client HttpException leaves
                                            // the batch's rows as they are, while any other
                                            // exception type marks the batch INVALID.
                                            if (it !is IOException && it !is HttpException) {
                                                // unknown exception
                                                // ignore this batch
                                                batch.forEach { event ->
                                                    dao.setPermutiveIdAndTime(
                                                        eventId = event.id,
                                                        time = event.time,
                                                        permutiveId = "INVALID"
                                                    )
                                                }
                                            }

                                            // Recorded for every error except a client HTTP error.
                                            metricTracker.trackMetric(Metric.eventBatchSizeNoResponseTotal(batch.size))
                                        }
                                    }
                                    .toMaybe()
                                    .onErrorResumeNext { _: Throwable -> Maybe.empty() }
                                    .flatMapObservable { trackTrackEventResponses ->
                                        Observables
                                            .zip(
                                                Observable.fromIterable(batch),
                                                Observable.fromIterable(trackTrackEventResponses)
                                            )
                                            .doOnNext { (track, response) ->
                                                processEventResponse(track,
                                                    response)
                                            }
                                    }
                                    .toFlowable(BackpressureStrategy.ERROR)
                            }
                            .ignoreElements()
                    }
            }
    }

    /**
     * Called once per event and response pair from the zip, which stops at the shorter list, so
     * events without a matching entry get no write. Left is an error body: the event keeps its own
     * time and gets INVALID. Right carries the server's time, which replaces the event's. The
     * stored id is then the server id when isOk, INVALID when isClientError, and UNPUBLISHED
     * otherwise.
     */
    private fun processEventResponse(event: EventEntity, response: TrackBatchEventResponse) {
        when (val body = response.body) {
            is Either.Left -> {
                logger.i {
                    "Error publishing event with name \"${event.name}\":\n" +
                            body.a.toString()
                }
                dao.setPermutiveIdAndTime(
                    eventId = event.id,
                    time = event.time,
                    permutiveId = "INVALID"
                )
            }
            is Either.Right ->
                body.b.let {
                    dao.setPermutiveIdAndTime(
                        eventId = event.id,
                        time = it.time,
                        permutiveId = if (isOk(response.code)) {
                            it.id
                        } else {
                            if (isClientError(response.code)) {
                                "INVALID"
                            } else {
                                "UNPUBLISHED"
                            }
                        }
                    )
                }
        }
    }

    /**
     * visitId is sent as viewId, and the other fields carry over under the same names.
     */
    private fun List<EventEntity>.mapToTrackEventBodies() = map {
        // Every event must have a userId and a sessionId; publishEvents leaves out the events
        // that lack one, as a null value would throw while the batch is being built.
        TrackEventBody(
            userId = it.userId ?: throw IllegalStateException("userId is null"),
            name = it.name,
            properties = it.properties,
            time = it.time,
            sessionId = it.sessionId ?: throw IllegalStateException("sessionId is null"),
            viewId = it.visitId,
            segments = it.segments
        )
    }
}
