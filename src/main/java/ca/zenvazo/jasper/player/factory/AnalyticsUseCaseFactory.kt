/*
 * Builds the player's analytics use case by turning each analytics provider that the platform
 * offers and the brand configuration enables into a telemetry listener. createAnalyticsUseCase
 * follows the same steps for each provider: check the provider and its config, configure the
 * provider, then wrap it in a listener fed by the shared telemetry publisher and player streams.
 * Configuration failures go through handleAnalyticsException, which can push an error into the
 * shared jasperPlayerError subject. Player properties used without qualification here come from
 * platformPlayer through interface delegation.
 */
package ca.zenvazo.jasper.player.factory

import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.analytics.JasperPlatformAnalyticsProvider
import ca.zenvazo.jasper.analytics.braze.JasperPlatformBrazeAnalyticsConfiguration
import ca.zenvazo.jasper.analytics.comscore.JasperPlatformComscoreAnalyticsConfiguration
import ca.zenvazo.jasper.analytics.mparticle.JasperPlatformMParticleAnalyticsConfiguration
import ca.zenvazo.jasper.analytics.newrelic.JasperPlatformNewRelicAnalyticsConfiguration
import ca.zenvazo.jasper.analytics.permutive.JasperPlatformPermutiveAnalyticsConfiguration
import ca.zenvazo.jasper.analytics.usecase.AnalyticsUseCase
import ca.zenvazo.jasper.analytics.usecase.AnalyticsUseCaseImpl
import ca.zenvazo.jasper.analytics.versions.UnavailableAnalyticsSDK
import ca.zenvazo.jasper.analytics.versions.UnsupportedAnalyticsVersion
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.versionEnforcementEnabledOrDefault
import ca.zenvazo.jasper.api.config.models.JasperMParticleAnalyticsPulseConfiguration
import ca.zenvazo.jasper.player.JasperManifestWebVTTValidationState
import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerProperties
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.listeners.BrazeAnalyticsTelemetryListener
import ca.zenvazo.jasper.telemetry.listeners.ComscoreAnalyticsTelemetryListener
import ca.zenvazo.jasper.telemetry.listeners.MParticleAnalyticsTelemetryListener
import ca.zenvazo.jasper.telemetry.listeners.MoatAnalyticsTelemetryListener
import ca.zenvazo.jasper.telemetry.listeners.NewRelicAnalyticsTelemetryListener
import ca.zenvazo.jasper.telemetry.listeners.PermutiveAnalyticsTelemetryListener
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.lifecycle.ApplicationState

import kotlin.time.Duration

import org.reactivestreams.Publisher

/**
 * Delegating JasperPlayerProperties to platformPlayer is what lets adBreakCurrentTime,
 * effectiveManifestType, nativePlayer and isCasting appear below without a receiver.
 */
class AnalyticsUseCaseFactory(
    private val platformPlayer: JasperPlatformPlayer,
    playerConfiguration: JasperPlayerConfiguration,
    private val brandConfiguration: JasperBrandConfiguration,
    private val dependencyProvider: KorePlayerDependencyProvider
) : JasperPlayerProperties by platformPlayer {
    /**
     * Brand, destination code and UI language are read once, when the object is built, so later
     * changes in the configuration or provider are not seen by listeners created afterwards.
     */
    private val brand = playerConfiguration.brand
    private val destinationCode = playerConfiguration.destinationCode
    private val uiLanguage = dependencyProvider.uiLanguage
    /**
     * This publisher re-emits on every audio track change and maps the track's language code to a
     * JasperLanguage, so Permutive, mParticle and New Relic follow the track the viewer has
     * picked.
     */
    private val playbackLanguage = platformPlayer.selectedAudioTrack.map {
        // If the code is not recognised and fromCode returns null, the language from the player
        // configuration is used, so the stream always emits a non-null language.
        JasperLanguage.fromCode(it.language) ?: playerConfiguration.playbackLanguage
    }

    /**
     * This can be called more than once, and each call configures the enabled providers again and
     * builds new listeners. The caller owns every publisher passed in, and cancellableManager only
     * bounds the wait for the native player in the New Relic branch.
     */
    fun createAnalyticsUseCase(
        telemetryEventPublisher: JasperTelemetryEventPublisher,
        platformAnalyticsProvider: JasperPlatformAnalyticsProvider,
        analyticsProgressiveCurrentTimestamp: Publisher<Duration>,
        mediaDuration: Publisher<JasperOptional<Duration>>,
        hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation?,
        liveBufferEnabled: Publisher<Boolean>,
        applicationStatePublisher: Publisher<ApplicationState>,
        jasperPlayerError: BehaviorSubject<JasperPlayerError>,
        manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>,
        playerViewSize: Publisher<JasperPlayerViewSize>,
        getPlayerStateBeforeBackground: () -> JasperPlayerState,
        cancellableManager: CancellableManager
    ): AnalyticsUseCase {
        // When the brand has no analytics configuration, every branch below returns null and the
        // use case is built with an empty listener list.
        val analyticsConfiguration = brandConfiguration.analyticsConfiguration
        val versionName = dependencyProvider.platformConfigurationUseCase.versionName
        val platformInformation = dependencyProvider.platformInformation
        val platform = platformInformation.platform

        // Each provider branch gives a listener only when the platform supplies the provider and
        // its config has enabled == true. An enabled value of null or false counts as off.
        val brazeListener =
            platformAnalyticsProvider.brazeAnalyticsProvider?.let { brazeProvider ->
                analyticsConfiguration?.braze?.takeIf { it.enabled == true }?.let {
                    // Configuration is started before the listener is built, but the listener is
                    // created whatever the outcome, so a failing configure still leaves a listener
                    // in the list.
                    brazeProvider.configure(
                        JasperPlatformBrazeAnalyticsConfiguration(
                            analyticsConfiguration = it,
                            versionEnforcementEnabled = analyticsConfiguration.versionEnforcementEnabledOrDefault
                        )
                    ).onError { error -> handleAnalyticsException(jasperPlayerError, error) }
                    // The Braze listener gets playback progress and media duration, presumably to
                    // relate events to the playback position.
                    BrazeAnalyticsTelemetryListener(
                        telemetryEventPublisher = telemetryEventPublisher,
                        brazeAnalyticsProvider = brazeProvider,
                        brazeAnalyticsConfiguration = it,
                        analyticsProgressiveCurrentTimestamp = analyticsProgressiveCurrentTimestamp,
                        mediaDuration = mediaDuration
                    )
                }
            }

        // Moat is the one provider configured with its raw config. No version-enforcement wrapper
        // is built and no error handler is attached.
        val moatListener =
            platformAnalyticsProvider.moatAnalyticsProvider?.let { moatProvider ->
                analyticsConfiguration?.moat?.takeIf { it.enabled == true }?.let {
                    moatProvider.configure(it)
                    // autoPlayEnabled is computed once from the brand's player configuration. A
                    // missing playerConfiguration or strategy is still passed to fromConfigValue,
                    // which decides the fallback.
                    MoatAnalyticsTelemetryListener(
                        telemetryEventPublisher = telemetryEventPublisher,
                        moatAnalyticsProvider = moatProvider,
                        moatAnalyticsConfiguration = it,
                        autoPlayEnabled = JasperAutoPlayStrategy.fromConfigValue(brandConfiguration.playerConfiguration?.autoPlayStrategy).isAutoPlayEnabled
                    )
                }
            }

        // Comscore receives the live-buffer flag and the ad-break time, the latter taken from the
        // delegated player properties.
        val comscoreListener =
            platformAnalyticsProvider.comscoreAnalyticsProvider?.let { comscoreProvider ->
                analyticsConfiguration?.comscore?.takeIf { it.enabled == true }?.let {
                    comscoreProvider.configure(
                        JasperPlatformComscoreAnalyticsConfiguration(
                            analyticsConfiguration = it,
                            versionEnforcementEnabled = analyticsConfiguration.versionEnforcementEnabledOrDefault
                        )
                    ).onError { error -> handleAnalyticsException(jasperPlayerError, error) }

                    // defaultStationCode is turned into a string only when it is present, and a
                    // missing code stays null.
                    ComscoreAnalyticsTelemetryListener(
                        telemetryEventPublisher = telemetryEventPublisher,
                        comscoreAnalyticsProvider = comscoreProvider,
                        brand = brand,
                        destinationCode = destinationCode,
                        analyticsProgressiveCurrentTimestamp = analyticsProgressiveCurrentTimestamp,
                        adBreakCurrentTime = adBreakCurrentTime,
                        defaultStationCode = it.defaultStationCode?.toString(),
                        liveBufferEnabled = liveBufferEnabled
                    )
                }
            }


        // Permutive is given both the UI language, which is fixed, and the playback language,
        // which follows the audio track, so the two can differ.
        val permutiveListener =
            platformAnalyticsProvider.permutiveAnalyticsProvider?.let { permutiveProvider ->
                analyticsConfiguration?.permutive?.takeIf { it.enabled == true }?.let {
                    permutiveProvider.configure(
                        JasperPlatformPermutiveAnalyticsConfiguration(
                            analyticsConfiguration = it,
                            versionEnforcementEnabled = analyticsConfiguration.versionEnforcementEnabledOrDefault
                        )
                    ).onError { error -> handleAnalyticsException(jasperPlayerError, error) }
                    // hostApplicationAnalyticsInformation may be null and is passed on as it is.
                    PermutiveAnalyticsTelemetryListener(
                        telemetryEventPublisher = telemetryEventPublisher,
                        permutiveAnalyticsProvider = permutiveProvider,
                        platform = platform,
                        destinationCode = destinationCode,
                        playerViewSize = playerViewSize,
                        brand = brand,
                        uiLanguage = uiLanguage,
                        playbackLanguage = playbackLanguage,
                        hostApplicationAnalyticsInformation = hostApplicationAnalyticsInformation
                    )
                }
            }

        // mParticle takes the most player streams of any listener, including playback state,
        // picture-in-picture, casting and start permission, all read straight from platformPlayer.
        val mParticleListener =
            platformAnalyticsProvider.mParticleAnalyticsProvider?.let { mParticleProvider ->
                analyticsConfiguration?.mParticle?.takeIf { it.enabled == true }?.let {
                    mParticleProvider.configure(
                        configuration = JasperPlatformMParticleAnalyticsConfiguration(
                            analyticsConfiguration = it,
                            versionEnforcementEnabled = analyticsConfiguration.versionEnforcementEnabledOrDefault
                        )
                    ).onError { error -> handleAnalyticsException(jasperPlayerError, error) }
                    // When the brand has no video-ad config or the mParticle config has no pulse
                    // settings, the DEFAULT instances are used, so the listener never receives
                    // null for them.
                    MParticleAnalyticsTelemetryListener(
                        telemetryEventPublisher = telemetryEventPublisher,
                        platformAnalyticsProvider = mParticleProvider,
                        currentTimestamp = analyticsProgressiveCurrentTimestamp,
                        playerViewSize = playerViewSize,
                        playbackLanguage = playbackLanguage,
                        destinationCode = destinationCode,
                        manifestType = effectiveManifestType,
                        applicationState = applicationStatePublisher,
                        videoAdConfiguration = brandConfiguration.advertisingConfiguration?.videoAd ?: JasperBrandAdvertisingVideoAdConfiguration.DEFAULT,
                        playerState = platformPlayer.playerState,
                        isPictureInPictureActive = platformPlayer.isPictureInPictureActive,
                        isCasting = platformPlayer.isCasting,
                        isPlayerAllowedToStartPlaying = platformPlayer.isPlayerAllowedToStartPlaying,
                        pulseConfiguration = it.pulse ?: JasperMParticleAnalyticsPulseConfiguration.DEFAULT,
                        hostApplicationAnalyticsInformation = hostApplicationAnalyticsInformation,
                        platformInformation = platformInformation,
                        platformVersion = versionName
                    )
                }
            }

        // New Relic differs from the other providers. It cannot be configured until a native
        // player exists, so configuration is deferred and its completion is exposed as a stream.
        val newRelicListener =
            platformAnalyticsProvider.newRelicAnalyticsProvider?.let { newRelicProvider ->
                analyticsConfiguration?.newRelic?.takeIf { it.enabled == true }?.let {
                    // This starts as false and becomes true only after configure succeeds. If the
                    // native player never arrives or the cancellable manager is cancelled first,
                    // it stays false.
                    val isNewRelicApplicationSetupFinished = Publishers.behaviorSubject(false)
                    // The configuration object is built right away, but it is used only inside the
                    // native-player callback below.
                    val configuration = JasperPlatformNewRelicAnalyticsConfiguration(
                        analyticsConfiguration = it,
                        versionEnforcementEnabled = analyticsConfiguration.versionEnforcementEnabledOrDefault
                    )
                    // New Relic is configured once the native player is available
                    Promise.from(nativePlayer, cancellableManager)
                        .onSuccess { player ->
                            newRelicProvider.configure(configuration, player)
                                .onSuccess { isNewRelicApplicationSetupFinished.value = true }
                                .onError { error -> handleAnalyticsException(jasperPlayerError, error) }
                        }
                    // The listener gets jasperPlayerError itself, so errors that
                    // handleAnalyticsException writes into that subject, including ones from other
                    // providers, reach New Relic as well. jwtAisId is null when the authentication
                    // use case has no JWT payload.
                    NewRelicAnalyticsTelemetryListener(
                        telemetryEventPublisher = telemetryEventPublisher,
                        platformAnalyticsProvider = newRelicProvider,
                        platform = platform,
                        platformVersion = versionName,
                        brand = brand,
                        playbackLanguage = playbackLanguage,
                        manifestType = effectiveManifestType,
                        applicationState = applicationStatePublisher,
                        connectivity = dependencyProvider.connectivityUseCase.connectivity,
                        playerError = jasperPlayerError,
                        manifestWebVTTValidationState = manifestWebVTTValidationState,
                        jwtAisId = dependencyProvider.authenticationUseCase.jwtPayload?.aisId,
                        deviceId = dependencyProvider.deviceId,
                        newRelicTrackersConfigured = isNewRelicApplicationSetupFinished,
                        isCasting = isCasting,
                        nativePlayer = nativePlayer,
                        getPlayerStateBeforeBackground = getPlayerStateBeforeBackground
                    )
                }
            }


        // Listeners are collected in a fixed order (Braze, Moat, Comscore, Permutive, mParticle,
        // New Relic), and disabled providers are dropped by listOfNotNull.
        return AnalyticsUseCaseImpl(
            listOfNotNull(
                brazeListener,
                moatListener,
                comscoreListener,
                permutiveListener,
                mParticleListener,
                newRelicListener
            )
        )
    }

    /**
     * Only errors of known analytics types change player state. Any other Throwable matches no
     * branch of the when statement and is ignored.
     */
    private fun handleAnalyticsException(
        jasperPlayerError: BehaviorSubject<JasperPlayerError>,
        analyticsError: Throwable
    ) {
        // An unsupported version sets a new value on the behavior subject, tagged with the failing
        // analytic, and this replaces whatever error the subject held before.
        when (analyticsError) {
            is UnsupportedAnalyticsVersion -> jasperPlayerError.value =
                JasperPlayerError(
                    type = JasperPlayerErrorType.UNSUPPORTED_ANALYTICS_VERSION,
                    other = analyticsError.analytic
                )

            // A missing analytics SDK is not reported as a player error
            is UnavailableAnalyticsSDK -> Unit
        }
    }

}
