/*
 * Records SDK metrics in two places: the in-memory SdkMetrics snapshot held by MetricUpdater, and
 * rows in the metric database. trackMetric updates the snapshot right away, then pushes the metric
 * into a subject that track() combines with the latest config, the user's sampling chance, the
 * stored event count and the segment count. Each combined tuple writes the totals into the
 * snapshot, then recordMetric decides on the io scheduler whether to insert the row. track() must
 * be subscribed before metrics arrive, because the subject keeps no earlier values.
 */
package com.permutive.android.metrics

import android.os.Looper
import android.os.SystemClock
import arrow.core.None
import arrow.core.Some
import arrow.core.Tuple5
import arrow.core.toOption
import com.permutive.android.common.NamedRepositoryAdapter
import com.permutive.android.config.ConfigProvider
import com.permutive.android.config.api.model.SdkConfiguration
import com.permutive.android.context.ClientContextProvider
import com.permutive.android.engine.model.QueryState
import com.permutive.android.errorreporting.ErrorReporter
import com.permutive.android.event.db.EventDao
import com.permutive.android.identify.UserIdProvider
import com.permutive.android.logging.Logger
import com.permutive.android.metrics.db.MetricDao
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date

internal class MetricTrackerImpl(
    private val queryStatesObservable: Observable<Map<String, QueryState>>,
    private val configProvider: ConfigProvider,
    private val userIdProvider: UserIdProvider,
    private val metricChanceRepository: NamedRepositoryAdapter<Pair<String, Int>>,
    private val stateSyncChanceRepository: NamedRepositoryAdapter<Int>,
    private val eventDao: EventDao,
    private val metricDao: MetricDao,
    private val clientContext: ClientContextProvider,
    private val errorReporter: ErrorReporter,
    private val logger: Logger,
    private val metricUpdater: MetricUpdater,
    private val randomNumberFrom1To100GeneratorFunc: () -> Int,
    private val currentDateFunc: () -> Date
) : MetricTracker {
    /**
     * Hot subject: metrics emitted while track() has no subscriber are lost.
     */
    private val metricPublishSubject = PublishSubject.create<Metric>()

    /**
     * withLatestFrom drops metrics until config, chance and event count have each emitted; the
     * segment count starts at 0 so it never holds things up. onErrorComplete ends the stream on
     * the first error, after which nothing more is recorded.
     */
    internal fun track() =
        metricPublishSubject
            .withLatestFrom(
                configProvider.configuration,
                userIdProvider.userIdObservable().flatMapSingle(::getMetricChance),
                eventDao.countEvents().toObservable(),
                queryStatesObservable.map { it.values.count { it.isSegment() } }.startWith(0)
            ) { metric, config, chance, totalEvents, totalSegments ->
                Tuple5(metric, config, chance, totalEvents, totalSegments)
            }
            .doOnNext { (_, _, _, totalEvents, totalSegments) ->
                metricUpdater.updateMetrics { metrics ->
                    metrics.copy(totalEvents = totalEvents, totalSegments = totalSegments)
                }
            }
            .flatMapCompletable { (metric, config, chance, totalEvents, totalSegments) ->
                recordMetric(
                    metric = metric,
                    chance = chance,
                    totalSegments = totalSegments,
                    totalEvents = totalEvents,
                    config = config
                )
            }
            .onErrorComplete()

    override fun trackMetric(metric: Metric) {
        // Only the names handled in updatePublicMetric produce a new snapshot; any other name
        // yields null.
        metricUpdater.updateMetrics { metrics -> updatePublicMetric(metric = metric, current = metrics) }

        // Rx subjects need serialized onNext calls, and trackMetric can be called from any thread,
        // so the lock keeps emissions one at a time.
        synchronized(metricPublishSubject) {
            metricPublishSubject.onNext(metric)
        }
    }

    /**
     * For example, an init duration of 1.25 seconds gives initTimeInMillis 1250 and moves the
     * state to Running.
     */
    private fun updatePublicMetric(metric: Metric, current: SdkMetrics): SdkMetrics? =
        when (metric.name) {
            "sdk_initialisation_task_duration_seconds" ->
                current.copy(
                    initTimeInMillis = metric.value.convertToMillis(),
                    state = SdkState.Running
                )
            "sdk_events_querylanguage_seconds" -> current.copy(eventsProcessingTimeInMillis = metric.value.convertToMillis())
            else -> null
        }

    override fun <T> trackTime(func: () -> T, create: (Long) -> Metric): T {
        val start = SystemClock.elapsedRealtime()
        val value = func()
        // elapsedRealtime is monotonic, so wall-clock changes do not skew the duration; if func
        // throws, no metric is tracked.
        trackMetric(create(SystemClock.elapsedRealtime() - start))
        return value
    }

    /**
     * Inspect a public Api call to add a timing metric
     */
    override fun <T> trackApiCall(name: ApiFunction, func: () -> T): T {
        val start = SystemClock.elapsedRealtime()
        val result = func()
        val duration = SystemClock.elapsedRealtime() - start
        // Checked after func returns, on the calling thread.
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        trackMetric(Metric.functionCallDuration(name, duration, isMainThread))
        return result
    }

    /**
     * Record memory footprint of the SDK
     */
    override fun trackMemory() {
        val runtime = Runtime.getRuntime()
        val used = runtime.totalMemory() - runtime.freeMemory()
        trackMetric(Metric.memoryUsedInBytes(used))
        // Fraction of the heap currently allocated, not of the maximum heap: 30 MB used of 40 MB
        // total gives 0.75.
        val fractionUsed = used.toDouble() / runtime.totalMemory().toDouble()
        trackMetric(Metric.memoryUsedAsFraction(fractionUsed))
    }

    private fun recordMetric(
        metric: Metric,
        chance: Int,
        totalSegments: Int,
        totalEvents: Int,
        config: SdkConfiguration
    ) = Completable.fromAction {
        try {
            // chance is 1 to 100 per user. With userMetricSamplingRate 10 and
            // stateSyncUserMetricSamplingRate 20, chance 5 is always kept, chance 15 depends on
            // the stored counter, and chance 50 is dropped.
            val isSelected = if (chance > config.userMetricSamplingRate) {
                val shouldPersistStateSync =
                    if (chance <= config.stateSyncUserMetricSamplingRate) {
                        // A missing counter becomes MAX_VALUE, so the check below fails unless
                        // stateSyncChance is also MAX_VALUE.
                        val counter = stateSyncChanceRepository.get()
                            ?: Integer.MAX_VALUE

                        // Check against the state sync chance
                        counter <= config.stateSyncChance
                    } else false

                shouldPersistStateSync
            } else {
                true
            }

            // Once the stored count reaches the limit, new metrics are dropped rather than
            // replacing old ones.
            if (isSelected && metricDao.countMetrics() < config.metricCacheSizeLimit) {
                metricDao.insert(
                    eventCount = totalEvents,
                    segmentCount = totalSegments,
                    referrer = clientContext.url(),
                    name = metric.name,
                    value = metric.value,
                    dimensions = metric.labels,
                    time = currentDateFunc()
                )
            }
        } catch (e: Throwable) {
            // Swallowing the error here keeps one failed insert from ending the track() stream.
            errorReporter.report("Cannot persist metric", e)
        }
    }.subscribeOn(Schedulers.io())

    /**
     * For a stored ("a", 42), user "a" gets 42. User "b" draws a new number, which overwrites the
     * stored pair.
     */
    private fun getMetricChance(forUserId: String) = Single
        .fromCallable {
            // A stored chance only counts for the same user
            when (val hasChance = metricChanceRepository.get().toOption()
                .filter { it.first == forUserId }
                .map { it.second }) {
                is None -> {
                    randomNumberFrom1To100GeneratorFunc()
                        .also { expectedUser ->
                            metricChanceRepository.store(forUserId to expectedUser)
                        }
                }
                is Some -> hasChance.t
            }
        }.subscribeOn(Schedulers.io())

    /**
     * 0.5 becomes 500; anything below a millisecond is truncated.
     */
    private fun Double.convertToMillis() = (this * 1000).toLong()
}
