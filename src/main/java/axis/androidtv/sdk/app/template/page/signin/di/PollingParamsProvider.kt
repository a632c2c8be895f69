/*
 * Decides how long sign-in code polling lasts and how often it fires. getPollingIntervalRange asks
 * the implementation for a code lifetime in seconds. It turns that lifetime into an RxJava timer
 * on the main thread that first emits after 15 s, then every 5 s, until the lifetime is used up.
 * One variant passes the given lifetime through, and the other always uses 28 minutes.
 */
package axis.androidtv.sdk.app.template.page.signin.di

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

interface PollingParamsProvider {

    fun getCodeExpiredDelaySec(codeExpiredDelaySec: Long): Long

    fun getPollingIntervalRange(codeExpiredDelaySec: Long): Observable<Long> {
        val codeExpiredDelay = getCodeExpiredDelaySec(codeExpiredDelaySec)
        // Emits counter values 0, 1, 2 and so on; the emission count, not the values, sets how
        // long polling lasts.
        return Observable.intervalRange(POLLING_START_COUNT,
                getPollingCount(codeExpiredDelay, POLLING_INITIAL_DELAY, POLLING_INTERVAL),
                POLLING_INITIAL_DELAY, POLLING_INTERVAL,
                TimeUnit.SECONDS,
                AndroidSchedulers.mainThread())
    }

    companion object {
        private const val CODE_EXPIRED_DELAY = 28L

        private const val POLLING_INTERVAL = 5L
        private const val POLLING_INITIAL_DELAY = 15L
        private const val POLLING_START_COUNT = 0L

        /**
         * Integer division drops any remainder. For example, 28 minutes gives (1680 - 15) / 5 =
         * 333 emissions. A lifetime below the initial delay gives a negative count.
         */
        fun getPollingCount(codeExpiredDelaySec: Long, pollingInitialDelaySec: Long, pollingIntervalSec: Long): Long =
                (codeExpiredDelaySec - pollingInitialDelaySec) / pollingIntervalSec

    }

    class TokenExpirationBasedPollingParamsProvider : PollingParamsProvider {
        override fun getCodeExpiredDelaySec(codeExpiredDelaySec: Long) = codeExpiredDelaySec

    }

    class FixedTimePollingParamsProvider : PollingParamsProvider {
        /**
         * Ignores the argument, so the lifetime is always 1680 seconds.
         */
        override fun getCodeExpiredDelaySec(codeExpiredDelaySec: Long): Long = TimeUnit.MINUTES.toSeconds(CODE_EXPIRED_DELAY)

    }

}
