/*
 * Acts as the one holder of the player's shared services. Each use case is built on first read
 * from values the host stored in JasperConfiguration, and later reads return that same instance.
 * The cast use cases form a chain: the repository provider needs the HTTP factory and the cast
 * configuration use case, the content, schedule and series use cases read through that provider,
 * and castRemoteUseCase joins them with authentication, user settings, privacy, language and
 * device id. A use case keeps what it was given at first read, while the plain getters such as
 * deviceId and manifestTypes re-read JasperConfiguration on every access.
 */
package ca.zenvazo.jasper

import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.advertising.impl.JasperAdsRepositoryImpl
import ca.zenvazo.jasper.advertising.impl.JasperAdsUseCaseImpl
import ca.zenvazo.jasper.analytics.permutive.PermutiveUseCase
import ca.zenvazo.jasper.analytics.permutive.PermutiveUseCaseImpl
import ca.zenvazo.jasper.api.CastRepositoryProvider
import ca.zenvazo.jasper.api.DefaultCastRepositoryProvider
import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.capi.adapter.impl.CastContentDataAdapterImpl
import ca.zenvazo.jasper.api.capi.adapter.impl.CastScheduleDataAdapterImpl
import ca.zenvazo.jasper.api.capi.adapter.impl.CastSeriesDataAdapterImpl
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationRepository
import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.impl.BrandConfigurationRepositoryImpl
import ca.zenvazo.jasper.api.config.impl.CastConfigurationUseCaseImpl
import ca.zenvazo.jasper.api.dataprivacy.JasperDataPrivacyConfiguration
import ca.zenvazo.jasper.api.impl.JasperHttpRequestFactoryImpl
import ca.zenvazo.jasper.authentication.AuthenticationRepositoryImpl
import ca.zenvazo.jasper.authentication.AuthenticationUseCaseImpl
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.automation.JasperKorePlayerInstanceListener
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.cast.JasperCastRequestUseCase
import ca.zenvazo.jasper.cast.usecase.impl.CastRemoteUseCaseImpl
import ca.zenvazo.jasper.clipboard.ClipboardUseCaseImpl
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.configexplorer.ConfigurationExplorerUseCaseImpl
import ca.zenvazo.jasper.configexplorer.JasperConfigurationExplorerUseCase
import ca.zenvazo.jasper.connectivity.JasperConnectivityUseCase
import ca.zenvazo.jasper.connectivity.JasperConnectivityUseCaseImpl
import ca.zenvazo.jasper.player.JasperAccessibilityUseCase
import ca.zenvazo.jasper.player.JasperCastViewModelListener
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCaseImpl
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlatformConfigurationUseCase
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlayerInstanceListener
import ca.zenvazo.jasper.player.JasperAccessibilityUseCaseImpl
import ca.zenvazo.jasper.player.impl.PlatformConfigurationUseCaseImpl
import ca.zenvazo.jasper.security.JasperRootedDeviceDetectionUseCase
import ca.zenvazo.jasper.security.impl.JasperRootedDeviceDetectionUseCaseImpl
import ca.zenvazo.jasper.state.InstanceSnapshotManagementUseCaseImpl
import ca.zenvazo.jasper.state.JasperInstanceSnapshotManagementUseCase
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.toast.impl.ToastRepositoryImpl
import ca.zenvazo.jasper.toast.impl.ToastUseCaseImpl
import ca.zenvazo.jasper.usecase.JasperPlaybackContextUseCase
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.usecase.ScheduleUseCase
import ca.zenvazo.jasper.usecase.impl.PlaybackContextUseCaseImpl
import ca.zenvazo.jasper.usecase.impl.ScheduleUseCaseImpl
import ca.zenvazo.jasper.usecase.impl.SeriesUseCaseImpl
import ca.zenvazo.jasper.usecase.impl.UserSettingsUseCaseImpl

import com.mirego.trikot.http.HttpConfiguration
import com.mirego.trikot.kword.DefaultI18N
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.subscribe

import org.reactivestreams.Publisher

/**
 * The process-wide use cases and values every player instance shares, built from what the host put
 * in [JasperConfiguration] (through JasperConfigurator). Each one is made on first use, so the host
 * must configure the library before the first player is created.
 */
@JasperInternalAPI
object JasperBootstrap {
    /**
     * Built on first read from trikot's global HttpConfiguration.httpRequestFactory unless a
     * factory was assigned before that; a later assignment replaces what this property returns.
     */
    var httpRequestFactory: JasperHttpRequestFactory by lazyVar {
        JasperHttpRequestFactoryImpl(HttpConfiguration.httpRequestFactory)
    }

    /**
     * Plain nullable vars with no default; they stay null until the host assigns them, and each
     * read sees the latest assignment.
     */
    var playerInstanceListener: JasperPlayerInstanceListener? = null
    var castViewModelListener: JasperCastViewModelListener? = null
    var korePlayerInstanceListener: JasperKorePlayerInstanceListener? = null

    /**
     * Read through on each access, so it reflects JasperConfiguration's current value, unlike the
     * lazily built use cases below.
     */
    val platformConfiguration: JasperPlatformConfiguration
        get() = JasperConfiguration.platformConfiguration

    /**
     * Throws IllegalStateException with this message while JasperConfiguration.platformInformation
     * is null. adsUseCase and configurationExplorerUseCase read it while being built, so reading
     * either too early throws; Kotlin's lazy does not cache a thrown initializer, so a later read
     * tries again.
     */
    val platformInformation: JasperPlatformInformation
        get() = checkNotNull(JasperConfiguration.platformInformation) {
            "JasperConfigurator.configure must run before the player is used"
        }

    /**
     * A missing device id reads as an empty string; castRemoteUseCase captures whatever this
     * returns when it is first built.
     */
    val deviceId: String
        get() = JasperConfiguration.deviceId ?: ""

    /**
     * A missing list reads as empty, so callers can iterate it without a null check.
     */
    val manifestTypes: List<JasperManifestType>
        get() = JasperConfiguration.manifestTypes ?: emptyList()

    /**
     * i18n subscribes to this publisher, and the content, series and remote cast use cases are
     * handed it.
     */
    val uiLanguage: Publisher<JasperLanguage> get() = JasperConfiguration.uiLanguage
    val debugOverlayVisible get() = JasperConfiguration.debugOverlayVisible
    val deviceCapabilityService get() = JasperConfiguration.deviceCapabilityService
    val brandImageFlowResourceProvider get() = JasperConfiguration.brandImageFlowResourceProvider

    /**
     * The translations of the current UI language, switched whenever the host sets another one.
     */
    val i18n: I18N by lazy {
        // One DefaultI18N is shared by the whole process; the subscription below swaps its strings
        // in place, so holders of this instance get new translations without reading the property
        // again.
        val i18n = DefaultI18N()
        // A new CancellableManager that nothing here keeps or cancels, so the subscription lasts
        // for the life of the process.
        JasperConfiguration.uiLanguage.subscribe(CancellableManager()) { language ->
            i18n.changeLocaleStrings(
                when (language) {
                    // Only FR selects the French strings; any other language value gets the
                    // English ones.
                    JasperLanguage.FR -> JasperConfiguration.frenchTranslations
                    else -> JasperConfiguration.englishTranslations
                }
            )
        }
        // Returned after subscribing, so a language the publisher emits at once is already applied
        // before the first caller reads i18n.
        i18n
    }

    val userSettingsUseCase: JasperUserSettingsUseCase by lazy { UserSettingsUseCaseImpl(JasperConfiguration.userSettings) }
    /**
     * Receives the same platformConfiguration that the getter above returns, as it stands at first
     * read.
     */
    val platformConfigurationUseCase: JasperPlatformConfigurationUseCase by lazy {
        PlatformConfigurationUseCaseImpl(JasperConfiguration.platformConfiguration)
    }
    val permutiveUseCase: PermutiveUseCase by lazy { PermutiveUseCaseImpl(JasperConfiguration.permutiveService) }
    val toastUseCase: JasperToastUseCase by lazy { ToastUseCaseImpl(ToastRepositoryImpl()) }
    /**
     * Reading this forces platformInformation, so it throws until the configuration is in place;
     * the repository it wraps is created here and not shared.
     */
    val adsUseCase: JasperAdsUseCase by lazy {
        JasperAdsUseCaseImpl(
            platformInformation = platformInformation,
            permutiveService = JasperConfiguration.permutiveService,
            urlProvider = JasperConfiguration.urlProvider,
            repository = JasperAdsRepositoryImpl()
        )
    }
    /**
     * One instance is shared: castContentUseCase takes the result of isAuthenticated() once when
     * it is built, and castRemoteUseCase gets the instance itself.
     */
    val authenticationUseCase: JasperAuthenticationUseCase by lazy { AuthenticationUseCaseImpl(AuthenticationRepositoryImpl()) }
    val deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase by lazy {
        JasperDeviceScreenSizeUseCaseImpl(JasperConfiguration.deviceScreenSize)
    }
    val connectivityUseCase: JasperConnectivityUseCase by lazy {
        JasperConnectivityUseCaseImpl(JasperConfiguration.connectivityPublisher, JasperConfiguration.connectivityService)
    }
    val accessibilityUseCase: JasperAccessibilityUseCase by lazy { JasperAccessibilityUseCaseImpl(JasperConfiguration.accessibilityService) }
    val clipboardUseCase: JasperClipboardUseCase by lazy { ClipboardUseCaseImpl(JasperConfiguration.clipboardService) }
    /**
     * Needs platformInformation's platform and the platform configuration's versionName at build
     * time.
     */
    val configurationExplorerUseCase: JasperConfigurationExplorerUseCase by lazy {
        ConfigurationExplorerUseCaseImpl(
            browserService = JasperConfiguration.browserService,
            platform = platformInformation.platform,
            playerVersion = platformConfiguration.versionName
        )
    }
    val rootedDeviceDetectionUseCase: JasperRootedDeviceDetectionUseCase by lazy {
        JasperRootedDeviceDetectionUseCaseImpl(JasperConfiguration.rootedDeviceDetectionService)
    }
    /**
     * Gets the versionName string as it is at first read.
     */
    val instanceSnapshotManagementUseCase: JasperInstanceSnapshotManagementUseCase by lazy {
        InstanceSnapshotManagementUseCaseImpl(platformConfiguration.versionName)
    }

    /**
     * castConfigurationUseCase is built on this single repository, and the cast adapters reach
     * brand settings only through that use case.
     */
    val brandConfigurationRepository: JasperBrandConfigurationRepository by lazy { BrandConfigurationRepositoryImpl() }
    val castConfigurationUseCase: JasperCastConfigurationUseCase by lazy {
        CastConfigurationUseCaseImpl(brandConfigurationRepository, JasperConfiguration.castPlayerConfiguration)
    }
    /**
     * Built once and shared with castRemoteUseCase.
     */
    val castRequestUseCase: JasperCastRequestUseCase by lazy { CastRequestUseCaseFactory() }

    /**
     * The viewer's data privacy choices; unset choices take JasperDataPrivacyHelper's defaults.
     */
    val dataPrivacy = Publishers.behaviorSubject(JasperDataPrivacyConfiguration())

    /**
     * The content, schedule and series of what the cast receiver plays, read through the cast
     * configuration's content API.
     */
    private val castRepositoryProvider: CastRepositoryProvider by lazy {
        // Takes httpRequestFactory at its own first read, so a replacement factory must be
        // assigned before any cast use case is first read if the cast requests are to use it.
        DefaultCastRepositoryProvider(httpRequestFactory, castConfigurationUseCase)
    }
    /**
     * The result of isAuthenticated() is taken once, when this use case is first built, and passed
     * to the content adapter.
     */
    val castContentUseCase: JasperPlaybackContextUseCase by lazy {
        PlaybackContextUseCaseImpl(
            CastContentDataAdapterImpl(castRepositoryProvider, castConfigurationUseCase, authenticationUseCase.isAuthenticated()),
            uiLanguage
        )
    }
    /**
     * Schedule and series share castRepositoryProvider and castConfigurationUseCase with content,
     * so all three read through the same provider and configuration.
     */
    val castScheduleUseCase: ScheduleUseCase by lazy {
        ScheduleUseCaseImpl(CastScheduleDataAdapterImpl(castRepositoryProvider, castConfigurationUseCase))
    }
    val castSeriesUseCase: JasperSeriesUseCase by lazy {
        SeriesUseCaseImpl(CastSeriesDataAdapterImpl(castRepositoryProvider, castConfigurationUseCase), uiLanguage)
    }
    /**
     * Reading this builds, through their lazy getters, the content, schedule, request,
     * configuration, authentication and user settings use cases, and captures deviceId as it is at
     * that moment.
     */
    val castRemoteUseCase: JasperCastRemoteUseCase by lazy {
        CastRemoteUseCaseImpl(
            castService = JasperConfiguration.castService,
            contentUseCase = castContentUseCase,
            scheduleUseCase = castScheduleUseCase,
            castRequestUseCase = castRequestUseCase,
            configurationUseCase = castConfigurationUseCase,
            authenticationUseCase = authenticationUseCase,
            userSettingsUseCase = userSettingsUseCase,
            dataPrivacy = dataPrivacy,
            uiLanguage = uiLanguage,
            deviceId = deviceId
        )
    }
}

/** A var that is computed on first read unless it was set before. */
private fun <T> lazyVar(initializer: () -> T) = object : kotlin.properties.ReadWriteProperty<Any?, T> {
    // UNSET stands for "never read or set", so a stored null (when T is nullable) is kept and not
    // recomputed.
    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T {
        // The initializer runs on the first read only if no setValue came first; after that the
        // stored value is returned.
        if (value === UNSET) value = initializer()
        // By this point value holds either the initializer's result or an assigned value, both of
        // type T.
        return value as T
    }

    // Assigning overwrites either state, including a value already computed; once assigned, the
    // initializer is never run.
    override fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: T) {
        this.value = value
    }
}

/**
 * A private singleton compared by identity, so no real value of T can be taken for it.
 */
private object UNSET
