/*
 * Builds the error reporter over a real SDK database and stub providers, with the I/O scheduler
 * made synchronous and the clock read from a field. The test stores an old error, then reports
 * three errors a second apart. The assertions check which messages are kept and what each stored
 * error carries.
 */
package com.permutive.android.errorreporting

import android.app.Application
import androidx.room.Room
import com.permutive.android.common.UserAgentProvider
import com.permutive.android.common.room.PermutiveDb
import com.permutive.android.config.ConfigProvider
import com.permutive.android.config.api.model.SdkConfiguration
import com.permutive.android.engine.ScriptProvider
import com.permutive.android.errorreporting.db.model.ErrorEntity
import com.permutive.android.identify.UserIdProvider
import com.permutive.android.logging.Logger
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Error reporting: reports are stored in the SDK's database up to the configuration's quota a period. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the SDK's database alone, not the app's Hilt graph
class ErrorReporterImplTest {

    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PermutiveDb::class.java, "errors.db")
        .addMigrations(PermutiveDb.MIGRATION_2_3)
        .allowMainThreadQueries()
        .build()

    /**
     * The reporter reads time through the lambda passed last, so changing this field moves its
     * clock.
     */
    private var now = 1_000_000L

    private val quiet = object : Logger {
        override fun v(throwable: Throwable?, message: () -> String) {}
        override fun d(throwable: Throwable?, message: () -> String) {}
        override fun i(throwable: Throwable?, message: () -> String) {}
        override fun w(throwable: Throwable?, message: () -> String) {}
        override fun e(throwable: Throwable?, message: () -> String) {}
    }

    private val reporter = ErrorReporterImpl(
        object : ConfigProvider {
            override val configuration: Observable<SdkConfiguration> =
                Observable.just(SdkConfiguration("org", errorQuotaLimit = 2, errorQuotaPeriodInSeconds = 60))
        },
        object : ScriptProvider {
            // The leading comment of this script is what the stored details name as script and
            // sdk.
            override val script: Observable<String> = Observable.just("/*! Android SDK v1.5.11 (36) */ run();")
        },
        db.errorDao(),
        object : UserIdProvider {
            override fun userId() = "user"
            override fun userIdObservable(): Observable<String> = Observable.just("user")
        },
        object : UserAgentProvider {
            override val userAgent = "agent"
        },
        "Maker", "15", "app.id", "2.0", quiet, { now }
    )

    init {
        // The I/O scheduler becomes trampoline, so a report is written before report returns and
        // the assertions run.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun close() {
        RxJavaPlugins.reset()
        db.close()
    }

    @Test
    fun reportsAreStoredWithinTheQuotaAndOlderOnesDropped() {
        // This error is 120 s older than now, past the 60 s period, and the result shows it gone.
        db.errorDao().reportError(
            ErrorEntity(time = Date(now - 120_000), published = false, userId = null, domain = null, url = null,
                referrer = null, errorMessage = "old", stackTrace = null, additionalDetails = null, userAgent = "agent")
        )
        // The reports come at now plus 1, 2 and 3 s, all within one period. The third goes past
        // the quota of 2 and is not stored.
        listOf("first", "second", "third").forEach {
            now += 1_000
            reporter.report(it, IllegalStateException("boom $it"))
        }

        val stored = db.errorDao().unpublishedErrors().blockingFirst()
        assertEquals(listOf("first", "second"), stored.map { it.errorMessage })
        // The user id comes from the user id provider.
        assertEquals("user", stored[0].userId)
        // The stack trace keeps the exception's message.
        assertTrue(stored[0].stackTrace!!.contains("boom first"))
        assertEquals(
            "app: app.id (2.0), device: Maker (15), script: Android SDK v1.5.11 (36), sdk: Android SDK v1.5.11 (36)",
            stored[0].additionalDetails
        )
    }
}
