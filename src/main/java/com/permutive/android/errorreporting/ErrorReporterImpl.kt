/*
 * Records SDK errors by collecting the user id, configuration and script header, then passing them
 * with the message to ReportCompletableMapper and subscribing to the resulting Completable. Failed
 * network calls (HttpException) are skipped. A flag held during setup drops any report raised
 * while another is being set up. Several fields are internal so that ErrorQuotaConsumer can read
 * them when building the stored entity.
 */
package com.permutive.android.errorreporting

import com.permutive.android.common.UserAgentProvider
import com.permutive.android.config.ConfigProvider
import com.permutive.android.engine.ScriptProvider
import com.permutive.android.errorreporting.db.ErrorDao
import com.permutive.android.identify.UserIdProvider
import com.permutive.android.logging.Logger

import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.HttpException

internal class ErrorReporterImpl(
    private val configProvider: ConfigProvider,
    private val scriptProvider: ScriptProvider,
    internal val dao: ErrorDao,
    private val userIdProvider: UserIdProvider,
    internal val userAgentProvider: UserAgentProvider,
    internal val manufacturer: String,
    internal val osVersion: String,
    internal val appId: String,
    internal val appVersion: String,
    private val logger: Logger,
    internal val currentTimeFunc: () -> Long
) : ErrorReporter {

    private val reportingError = AtomicBoolean()
    companion object {
        // Cap in characters applied when trimming stored messages and stack traces: 10 * 1024 =
        // 10240.
        internal const val MAX_SIZE = 10 * 1024

        // Extracts the sdk header at the start
        // ie:
        // /*! Android SDK v1.5.11 (36) */
        internal val SCRIPT_HEADER_REGEX = Regex("/\\*\\! (.*?) \\*/.*", RegexOption.DOT_MATCHES_ALL)

        // Longest header text, in characters, kept from the script.
        const val MAX_EXTRACTED_HEADER_SIZE = 100
    }

    // While a report is being set up, any further report (e.g. one raised by the reporting itself)
    // is dropped so that reporting cannot loop.
    @Synchronized
    override fun report(message: String, throwable: Throwable?) {

        if (throwable is HttpException) {
            // Errors from failed network calls are not stored
            return
        }

        if (reportingError.get()) {
            logger.e(IllegalStateException("Loop detected")) { "Error reporting loop detected" }
            return
        }
        try {
            reportingError.set(true)

            // Each source supplies only its first value. A script failure becomes an empty header,
            // while a user id or configuration failure reaches onError.
            Singles.zip(
                userIdProvider.userIdObservable().firstOrError(),
                configProvider.configuration.firstOrError(),
                scriptProvider.script.firstOrError()
                    .map { script ->
                        // Keeps only the sdk header of the script
                        SCRIPT_HEADER_REGEX.matchEntire(script)?.groupValues?.get(1)?.take(MAX_EXTRACTED_HEADER_SIZE) ?: ""
                    }
                    .onErrorReturn {
                        ""
                    }
            ).flatMapCompletable(
                ReportCompletableMapper(
                    this,
                    message,
                    throwable
                )
            )
                .subscribeBy(
                    onError = { error ->
                        logger.e(error) { "Error reporting error" }
                    },
                    onComplete = {}
                )
        } catch (e: Throwable) {
            logger.e(e) { "Error reporting error" }
        } finally {
            // Cleared even when setup throws, so later reports are not blocked. It is cleared as
            // soon as subscribing returns.
            reportingError.set(false)
        }
    }

    internal fun stackTraceToString(e: Throwable): String {
        val baos = ByteArrayOutputStream()
        val ps = PrintStream(baos)
        e.printStackTrace(ps)
        // Prints the full trace, including causes, into memory and decodes the bytes as UTF-8.
        return baos.toString("UTF-8")
    }
}
