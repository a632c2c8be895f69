/*
 * Builds, runs and tears down the SDK for one workspace. Top-level helpers create the
 * organisation's Room database, the shared Moshi instance and the cached-configuration adapter,
 * and clearPersistentDataOfWorkspace uses them to wipe an organisation's data without a running
 * Sdk. Sdk builds its network, configuration and trigger parts eagerly. On the first configuration
 * it builds RunningDependencies on an io thread and completes the function queue with them, so
 * queued calls, metrics and activity marks reach the organisation's trackers. close disposes
 * start-up, completes the queue with null and closes the dependencies only if they were built.
 */
package com.permutive.android.internal

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.room.Room
import arrow.core.toOption
import com.permutive.android.EventTrackerImpl
import com.permutive.android.TriggersProvider
import com.permutive.android.TriggersProviderImpl
import com.permutive.android.appstate.ActivityTracker
import com.permutive.android.common.Logger
import com.permutive.android.common.NamedRepositoryAdapterImpl
import com.permutive.android.common.RepositoryAdapter
import com.permutive.android.common.RepositoryAdapterFactory
import com.permutive.android.common.RepositoryImpl
import com.permutive.android.common.UserAgentProviderImpl
import com.permutive.android.common.model.RequestError
import com.permutive.android.common.moshi.DateAdapter
import com.permutive.android.common.moshi.EitherAdapterFactory
import com.permutive.android.common.moshi.ObjectAdapterFactory
import com.permutive.android.common.moshi.OptionAdapterFactory
import com.permutive.android.common.moshi.PairAdapterFactory
import com.permutive.android.common.room.PermutiveDb
import com.permutive.android.config.ConfigProvider
import com.permutive.android.config.ConfigProviderImpl
import com.permutive.android.config.ConfigRepository
import com.permutive.android.config.api.ConfigApi
import com.permutive.android.config.api.model.SdkConfiguration
import com.permutive.android.context.ClientContextProviderImpl
import com.permutive.android.context.ClientContextRecorder
import com.permutive.android.engine.EngineTracker
import com.permutive.android.engine.ScriptProvider
import com.permutive.android.engine.model.QueryState
import com.permutive.android.errorreporting.ErrorReporter
import com.permutive.android.errorreporting.ErrorReporterImpl
import com.permutive.android.event.EventEnricherImpl
import com.permutive.android.event.EventPublisher
import com.permutive.android.event.GeoInformationProviderImpl
import com.permutive.android.event.SessionIdProviderImpl
import com.permutive.android.event.WatsonInformationProviderImpl
import com.permutive.android.event.api.EventApi
import com.permutive.android.event.api.WatsonApi
import com.permutive.android.identify.AliasPropertiesPublisher
import com.permutive.android.identify.AliasProviderService
import com.permutive.android.identify.AliasPublisher
import com.permutive.android.identify.AliasStorageImpl
import com.permutive.android.identify.CustomAliasProvider
import com.permutive.android.identify.DefaultAliasProvider
import com.permutive.android.identify.UserIdProviderImpl
import com.permutive.android.identify.api.IdentifyApi
import com.permutive.android.identity.AliasProvider
import com.permutive.android.metrics.ApiFunction
import com.permutive.android.metrics.Metric
import com.permutive.android.metrics.MetricPublisher
import com.permutive.android.metrics.MetricTracker
import com.permutive.android.metrics.MetricTrackerImpl
import com.permutive.android.metrics.MetricUpdater
import com.permutive.android.metrics.SdkMetrics
import com.permutive.android.metrics.api.MetricApi
import com.permutive.android.network.DefaultHeadersInterceptor
import com.permutive.android.network.NetworkConnectivityProviderImpl
import com.permutive.android.network.NetworkErrorHandlerImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.Closeable
import java.util.Date
import java.util.UUID
import kotlin.random.Random
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The file is named after the organisation id, so "org" gives "org.db". Version 1 data is dropped,
 * 2 is migrated to 3, and any downgrade drops everything.
 */
@SuppressLint("VisibleForTests")
private fun createDatabase(context: Context, name: String): PermutiveDb =
    Room.databaseBuilder(context, PermutiveDb::class.java, "$name.db")
        .fallbackToDestructiveMigrationFrom(1)
        .addMigrations(PermutiveDb.MIGRATION_2_3)
        .fallbackToDestructiveMigrationOnDowngrade()
        .build()

/**
 * Reads and writes cached SdkConfiguration values in the storage named KEY_CONFIGS. Callers pass
 * the workspace id as the entry key.
 */
private fun createConfigRepositoryAdapter(
    context: Context,
    moshi: Moshi,
    errorReporter: ErrorReporter
): RepositoryAdapter<SdkConfiguration?> {
    val sdkConfigurationRepository = RepositoryImpl(KEY_CONFIGS, context)
    return RepositoryAdapterFactory(sdkConfigurationRepository, moshi, errorReporter)
        .adapter<SdkConfiguration?>(SdkConfiguration::class.java)
}

/**
 * Storage name shared by the clearing helper and configProvider's ConfigRepository, so both see
 * the same cached configurations.
 */
private const val KEY_CONFIGS = "configs"

/**
 * Sdk and clearPersistentDataOfWorkspace both use this setup, so cached JSON is written and read
 * with the same adapters. Moshi consults added factories in the order added, before its built-in
 * ones.
 */
internal fun createMoshi(): Moshi =
    Moshi.Builder()
        .add(OptionAdapterFactory)
        .add(EitherAdapterFactory)
        .add(PairAdapterFactory)
        .add(ObjectAdapterFactory)
        .add(DateAdapter)
        .build()

/**
 * Works only from the cached configuration of the workspace. If no entry exists for the workspace
 * id, the organisation id is unknown and nothing is cleared.
 */
fun clearPersistentDataOfWorkspace(
    context: Context,
    workspaceId: UUID
) {
    // Clear all disk data for organisation id

    val workspaceKey = workspaceId.toString()

    // Drops every report given to it, so problems met by the cache adapter here go unseen.
    val errorReporter = object : ErrorReporter {
        override fun report(message: String, throwable: Throwable?) {}
    }

    val moshi = createMoshi()

    val repository = createConfigRepositoryAdapter(context, moshi, errorReporter)

    // get yields a nullable configuration, and toOption turns null into None, so a missing entry
    // skips the whole block.
    repository
        .get(workspaceKey)
        .toOption()
        .map { it.organisationId }
        .orNull()
        ?.let { organisationId ->
            // Clear the DB
            val db = createDatabase(context, organisationId)
            // finally closes the database even if clearing fails, but the exception still
            // propagates. Then the storage and the cache entry are left, so a later call can still
            // find the organisation, since the entry is removed last.
            try {
                db.clearAllTables()
            } finally {
                db.close()
            }

            // Clear the repository
            val diskStorage = RepositoryImpl(organisationId, context)
            // Same storage name createRunningDependencies uses for the organisation's storage, so
            // this clears the session and user id data it keeps.
            diskStorage.clear()

            // Clear the workspace cache
            repository.store(workspaceKey, null)
        }
}

/**
 * The SDK behind [com.permutive.android.Permutive]. Public calls are queued until the workspace
 * configuration has been fetched (from [cdnBaseUrl]); the organisation's database, storage and
 * publishers are then built as [RunningDependencies] and the queue runs against them. Events,
 * aliases and metrics are sent to [baseUrl].
 */
@Suppress("LongParameterList")
internal class Sdk(
    context: Context,
    private val workspaceId: String,
    apiKey: String,
    private val aliasProviders: List<AliasProvider>,
    baseUrl: String,
    cdnBaseUrl: String,
    private val engineTracker: EngineTracker?,
    retryBaseTimeInMs: Long,
    private val enableMetricDateTime: Boolean
) : EventTrackerSyntax,
    IdentitySyntax,
    GlobalContextSyntax,
    PageTrackerSyntax,
    MetricUpdater,
    Closeable {

    /**
     * Holding the application context avoids keeping an Activity alive; the given context is used
     * when applicationContext returns null.
     */
    private val context: Context = context.applicationContext ?: context

    /**
     * Kept with its concrete type so setDeveloperMode can flip developerMode; logger is the same
     * object seen through the interface.
     */
    private val androidLogger = AndroidLogger()

    private val logger: Logger = androidLogger

    private val moshi: Moshi = createMoshi()

    /** Stores reports once the organisation's database and user id exist (createRunningDependencies). */
    @Volatile
    private var storingErrorReporter: ErrorReporter? = null

    /**
     * Every report is logged at once. It is stored too only after createRunningDependencies has
     * set storingErrorReporter; before that, reports reach logcat only. The volatile field is read
     * on each report.
     */
    private val errorReporter: ErrorReporter = object : ErrorReporter {
        override fun report(message: String, throwable: Throwable?) {
            logger.e(throwable) { message }
            storingErrorReporter?.report(message, throwable)
        }
    }

    /**
     * Named by the workspace id, separate from the organisation storage; it backs the segments and
     * reactions adapters below.
     */
    private val workspaceStorage = RepositoryImpl(workspaceId, this.context)

    private val workspaceAdapters = RepositoryAdapterFactory(workspaceStorage, moshi, errorReporter)


    private val userAgentProvider = UserAgentProviderImpl()

    /**
     * Parses RequestError bodies; shared by the network error handler and both alias publishers.
     */
    private val errorAdapter = moshi.adapter(RequestError::class.java)

    private val networkConnectivityProvider = NetworkConnectivityProviderImpl(this.context, errorReporter)

    /**
     * One handler, with retryBaseTimeInMs, is shared by configuration fetching, event enrichment
     * and every publisher.
     */
    private val networkErrorHandler = NetworkErrorHandlerImpl(
        networkConnectivityProvider,
        errorAdapter,
        logger,
        errorReporter,
        retryBaseTimeInMs
    )

    /**
     * Every request from both Retrofit instances goes through this client, so each carries the
     * default headers with apiKey and the package name. It must stay declared above the properties
     * that call retrofit, since initialisers run in order.
     */
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(DefaultHeadersInterceptor(userAgentProvider, apiKey, this.context.packageName))
        .build()

    /**
     * Event, alias and metric APIs use baseUrl; configuration gets its own instance at cdnBaseUrl
     * on the same client.
     */
    private val api: Retrofit = retrofit(baseUrl)

    /**
     * Built during construction, before any dependencies exist; init subscribes to its
     * configuration stream to start the SDK.
     */
    override val configProvider: ConfigProvider = ConfigProviderImpl(
        workspaceId,
        ConfigRepository(
            retrofit(cdnBaseUrl).create(ConfigApi::class.java),
            RepositoryAdapterFactory(RepositoryImpl(KEY_CONFIGS, this.context), moshi, errorReporter)
                .adapter(SdkConfiguration::class.java)
        ),
        logger,
        networkErrorHandler
    )

    /**
     * The query states the engine computes; segments, reactions and triggers read them.
     */
    private val queryStates = BehaviorSubject.create<Map<String, QueryState>>()

    /**
     * Exists from construction, so triggers can be requested before the configuration arrives; it
     * reads queryStates.
     */
    private val triggersProvider = TriggersProviderImpl(queryStates, configProvider, errorReporter, logger)

    /**
     * Read without a lock by getCurrentMetrics and replaced only inside the synchronized
     * updateMetrics.
     */
    @Volatile
    private var sdkMetrics: SdkMetrics = SdkMetrics.initial()

    /**
     * Kept concrete because completeQueue is called on it directly in init and close.
     */
    private val functionQueueImpl = FunctionQueueImpl()

    override val functionQueue: FunctionQueue = functionQueueImpl

    /**
     * Created now so setIdentity can reach it before start-up. createRunningDependencies later
     * registers it with the alias service, first in the provider list.
     */
    override val defaultAliasProvider = DefaultAliasProvider()

    /**
     * Both return this, so the syntax interfaces route back into this Sdk.
     */
    override val clientContextRecorder: ClientContextRecorder get() = this

    override val eventTrackerSyntax: EventTrackerSyntax get() = this

    /**
     * lazyToOption never forces the lazy, so activity before the dependencies exist is ignored
     * instead of throwing.
     */
    override val activityTracker: ActivityTracker = object : ActivityTracker {
        override fun trackActivity() {
            dependencies.lazyToOption().map { it.sessionActivityTracker.trackActivity() }
        }
    }

    /**
     * Times each call and hands the metric on to the running tracker once it exists.
     */
    override val metricTracker: MetricTracker = object : MetricTracker {
        // Metrics go through queueFunction to the running dependencies' MetricTrackerImpl, so
        // metrics recorded before start-up also flow through the queue.
        override fun trackMetric(metric: Metric) = queueFunction { it.metricTracker.trackMetric(metric) }

        override fun trackMemory() = queueFunction { it.metricTracker.trackMemory() }

        // Notes whether the call runs on the main looper. For example, a call started at 1000 ms
        // that returns at 1012 ms records a 12 ms duration for name.
        override fun <T> trackApiCall(name: ApiFunction, func: () -> T): T {
            val isMainThread = Looper.myLooper() == Looper.getMainLooper()
            return trackTime(func) { Metric.functionCallDuration(name, it, isMainThread) }
        }

        // The metric is recorded only after func returns; if func throws, no metric is recorded
        // and the exception propagates. elapsedRealtime is monotonic, so wall-clock changes do not
        // skew durations.
        override fun <T> trackTime(func: () -> T, create: (Long) -> Metric): T {
            val start = SystemClock.elapsedRealtime()
            val value = func()
            trackMetric(create(SystemClock.elapsedRealtime() - start))
            return value
        }
    }

    /**
     * Written on the io thread in init just before the lazy is forced; volatile so the lazy's
     * initializer sees it.
     */
    @Volatile
    private var configuration: SdkConfiguration? = null

    /**
     * Forcing this before configuration is set throws IllegalStateException. Kotlin's default lazy
     * does not cache a thrown exception, so a later access retries. Only init forces it; the other
     * paths use lazyToOption.
     */
    private val dependencies: Lazy<RunningDependencies> = lazy {
        createRunningDependencies(configuration ?: throw IllegalStateException("No configuration yet"))
    }

    /**
     * The current user, segments and reactions; segments and reactions are kept per workspace.
     */
    private val information = object : CurrentPermutiveInformationSyntax {
        override val logger: Logger get() = this@Sdk.logger
        override val dependencies: Lazy<RunningDependencies> get() = this@Sdk.dependencies
        // Integer::class.java gives Moshi the boxed element type, so the stored JSON is read as a
        // list of ints.
        override val segmentsAdapter: RepositoryAdapter<List<Int>> =
            workspaceAdapters.adapter(Types.newParameterizedType(List::class.java, Integer::class.java))
        // Maps each string key to a list of ints, stored in the workspace storage.
        override val reactionsAdapter: RepositoryAdapter<Map<String, List<Int>>> =
            workspaceAdapters.adapter(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Types.newParameterizedType(List::class.java, Integer::class.java)
                )
            )
        override var _currentSegments: List<Int>? = null
        override var _currentReactions: Map<String, List<Int>>? = null
    }

    private val startDisposable: Disposable

    /**
     * startTime is taken at construction, so initialisation time covers the configuration fetch
     * too. firstElement takes only the first configuration, so dependencies are built once; later
     * configurations do not rebuild them. If the stream completes without a value, neither
     * callback runs.
     */
    init {
        val startTime = SystemClock.elapsedRealtime()
        startDisposable = configProvider.configuration
            .firstElement()
            .observeOn(Schedulers.io())
            .subscribe(
                { config ->
                    configuration = config
                    // runCatching keeps a failure while building dependencies, such as database
                    // creation or the package lookup, from reaching the subscriber; on failure the
                    // queue is not completed here.
                    runCatching { dependencies.value }
                        .onSuccess { running ->
                            functionQueueImpl.completeQueue(running)
                            // Recorded after the queue completes; start at 500 ms and ready at
                            // 2500 ms gives 2000 ms.
                            metricTracker.trackMetric(Metric.initialisationTime(SystemClock.elapsedRealtime() - startTime))
                        }
                        .onFailure {
                            errorReporter.report("Unable to start for organisation ${config.organisationId}", it)
                        }
                },
                { logger.e(it) { "Unable to start: no configuration for workspace $workspaceId" } }
            )
    }

    /**
     * Rx calls from these APIs subscribe on the io scheduler by default, and bodies use the shared
     * Moshi.
     */
    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()

    /**
     * Order matters. Storage and user id come first because the error reporter, session ids,
     * metrics and aliases all need them. Alias providers are registered before publishing, and the
     * subscriptions start last.
     */
    private fun createRunningDependencies(config: SdkConfiguration): RunningDependencies {
        val organisationId = config.organisationId
        val db = createDatabase(context, organisationId)
        val storage = RepositoryImpl(organisationId, context)
        val adapters = RepositoryAdapterFactory(storage, moshi, errorReporter)
        // randomUUIDString is given as the generator for new user ids; the id is kept under
        // KEY_USER_ID in the organisation storage.
        val userIdStorage = UserIdProviderImpl(
            NamedRepositoryAdapterImpl(KEY_USER_ID, adapters.stringAdapter()),
            logger,
            ::randomUUIDString
        )
        // From here on, reports are stored in the organisation database. If a later step throws,
        // this reporter stays set even though no dependencies are returned. versionName can be
        // null, hence the empty-string fallback.
        storingErrorReporter = ErrorReporterImpl(
            configProvider,
            // no script engine runs here: reports carry an empty script header
            object : ScriptProvider { override val script: Observable<String> = Observable.empty() },
            db.errorDao(),
            userIdStorage,
            userAgentProvider,
            Build.MANUFACTURER,
            Build.VERSION.RELEASE,
            context.packageName,
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "",
            logger,
            System::currentTimeMillis
        )
        // GlobalContextSyntax setters reach this provider through RunningDependencies; events and
        // metrics read it too.
        val clientContextProvider = ClientContextProviderImpl(userAgentProvider)
        // Also returned as sessionActivityTracker, so trackActivity reaches this provider.
        val sessionIdProvider = SessionIdProviderImpl(
            storage,
            userIdStorage,
            configProvider,
            logger,
            ::randomUUIDString,
            System::currentTimeMillis
        )
        // Shared by the geo information provider and EventPublisher.
        val eventApi = api.create(EventApi::class.java)
        val eventTracker = EventTrackerImpl(
            sessionIdProvider,
            EventEnricherImpl(
                GeoInformationProviderImpl(eventApi, System::currentTimeMillis),
                WatsonInformationProviderImpl(api.create(WatsonApi::class.java)),
                configProvider,
                networkErrorHandler
            ),
            db.eventDao(),
            configProvider,
            clientContextProvider,
            errorReporter,
            logger
        )
        // this is passed as the MetricUpdater, so the tracker updates sdkMetrics through
        // updateMetrics. Random.nextInt(1, 101) yields 1 to 100 inclusive, since the upper bound
        // is exclusive; ::Date supplies the current time.
        val metricTrackerImpl = MetricTrackerImpl(
            queryStates,
            configProvider,
            userIdStorage,
            NamedRepositoryAdapterImpl(
                KEY_METRIC_CHANCE,
                adapters.adapter(Types.newParameterizedType(Pair::class.java, String::class.java, Integer::class.java))
            ),
            NamedRepositoryAdapterImpl(KEY_STATE_SYNC_CHANCE, adapters.adapter(Integer::class.java)),
            db.eventDao(),
            db.metricDao(),
            clientContextProvider,
            errorReporter,
            logger,
            this,
            { Random.nextInt(1, 101) },
            ::Date
        )
        // The same aliasStorage backs the alias service and CustomAliasProvider, so registered
        // providers and setIdentity(aliases) write to one store.
        val aliasStorage = AliasStorageImpl(db.aliasDao(), userIdStorage)
        val aliasService = AliasProviderService(aliasStorage, errorReporter)
        // The default provider comes first, then the app's providers; each registers with the
        // service, and the same list goes to AliasPublisher.
        val allAliasProviders = listOf(defaultAliasProvider) + aliasProviders
        allAliasProviders.forEach { it.register(aliasService) }
        val identifyApi = api.create(IdentifyApi::class.java)
        val aliasPublisher = AliasPublisher(
            identifyApi,
            allAliasProviders,
            userIdStorage,
            errorAdapter,
            db.aliasDao(),
            networkErrorHandler,
            logger
        )

        // Subscriptions start as soon as they are built, all on io, and RunningDependencies.close
        // disposes them before closing the database. Where an error handler is given, an error is
        // reported and ends only that stream. Alias changes are published after publishFirst,
        // using its result.
        val disposables = CompositeDisposable(
            eventTracker.tracking().subscribeOn(Schedulers.io())
                .subscribe({}, { errorReporter.report("Event tracking stopped", it) }),
            EventPublisher(eventApi, db.eventDao(), networkErrorHandler, metricTrackerImpl, logger, configProvider)
                .publishEvents().subscribeOn(Schedulers.io())
                .subscribe({}, { errorReporter.report("Event publishing stopped", it) }),
            metricTrackerImpl.track().subscribeOn(Schedulers.io()).subscribe(),
            MetricPublisher(
                api.create(MetricApi::class.java),
                db.metricDao(),
                networkErrorHandler,
                logger,
                configProvider,
                enableMetricDateTime
            ).publish().subscribeOn(Schedulers.io())
                .subscribe({}, { errorReporter.report("Metric publishing stopped", it) }),
            aliasPublisher.publishFirst()
                .flatMapCompletable { aliasPublisher.publishChanges(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { errorReporter.report("Alias publishing stopped", it) }),
            AliasPropertiesPublisher(identifyApi, errorAdapter, db.aliasDao(), errorReporter, logger)
                .publish().subscribeOn(Schedulers.io())
                .subscribe({}, { errorReporter.report("Alias properties publishing stopped", it) })
        )

        // The session id provider fills sessionActivityTracker, and the custom alias provider
        // wraps the shared aliasStorage.
        return RunningDependencies(
            organisationId = organisationId,
            db = db,
            userIdStorage = userIdStorage,
            clientContextProvider = clientContextProvider,
            customAliasesProvider = CustomAliasProvider(aliasStorage),
            eventTrackerImpl = eventTracker,
            sessionActivityTracker = sessionIdProvider,
            metricTracker = metricTrackerImpl,
            disposables = disposables
        )
    }

    /**
     * A null id from information becomes an empty string.
     */
    fun currentUserId(): String = information.currentUserId().orEmpty()

    /**
     * Returns the latest snapshot written by updateMetrics.
     */
    fun getCurrentMetrics(): SdkMetrics = sdkMetrics

    fun getCurrentReactions(): Map<String, List<Int>>? = information.currentReactions

    fun getCurrentSegments(): List<Int> = information.currentSegments

    /**
     * Turns verbose and debug output on or off for the one logger every component shares.
     */
    fun setDeveloperMode(enable: Boolean) {
        androidLogger.developerMode = enable
    }

    fun triggersProvider(): TriggersProvider = triggersProvider

    fun logger(): Logger = logger

    /**
     * Synchronized so concurrent read-modify-write calls cannot lose updates. A null from func
     * keeps the current value; for example, func = { it } leaves it unchanged.
     */
    @Synchronized
    override fun updateMetrics(func: (SdkMetrics) -> SdkMetrics?) {
        func(sdkMetrics)?.let { sdkMetrics = it }
    }

    /**
     * Disposing start first stops a configuration that arrives later from building dependencies.
     * The queue is then completed with null. lazyToOption closes the dependencies only if they
     * were built, and never builds them just to close them.
     */
    override fun close() {
        startDisposable.dispose()
        functionQueueImpl.completeQueue(null)
        dependencies.lazyToOption().map { it.close() }
    }

    /**
     * Keys within the organisation storage, read through the adapters made in
     * createRunningDependencies.
     */
    private companion object {
        const val KEY_USER_ID = "userId"
        const val KEY_METRIC_CHANCE = "metricChance"
        const val KEY_STATE_SYNC_CHANCE = "stateSyncChance"
    }
}

/**
 * Logs to logcat under the tag "Permutive"; verbose and debug lines only in developer mode.
 */
private class AndroidLogger : Logger {
    /**
     * Volatile so a change from setDeveloperMode on one thread is seen by threads logging on
     * others.
     */
    @Volatile
    var developerMode: Boolean = false

    /**
     * The message lambda is not evaluated when developer mode is off, so its string is never
     * built.
     */
    override fun v(throwable: Throwable?, message: () -> String) {
        if (developerMode) Log.v(TAG, message(), throwable)
    }

    override fun d(throwable: Throwable?, message: () -> String) {
        if (developerMode) Log.d(TAG, message(), throwable)
    }

    /**
     * Info, warning and error lines are logged whatever the mode.
     */
    override fun i(throwable: Throwable?, message: () -> String) {
        Log.i(TAG, message(), throwable)
    }

    override fun w(throwable: Throwable?, message: () -> String) {
        Log.w(TAG, message(), throwable)
    }

    override fun e(throwable: Throwable?, message: () -> String) {
        Log.e(TAG, message(), throwable)
    }

    private companion object {
        const val TAG = "Permutive"
    }
}
