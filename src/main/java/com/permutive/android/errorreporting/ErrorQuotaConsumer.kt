package com.permutive.android.errorreporting

import com.permutive.android.config.api.model.SdkConfiguration
import com.permutive.android.errorreporting.db.model.ErrorEntity

import io.reactivex.functions.Consumer

import java.util.Date

internal class ErrorQuotaConsumer(
    private val reporter: ErrorReporterImpl,
    private val message: String,
    private val throwable: Throwable?,
    private val sdkConfig: SdkConfiguration,
    private val userId: String,
    private val script: String,
    private val beforeTime: Date
) : Consumer<Int> {

    /**
     * Older errors are dropped whether or not this one is stored, even when the quota is reached.
     */
    override fun accept(integer: Int) {
        // The error is stored only while the count is below the quota. For example, a limit of 5
        // admits counts 0 to 4.
        if (integer < sdkConfig.errorQuotaLimit) {
            reporter.dao.reportError(
                ErrorEntity(
                    time = Date(reporter.currentTimeFunc()),
                    published = false,
                    userId = userId,
                    domain = null,
                    url = null,
                    referrer = null,
                    // the entity (and the API's error body) has no app, device, script or sdk fields: they go as details
                    additionalDetails = "app: ${reporter.appId} (${reporter.appVersion}), " +
                        "device: ${reporter.manufacturer} (${reporter.osVersion}), " +
                        "script: $script, sdk: Android SDK v1.5.11 (36)",
                    userAgent = reporter.userAgentProvider.userAgent,
                    // Trim the message to at most MAX_SIZE characters
                    errorMessage = message.take(ErrorReporterImpl.MAX_SIZE),
                    stackTrace = throwable?.let { reporter.stackTraceToString(it).take(ErrorReporterImpl.MAX_SIZE) }
                )
            )
        }
        // Drop all errors before this time
        reporter.dao.dropErrors(beforeTime)
    }
}
