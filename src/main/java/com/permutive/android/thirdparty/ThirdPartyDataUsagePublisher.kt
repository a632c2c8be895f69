/*
 * Uploads stored third-party data usage records to the API while the device is online. publish
 * watches connectivity, and each change to connected starts doPublishUsages. doPublishUsages
 * streams batches of usages from the dao and sends each one through publishUsage. A record is
 * deleted once it is sent or rejected with a client error. Other failures are logged and
 * swallowed, so publish keeps running.
 */
package com.permutive.android.thirdparty

import android.database.sqlite.SQLiteBlobTooBigException

import com.permutive.android.common.isClientError
import com.permutive.android.common.log
import com.permutive.android.logging.Logger
import com.permutive.android.network.NetworkConnectivityProvider
import com.permutive.android.network.NetworkErrorHandler
import com.permutive.android.thirdparty.api.ThirdPartyDataApi
import com.permutive.android.thirdparty.api.model.ThirdPartyDataUsageBody
import com.permutive.android.thirdparty.db.ThirdPartyDataDao
import com.permutive.android.thirdparty.db.model.ThirdPartyDataUsageEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.HttpException

internal class ThirdPartyDataUsagePublisher(
    private val api: ThirdPartyDataApi,
    private val dao: ThirdPartyDataDao,
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val networkErrorHandler: NetworkErrorHandler,
    private val logger: Logger
) {

    internal fun publish(): Completable {
        // Any status other than NOT_CONNECTED counts as connected. distinctUntilChanged stops
        // repeated connected readings from restarting the upload. A disconnect switches to
        // Completable.never, which cancels the running upload but keeps the stream alive.
        return networkConnectivityProvider
            .observable
            .map { it != NetworkConnectivityProvider.Status.NOT_CONNECTED }
            .distinctUntilChanged()
            .switchMapCompletable { connected ->
                if (!connected) Completable.never() else doPublishUsages()
            }
    }

    private fun doPublishUsages(): Completable =
        dao
            .getUsages()
            .doOnError {
                // An oversized row makes reading fail, so all usages are deleted and the error
                // becomes an empty stream, ending this pass without failing publish.
                if (it is SQLiteBlobTooBigException) {
                    dao.deleteAllUsages()
                }
            }
            .onErrorResumeNext { it: Throwable ->
                if (it is SQLiteBlobTooBigException) Flowable.empty() else Flowable.error(it)
            }
            .filter {
                // Empty batches are dropped, so nothing is logged or sent when no usages are
                // stored.
                it.isNotEmpty()
            }
            .log(logger, "Attempting to publish usages")
            .flatMapCompletable { usages ->
                Observable
                    .fromIterable(usages)
                    .flatMapCompletable { usage -> publishUsage(usage) }
            }

    internal fun publishUsage(usage: ThirdPartyDataUsageEntity): Completable =
        Single
            .fromCallable { usage.toBody() }
            .flatMapCompletable { api.reportUsage(it) }
            .toSingleDefault(true)
            .compose(networkErrorHandler.retryWhenConnected())
            .ignoreElement()
            .doOnError {
                // HTTP errors that isClientError accepts delete the row. Any other error keeps it
                // for a later pass, and onErrorComplete below stops one failure from aborting the
                // rest of the batch.
                if (it is HttpException && isClientError(it.code())) {
                    dao.deleteUsage(usage)
                }
            }
            .doOnComplete {
                dao.deleteUsage(usage)
            }
            .compose(networkErrorHandler.logErrorCompletable {
                "Error publishing tpd usage: $usage"
            })
            .onErrorComplete()

    companion object {
        internal fun ThirdPartyDataUsageEntity.toBody() = ThirdPartyDataUsageBody(
            this.userId,
            this.time,
            this.tpdSegments as Map<String, Map<String, List<String>>>
        )
    }
}
