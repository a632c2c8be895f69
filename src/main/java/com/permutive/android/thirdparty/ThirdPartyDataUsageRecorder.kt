package com.permutive.android.thirdparty

import arrow.core.Tuple3
import com.permutive.android.common.room.converters.MapStringToAnyConverter
import com.permutive.android.config.ConfigProvider
import com.permutive.android.engine.model.QueryState
import com.permutive.android.errorreporting.ErrorReporter
import com.permutive.android.logging.Logger
import com.permutive.android.thirdparty.db.ThirdPartyDataDao
import com.permutive.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Responsible for recording when third party data is used.
 *
 * As third party data is added to the internal store a subscription to that observable will trigger
 * persisting that usage to the DB
 */
internal class ThirdPartyDataUsageRecorder(
    private val queryStateObservable: Observable<Pair<String, Map<String, QueryState>>>,
    private val configProvider: ConfigProvider,
    private val errorReporter: ErrorReporter,
    private val dao: ThirdPartyDataDao,
    private val logger: Logger,
    private val currentTimeFunc: () -> Date
) {
    /**
     * Emissions before the configuration's first value are dropped by withLatestFrom. Because the
     * config is part of the compared tuple, a config change re-emits unchanged usage. Each write's
     * failure is reported and then swallowed, so one bad write never ends the stream.
     */
    fun record(): Completable =
        queryStateObservable
            .withLatestFrom(configProvider.configuration)
            .map { (userIdAndQueryConfigStateMap, config) ->
                Tuple3(
                    userIdAndQueryConfigStateMap.first,
                    userIdAndQueryConfigStateMap.second.getTpdUsage(),
                    config
                )
            }
            // prevents writing duplicate usage to the db at a time
            .distinctUntilChanged()
            .flatMapCompletable { (usageUser, usage, config) ->
                val size = usage.calculateSize()
                // guard against bad usage
                if (size > MAX_SIZE) {
                    // Oversized usage is never persisted; the error only reaches the error
                    // reporter.
                    Single.error(UsageTooLargeThrowable(size, MAX_SIZE))
                } else {
                    Single
                        .fromCallable {
                            // Runs on the io scheduler; the returned value is only logged.
                            dao.insertUsageIfChanged(
                                config.tpdUsageCacheSizeLimit,
                                ThirdPartyDataUsageEntity(
                                    time = currentTimeFunc(),
                                    userId = usageUser,
                                    tpdSegments = usage
                                )
                            )
                        }
                }
                    .subscribeOn(Schedulers.io())
                    .doOnError { errorReporter.report("Cannot persist tpd usage: $usage", it) }
                    .doOnSuccess { logger.v { "Persisted tpd usage - $usage ($it)" } }
                    .ignoreElement()
                    .onErrorResumeNext { Completable.complete() }
            }

    /**
     * Queries without third party activations are left out, so usage can be an empty map, which is
     * still written.
     */
    companion object {
        /**
         * 50 * 1024 = 51200 characters.
         */
        private const val MAX_SIZE = 50 * 1024

        /**
         * Counts characters of the flattened string form, not bytes.
         */
        private fun Map<String, Any>.calculateSize() = MapStringToAnyConverter.toFlattenedMap(this).length

        /**
         * Gets the usage from a map of queryId to [QueryState] - the activations inside
         * the query states are put into a map
         */
        private fun Map<String, QueryState>.getTpdUsage() =
            asSequence()
                .filter { it.value.tpdActivations().isNotEmpty() }
                .associate { it.key to it.value.tpdActivations() }
    }
}
