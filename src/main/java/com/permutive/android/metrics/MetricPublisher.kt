/*
 * Sends stored metrics to the metrics API. Each list of unpublished metric contexts from the DAO
 * is paired with the latest configuration and debounced. Each context's metrics are then split
 * into batches, and each batch is posted as its own request. A batch's rows are deleted after a
 * successful post or a client-error response, so other failures leave them stored for a later
 * emission. Network and HTTP errors are logged and absorbed per batch, and any other error ends
 * the stream quietly through onErrorComplete.
 */
package com.permutive.android.metrics

import com.permutive.android.common.isClientError
import com.permutive.android.common.log
import com.permutive.android.config.ConfigProvider
import com.permutive.android.logging.Logger
import com.permutive.android.metrics.api.MetricApi
import com.permutive.android.metrics.api.models.MetricBody
import com.permutive.android.metrics.api.models.MetricContext
import com.permutive.android.metrics.api.models.MetricItem
import com.permutive.android.metrics.db.MetricDao
import com.permutive.android.metrics.db.model.MetricContextEntity
import com.permutive.android.metrics.db.model.MetricEntity
import com.permutive.android.network.NetworkErrorHandler
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.rxkotlin.withLatestFrom
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class MetricPublisher(
    private val api: MetricApi,
    private val dao: MetricDao,
    private val networkErrorHandler: NetworkErrorHandler,
    private val logger: Logger,
    private val configProvider: ConfigProvider,
    private val publishTime: Boolean
) {

    /**
     * withLatestFrom drops DAO emissions that arrive before the first configuration, so those
     * metrics are only handled when the DAO emits again.
     */
    internal fun publish(): Completable {
        val metricsFlowable = dao.unpublishedMetric()
        val configurationFlowable = configProvider.configuration.toFlowable(BackpressureStrategy.LATEST)

        return metricsFlowable
            .withLatestFrom(configurationFlowable)
            // Publish right away once a full batch is stored, otherwise wait for the configured debounce
            .debounce { (_, configuration) ->
                if (dao.countMetrics() >= configuration.metricBatchSizeLimit) {
                    // With a batch limit of 100 and 120 stored metrics, the count reaches the
                    // limit, so the newest list is processed at once instead of waiting for the
                    // debounce.
                    Flowable.timer(0, TimeUnit.SECONDS)
                } else {
                    Flowable.timer(configuration.metricDebounceInSeconds.toLong(), TimeUnit.SECONDS)
                }
            }
            .flatMapCompletable { (list, configuration) ->
                Flowable.fromIterable(list)
                    .flatMapCompletable { metricContext ->
                        dao.getMetricsWithContext(metricContext.id)
                            .flatMapCompletable { metrics ->
                                val chunked = metrics.chunked(configuration.metricBatchSizeLimit)
                                // With a limit of 50, 120 metrics become batches of 50, 50 and 20,
                                // and each batch is sent as a separate request.
                                Flowable.fromIterable(chunked)
                                    .log(logger, "Attempting to publish metrics")
                                    .flatMapCompletable { metricsToRemove ->
                                        api
                                            .trackMetrics(
                                                metricContext.referrer.ifEmpty { null },
                                                MetricBody(
                                                    metricContext.toMetricContext(),
                                                    metricsToRemove.map { it.toMetricItem() }
                                                )
                                            )
                                            .doOnError { throwable ->
                                                if (throwable is HttpException && isClientError(throwable.code())) {
                                                    // On a client-error status the batch is removed, so
                                                    // a rejected batch is not sent again on a later
                                                    // emission.
                                                    dao.delete(metricContext, metricsToRemove)
                                                }
                                            }
                                            .doOnComplete { dao.delete(metricContext, metricsToRemove) }
                                            .compose(networkErrorHandler.logErrorCompletable { "Error tracking events" })
                                            .onErrorResumeNext { throwable ->
                                                if (throwable is IOException || throwable is HttpException) {
                                                    // Turning these errors into completion keeps one
                                                    // failed batch from cancelling the other batches and
                                                    // contexts.
                                                    Completable.complete()
                                                } else {
                                                    Completable.error(throwable)
                                                }
                                            }
                                    }
                            }
                    }
            }
            .onErrorComplete()
    }

    /**
     * Builds the request context from the fixed platform string and the entity's event and segment
     * counts.
     */
    private fun MetricContextEntity.toMetricContext(): MetricContext = MetricContext("android", eventCount, segmentCount)

    /**
     * The metric's time is sent only when publishTime is set; otherwise null is sent.
     */
    private fun MetricEntity.toMetricItem(): MetricItem =
        MetricItem(name, value, dimensions, if (publishTime) time else null)
}
