/*
 * Uploads stored error records to the error API while the device has network connectivity. publish
 * watches connectivity, and each time it turns to connected it subscribes to the DAO's stream of
 * unpublished errors. Each non-empty batch is sent as one request per error. An error is marked
 * reported after a successful send or a client-error HTTP response; other failures are swallowed
 * so the stream keeps running. Going offline makes switchMap dispose the in-flight publishing.
 */
package com.permutive.android.errorreporting

import android.database.sqlite.SQLiteBlobTooBigException

import com.permutive.android.common.Logger
import com.permutive.android.common.isClientError
import com.permutive.android.common.log
import com.permutive.android.errorreporting.api.ErrorApi
import com.permutive.android.errorreporting.api.model.ReportErrorBody
import com.permutive.android.errorreporting.db.ErrorDao
import com.permutive.android.errorreporting.db.model.ErrorEntity
import com.permutive.android.network.NetworkConnectivityProvider
import com.permutive.android.network.NetworkErrorHandler

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Function

import retrofit2.HttpException

internal class ErrorPublisher(
    private val api: ErrorApi,
    private val dao: ErrorDao,
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val networkErrorHandler: NetworkErrorHandler,
    private val logger: Logger
) {
    /**
     * Any status other than NOT_CONNECTED counts as connected. distinctUntilChanged stops repeated
     * equal statuses from restarting the publishing.
     */
    internal fun publish(): Completable =
        networkConnectivityProvider
            .observable
            .map { it != NetworkConnectivityProvider.Status.NOT_CONNECTED }
            .distinctUntilChanged()
            .switchMapCompletable { isConnected ->
                if (isConnected) {
                    doPublishErrors()
                } else {
                    // never keeps the switchMap alive and idle until the next connectivity change.
                    Completable.never()
                }
            }

    private fun doPublishErrors(): Completable =
        dao.unpublishedErrors()
            .doOnError {
                // doOnError runs before onErrorResumeNext, so the stored errors are deleted first
                // and the stream then ends empty. Any other error terminates publish.
                if (it is SQLiteBlobTooBigException) {
                    // The stored errors are too large to be read, so drop them all
                    dao.deleteAllErrors()
                }
            }
            .onErrorResumeNext(Function<Throwable, Flowable<List<ErrorEntity>>> { error ->
                if (error is SQLiteBlobTooBigException) {
                    Flowable.empty()
                } else {
                    Flowable.error(error)
                }
            })
            .filter { it.isNotEmpty() }
            .log(logger, "Attempting to publish errors")
            .flatMapCompletable { errors ->
                Observable
                    .fromIterable(errors)
                    .flatMapCompletable { publishError(it) }
            }

    private fun publishError(error: ErrorEntity): Completable =
        api
            .reportError(error.toReportErrorBody())
            .toSingleDefault(true)
            .compose(networkErrorHandler.retryWhenConnected())
            .ignoreElement()
            .doOnError {
                // Only a code for which isClientError is true marks the error reported. Other
                // failures leave it unpublished for a later emission.
                if (it is HttpException && isClientError(it.code())) {
                    // On a client error the error is marked as reported so it is not sent again
                    dao.setReported(error.id)
                }
            }
            .doOnComplete {
                dao.setReported(error.id)
            }
            .onErrorComplete()

    /**
     * Arguments are positional, so their order must match ReportErrorBody's constructor.
     */
    private fun ErrorEntity.toReportErrorBody() =
        ReportErrorBody(
            userId,
            domain,
            url,
            referrer,
            errorMessage,
            stackTrace,
            additionalDetails,
            userAgent
        )
}
