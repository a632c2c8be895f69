/*
 * Forwards player telemetry to a New Relic analytics provider. startMonitoring subscribes to the
 * shared telemetry event stream and to the player, language, connectivity and app-state
 * publishers, and each subscription lives as long as the given CancellableManager. Most handlers
 * combine their input with newRelicTrackersConfigured and drop values until it is true, and
 * several also drop them while casting. A playback session change waits for the native player,
 * closes the previous content on the trackers, then pushes the new content's metadata and sets up
 * the time-related events. The hasAlreadyPlayedContent flag is the only state shared across these
 * callbacks, and cancelling the manager destroys the trackers.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.analytics.newrelic.JasperNewRelicContent
import ca.zenvazo.jasper.analytics.newrelic.JasperNewRelicPlayMethod
import ca.zenvazo.jasper.analytics.newrelic.JasperPlatformNewRelicAnalyticsProvider
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.connectivity.JasperCellularConnectivityType
import ca.zenvazo.jasper.connectivity.JasperConnectivityType
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperManifestWebVTTValidationState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdNonCriticalTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdNonCriticalTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperPlatformNonCriticalTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformNonCriticalTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType

import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.skip
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.lifecycle.ApplicationState

import org.reactivestreams.Publisher

/**
 * Builds its attribute values from the constructor inputs. The internal identity fields (platform,
 * version, brand name, jwtAisId, deviceId) go into both kinds of content metadata map. The
 * publishers are either subscribed to as streams or read through promises at the moment an event
 * needs them. getPlayerStateBeforeBackground is called synchronously when an app-state change
 * arrives.
 */
class NewRelicAnalyticsTelemetryListener(private val telemetryEventPublisher: JasperTelemetryEventPublisher,
                                         internal val platformAnalyticsProvider: JasperPlatformNewRelicAnalyticsProvider,
                                         internal val platform: JasperPlatform,
                                         internal val platformVersion: String,
                                         internal val brand: JasperBrand,
                                         private val playbackLanguage: Publisher<JasperLanguage>,
                                         private val manifestType: Publisher<JasperManifestType>,
                                         private val applicationState: Publisher<ApplicationState>,
                                         private val connectivity: Publisher<JasperConnectivityType>,
                                         private val playerError: Publisher<JasperPlayerError>,
                                         private val manifestWebVTTValidationState : Publisher<JasperManifestWebVTTValidationState>,
                                         internal val jwtAisId: String?,
                                         internal val deviceId: String?,
                                         private val newRelicTrackersConfigured: Publisher<Boolean>,
                                         private val isCasting: Publisher<Boolean>,
                                         private val nativePlayer: Publisher<Any>,
                                         private val getPlayerStateBeforeBackground: () -> JasperPlayerState) : TelemetryListener {

    // The flag is stored atomically because it is written and read inside promise callbacks.
    private var hasAlreadyPlayedContent by atomic(false)

    override fun startMonitoring(cancellableManager: CancellableManager) {
        monitorPlaybackSessionChangedEvents(cancellableManager)
        monitorPlayerPlatformAdEvents(cancellableManager)
        monitorPlayerError(cancellableManager)
        monitorConnectivity(cancellableManager)
        monitorApplicationState(cancellableManager)
        monitorManifestWebVTTError(cancellableManager)
        monitorUserInteractions(cancellableManager)
        monitorPlaybackLanguage(cancellableManager)

        // Runs when the manager is cancelled, so the provider's trackers are destroyed together
        // with all the subscriptions registered above.
        cancellableManager.add { onPlayerDestroyed() }
    }

    private fun monitorPlaybackSessionChangedEvents(cancellableManager: CancellableManager) {
        // Narrows the shared event stream to session changes that carry session info. Events with
        // null info never reach the trackers, even though populateTrackersOnContentChanged accepts
        // a nullable value.
        telemetryEventPublisher.telemetryEventPublisher.filter { event ->
            event is JasperPlaybackSessionChangedTelemetryEvent
        }.map { event ->
            event as JasperPlaybackSessionChangedTelemetryEvent
        }.filter { event ->
            event.properties.playbackSessionInfo != null
        }.safeCombine(newRelicTrackersConfigured).subscribe(cancellableManager) { (event, newRelicTrackersConfigured) ->

            if (!newRelicTrackersConfigured) {
                return@subscribe
            }

            val playbackSessionInfo = event.properties.playbackSessionInfo

            populateTrackersOnContentChanged(playbackSessionInfo, cancellableManager)
        }
    }

    private fun monitorPlaybackLanguage(cancellableManager: CancellableManager) {
        // distinctUntilChanged followed by skip(1) drops the first language value, so only later
        // changes update the tracker attribute; emissions A, A, B yield only B. The starting
        // language reaches the trackers through the playbackLanguage field of the content metadata
        // instead.
        playbackLanguage.distinctUntilChanged().skip(1).safeCombine(newRelicTrackersConfigured).subscribe(cancellableManager) { (language, newRelicTrackersConfigured) ->

            if (!newRelicTrackersConfigured) {
                return@subscribe
            }

            platformAnalyticsProvider.updateTrackersAttribute(
                "playbackLanguage",
                JasperNewRelicContent.getLanguageValue(language)
            )
        }
    }

    private fun monitorUserInteractions(cancellableManager: CancellableManager) {
        // User-interaction events are subscribed only on iOS and tvOS; on every other platform
        // this monitor adds nothing to the manager.
        if (!listOf(JasperPlatform.IOS, JasperPlatform.TVOS).contains(platform)) {
            return
        }

        telemetryEventPublisher.telemetryEventPublisher.filter { event ->
            event is JasperUserInteractionTelemetryEvent
        }.map { event ->
            event as JasperUserInteractionTelemetryEvent

        }.safeCombine(newRelicTrackersConfigured).subscribe(cancellableManager) { (event, newRelicTrackersConfigured) ->

            if (!newRelicTrackersConfigured) {
                return@subscribe
            }

            // Interaction types other than START_SKIP and END_SCRUB are ignored.
            when (event.type) {
                JasperUserInteractionType.START_SKIP -> platformAnalyticsProvider.startSeekingEvent()
                JasperUserInteractionType.END_SCRUB -> platformAnalyticsProvider.startSeekingEvent()
                else -> {}
            }
        }
    }

    private fun populateTrackersOnContentChanged(playbackSessionInfo: JasperPlaybackSessionInfo?, cancellableManager: CancellableManager) {
        // Promise.from gates the block below on nativePlayer, so nothing runs until a native
        // player value is available; that value itself is not used.
        Promise.from(nativePlayer, cancellableManager).onSuccess {

            // onContentEnded must run before the new metadata is populated, or the new content's
            // attributes would be attached to the end of the previous content. The flag is set
            // here, once this content reaches the trackers, so the first playback session never
            // calls onContentEnded, even when it comes before the native player.
            if (hasAlreadyPlayedContent) {
                platformAnalyticsProvider.onContentEnded()
            }
            hasAlreadyPlayedContent = true

            // Null session info would still end the previous content and send the time-related
            // events, but would push no metadata.
            playbackSessionInfo?.let {
                populateTrackersWithContentMetadata(
                    playbackSessionInfo,
                    cancellableManager
                )
            }
            // Runs once per content change that reaches the trackers, after onContentEnded for any
            // previous content.
            sendTimeRelatedEvents()
        }
    }

    private fun monitorPlayerPlatformAdEvents(cancellableManager: CancellableManager) {
        // Uses two separate subscriptions. Critical ad events carry an opaque platform payload
        // that is passed through as is, while non-critical ad errors are turned into a custom
        // event with a code and a message.
        telemetryEventPublisher.telemetryEventPublisher.filter { event ->
            event is JasperPlatformAdTelemetryEvent
        }.map { event ->
            event as JasperPlatformAdTelemetryEvent
        }.safeCombine(newRelicTrackersConfigured).subscribe(cancellableManager) { (event, newRelicTrackersConfigured) ->

            if (!newRelicTrackersConfigured) {
                return@subscribe
            }

            when (event.type) {
                // A null payload is skipped by onAdEvent and onAdError rather than forwarded.
                JasperPlatformAdTelemetryEventType.AD -> onAdEvent(
                    event.properties.event
                )
                JasperPlatformAdTelemetryEventType.AD_ERROR -> onAdError(
                    event.properties.event
                )
                else -> {}
            }
        }

        telemetryEventPublisher.telemetryEventPublisher.filter { event ->
            event is JasperPlatformAdNonCriticalTelemetryEvent
        }.map { event ->
            event as JasperPlatformAdNonCriticalTelemetryEvent
        }.safeCombine(newRelicTrackersConfigured).subscribe(cancellableManager) { (event, newRelicTrackersConfigured) ->

            if (!newRelicTrackersConfigured) {
                return@subscribe
            }

            when (event.type) {
                JasperPlatformAdTelemetryEventType.NON_CRITICAL_AD_ERROR -> onNonCriticalAdError(
                    event.properties
                )
                else -> {}
            }
        }
    }

    private fun monitorPlayerError(cancellableManager: CancellableManager) {
        // Keeps an error unless it is both UNKNOWN and without a message. An UNKNOWN error with a
        // null message is dropped, while an UNKNOWN error with a message, or any error of another
        // type, passes.
        playerError.filter { error ->
            error.type != JasperPlayerErrorType.UNKNOWN || error.message != null
        }.safeCombine(newRelicTrackersConfigured).subscribe(cancellableManager) { (error, newRelicTrackersConfigured) ->

            Promise.from(isCasting.safeCombine(playbackLanguage), cancellableManager).onSuccess {
                // Casting state and language are read once per error through the promise, and any
                // error that arrives while casting is dropped.
                val isCasting = it.first
                val language = it.second

                if (isCasting) {
                    return@onSuccess
                }

                // Unlike the other monitors, errors are reported whether or not the trackers are
                // configured. Configured trackers receive a playback error; otherwise the event
                // goes out as an initial error carrying the identity metadata built below.
                val timing = if (newRelicTrackersConfigured) "playback" else "initial"
                // Null fields become empty strings, and the final filter removes every empty
                // value, so an error with no code and no platform code sends neither key.
                // debugInfo is cut to its first 4094 characters, so a 5000-character trace keeps
                // 4094.
                val attributes = mapOf(
                    "actionName" to "PLAYER_ERROR",
                    "errorType" to error.type.name,
                    "errorCode" to (error.code?.toString() ?: ""),
                    "errorPlatformCode" to (error.platformCode?.toString() ?: ""),
                    "errorMessage" to (error.message ?: ""),
                    "errorStackTrace" to error.debugInfo.orEmpty()
                        .take(MAX_NUMBER_OF_CHARACTERS_FOR_STRING_ATTRIBUTE),
                    "errorSeverity" to error.severity.name,
                    "errorTiming" to timing
                ).filter { it.value.isNotEmpty() }

                if (newRelicTrackersConfigured) {
                    platformAnalyticsProvider.sendPlayerErrorEvent(attributes)
                } else {
                    val contentMetadata = JasperNewRelicContent.Initial(
                        playbackLanguage = language,
                        brand = brand.brandName,
                        platform = platform,
                        platformVersion = platformVersion,
                        jwtAisId = jwtAisId,
                        deviceId = deviceId,
                    ).toContentMetadata
                    // Map addition lets contentMetadata win on any key present in both maps.
                    platformAnalyticsProvider.sendInitialPlayerErrorEvent(attributes + contentMetadata)
                }
            }
        }

        // Only FairPlay non-critical errors and their resolutions produce events, each as a custom
        // event tagged with the player id.
        telemetryEventPublisher.telemetryEventPublisher.filter { event ->
            event is JasperPlatformNonCriticalTelemetryEvent
        }.map { event ->
            event as JasperPlatformNonCriticalTelemetryEvent
        }.safeCombine(newRelicTrackersConfigured).subscribe(cancellableManager) { (event, newRelicTrackersConfigured) ->

            if (!newRelicTrackersConfigured) {
                return@subscribe
            }

            when (event.type) {
                JasperPlatformTelemetryEventType.NON_CRITICAL_FAIRPLAY_ERROR -> onNonCriticalPlayerError(
                    event.properties
                )
                JasperPlatformTelemetryEventType.NON_CRITICAL_FAIRPLAY_ERROR_RESOLVED -> onNonCriticalPlayerErrorResolved(
                    event.properties
                )
                // do nothing
                else -> {}
            }
        }
    }

    private fun monitorApplicationState(cancellableManager: CancellableManager) {

        // The subscription lives in its own manager, which the outer manager cancels on teardown.
        // The casting promise below is still bound to the outer manager.
        val applicationStateCancellableManager = CancellableManager()
        cancellableManager.add { applicationStateCancellableManager.cancel() }

        applicationState.distinctUntilChanged().safeCombine(newRelicTrackersConfigured).subscribe(applicationStateCancellableManager) { (applicationState, newRelicTrackersConfigured) ->

            if (!newRelicTrackersConfigured) {
                return@subscribe
            }

            // Captured before the asynchronous casting check, so the state reflects the moment the
            // app-state change arrived.
            val playerStateBeforeBackground = getPlayerStateBeforeBackground()

            Promise.from(isCasting, cancellableManager).onSuccess { isCasting ->
                if (isCasting) {
                    return@onSuccess
                }

                // Each state event is paired with the time-since attribute of the opposite state,
                // and only FOREGROUND reports the player state saved before backgrounding. Other
                // application states send nothing.
                when (applicationState) {
                    ApplicationState.FOREGROUND -> platformAnalyticsProvider.sendPlayerCustomEvent(
                        "FOREGROUND",
                        "timeSinceBackground",
                        mapOf("playerStateBeforeBackground" to playerStateBeforeBackground.toString())
                    )
                    ApplicationState.BACKGROUND -> platformAnalyticsProvider.sendPlayerCustomEvent(
                        "BACKGROUND",
                        "timeSinceForeground",
                        mapOf()
                    )
                    else -> {}
                }
            }
        }
    }

    private fun monitorConnectivity(cancellableManager: CancellableManager) {

        // Connectivity changes are not monitored on web
        if (platform.isWeb(true)) {
            return
        }

        // Only real changes of connectivity type produce events, and nothing is sent while
        // casting.
        connectivity.distinctUntilChanged().safeCombine(newRelicTrackersConfigured).subscribe(cancellableManager) { (type, newRelicTrackersConfigured) ->

            if (!newRelicTrackersConfigured) {
                return@subscribe
            }

            Promise.from(isCasting, cancellableManager).onSuccess { isCasting ->
                if (!isCasting) {
                    sendNetworkChangedEvent(type)
                }
            }
        }
    }

    private fun monitorManifestWebVTTError(cancellableManager: CancellableManager) {

        // Only INVALID validation states pass. Each such emission sends one CONTENT_CC_ERROR
        // custom event when the trackers are configured and the player is not casting.
        manifestWebVTTValidationState
            .filter{ it == JasperManifestWebVTTValidationState.INVALID }
            .safeCombine(
                newRelicTrackersConfigured
            ).subscribe(cancellableManager) { (_, newRelicTrackersConfigured) ->

                if (!newRelicTrackersConfigured) {
                    return@subscribe
                }

                Promise.from(isCasting, cancellableManager).onSuccess { isCasting ->
                    if (!isCasting) {
                        sendManifestWebVTTInvalidEvent()
                    }
                }

        }
    }

    // Passes the event names, their time-since attribute names and two name patterns to the
    // provider. For example, "CONTENT_CC_ERROR" matches the first pattern, while
    // "ADS_NON_CRITICAL_ERROR" matches neither, because the second pattern requires an underscore
    // right after AD.
    private fun sendTimeRelatedEvents() {
        platformAnalyticsProvider.sendTimeRelatedEvents(
            "CONTENT_MANIFEST_REQUEST",
            "FOREGROUND",
            "BACKGROUND",
            "NETWORK_CHANGED",
            "timeSinceContentManifestRequest",
            "timeSinceForeground",
            "timeSinceBackground",
            "timeSinceNetworkChanged",
            "^CONTENT_[A-Z_]+$",
            "^AD_[A-Z_]+$"
        )
    }

    internal fun sendManifestWebVTTInvalidEvent() =

        platformAnalyticsProvider.sendPlayerCustomEvent(
            "CONTENT_CC_ERROR",
            "timeSinceContentManifestRequest",
            mapOf()
        )

    // Also invoked from the cancellation callback registered in startMonitoring.
    internal fun onPlayerDestroyed() = platformAnalyticsProvider.onPlayerDestroyed()

    // Both ad forwarders return null and call nothing when the platform payload is null.
    private fun onAdEvent(adEvent: Any?) = adEvent?.let { platformAnalyticsProvider.onAdEvent(it) }

    private fun onAdError(adError: Any?) = adError?.let { platformAnalyticsProvider.onAdError(it) }

    // The error code and debug message are sent as given, without the empty-value filtering
    // applied to critical player errors.
    private fun onNonCriticalAdError(eventProperties: JasperPlatformAdNonCriticalTelemetryEventProperties) {
        platformAnalyticsProvider.sendPlayerCustomEvent(
            "ADS_NON_CRITICAL_ERROR",
            "timeSinceContentManifestRequest",
            mapOf(
                "errorCode" to eventProperties.code,
                "errorMessage" to eventProperties.debugMessage,
            )
        )
    }

    // A null player id becomes an empty string, which is still sent as an attribute.
    private fun onNonCriticalPlayerError(eventProperties: JasperPlatformNonCriticalTelemetryEventProperties) {
        platformAnalyticsProvider.sendPlayerCustomEvent(
            "PLAYER_NON_CRITICAL_ERROR",
            "timeSinceContentManifestRequest",
            mapOf(
                "playerId" to eventProperties.playerId.orEmpty(),
                "errorMessage" to eventProperties.debugMessage
            )
        )
    }

    // Has the same shape as the error event but puts the debug text under the key "message".
    private fun onNonCriticalPlayerErrorResolved(eventProperties: JasperPlatformNonCriticalTelemetryEventProperties) {
        platformAnalyticsProvider.sendPlayerCustomEvent(
            "PLAYER_NON_CRITICAL_ERROR_RECOVERED",
            "timeSinceContentManifestRequest",
            mapOf(
                "playerId" to eventProperties.playerId.orEmpty(),
                "message" to eventProperties.debugMessage
            )
        )
    }

    private fun populateTrackersWithContentMetadata(playbackSessionInfo: JasperPlaybackSessionInfo, cancellableManager: CancellableManager) {

        // Reads manifest type, connectivity and language once through a promise, so the metadata
        // holds the values available at that point. Later language changes reach the trackers
        // through monitorPlaybackLanguage instead.
        Promise.from(manifestType.safeCombine(connectivity, playbackLanguage), cancellableManager).onSuccess {
            val manifestType = it.first
            val connectivityType = it.second
            val language = it.third

            val contentMetadata = playbackSessionInfo.metaData.contentMetadata

            // Content fields come from the session, identity fields from the constructor, and the
            // play method and network type from the helpers below.
            val contentMetadataValues = JasperNewRelicContent.Trackable(
                contentId = contentMetadata.contentId,
                contentPackageId = contentMetadata.contentPackageId,
                contentType = contentMetadata.contentType?.value,
                contentAuthentication = contentMetadata.authenticationResources,
                titleWithSeasonAndEpisode = contentMetadata.titleWithSeasonAndEpisode,
                isLive = contentMetadata.isLive,
                manifestHost = contentMetadata.manifestHost,
                brand = brand.brandName,
                playMethod = getCurrentPlayMethod(playbackSessionInfo.playbackSessionContext),
                manifestType = manifestType,
                networkType = getAttributeNetworkTypeFromConnectivityType(connectivityType),
                playbackLanguage = language,
                platform = platform,
                platformVersion = platformVersion,
                jwtAisId = jwtAisId,
                deviceId = deviceId
            ).toContentMetadata
            // The manifest URL is passed to the provider separately from the attribute map.
            val manifestUrl = playbackSessionInfo.metaData.manifestMetadata.manifestUrl
            platformAnalyticsProvider.populateTrackersWithContentMetadata(contentMetadataValues, manifestUrl)
        }
    }

    // Only sessions coming from UP_NEXT are marked UP_NEXT; every other origin counts as a USER
    // play.
    internal fun getCurrentPlayMethod(playbackSessionContext: JasperPlaybackSessionContext) =
        when (playbackSessionContext.comingFrom) {
            JasperPlaybackSessionContextComingFrom.UP_NEXT -> JasperNewRelicPlayMethod.UP_NEXT
            else -> JasperNewRelicPlayMethod.USER
        }

    internal fun sendNetworkChangedEvent(connectivityType: JasperConnectivityType) {
        // The provider call is posted to the UI thread dispatch queue rather than made on the
        // thread that delivered the connectivity value.
        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.sendNetworkChangedEvent(
                "NETWORK_CHANGED",
                "networkType",
                getAttributeNetworkTypeFromConnectivityType(connectivityType)
            )
        }
    }

    // Maps connectivity to the networkType attribute. NONE gives "NA" and WIFI gives "WiFi";
    // cellular gives the cellular type's tag, except CELLULAR_NA, which becomes "Mobile".
    internal fun getAttributeNetworkTypeFromConnectivityType(connectivityType: JasperConnectivityType) =
        when (connectivityType) {
            is JasperConnectivityType.NONE -> "NA"
            is JasperConnectivityType.WIFI -> "WiFi"
            is JasperConnectivityType.CELLULAR -> when (connectivityType.type) {
                JasperCellularConnectivityType.CELLULAR_NA -> "Mobile"
                else -> connectivityType.type.tag
            }
        }

    private companion object {
        /**
         * Character cap applied to the errorStackTrace attribute of player errors.
         */
        const val MAX_NUMBER_OF_CHARACTERS_FOR_STRING_ATTRIBUTE = 4094
    }
}
