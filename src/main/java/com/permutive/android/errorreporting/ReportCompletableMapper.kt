package com.permutive.android.errorreporting

import com.permutive.android.config.api.model.SdkConfiguration

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.Date

/**
 * Stores one report once its user id, configuration and script header are known: counts the errors
 * stored within the configuration's quota period and hands the count to [ErrorQuotaConsumer].
 */
internal class ReportCompletableMapper(
    private val reporter: ErrorReporterImpl,
    private val message: String,
    private val throwable: Throwable?
) : Function<Triple<String, SdkConfiguration, String>, CompletableSource> {

    override fun apply(values: Triple<String, SdkConfiguration, String>): CompletableSource {
        val (userId, sdkConfig, script) = values
        val beforeTime = Date(reporter.currentTimeFunc() - sdkConfig.errorQuotaPeriodInSeconds * 1000L)
        return Completable.fromAction {
            ErrorQuotaConsumer(reporter, message, throwable, sdkConfig, userId, script, beforeTime)
                .accept(reporter.dao.countErrors(beforeTime).blockingFirst())
        }.subscribeOn(Schedulers.io())
    }
}
