/*
 * Reports the start of each playback session to a platform Permutive analytics provider.
 * startMonitoring subscribes to the telemetry event stream and keeps only session-changed events
 * of type CHANGED that carry session info. For each such event it waits for the first combined
 * player view size, UI language and playback language. logSessionStarted then moves to the UI
 * thread and passes the provider a content object that getPermutiveContent builds from the
 * session's content metadata, the constructor's fixed settings and the optional host application
 * information. The small helpers turn platform, authentication status, languages and view size
 * into the plain strings the provider receives.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.analytics.permutive.JasperPermutiveContent
import ca.zenvazo.jasper.analytics.permutive.JasperPermutiveContentInformation
import ca.zenvazo.jasper.analytics.permutive.JasperPermutiveMediaInformation
import ca.zenvazo.jasper.analytics.permutive.JasperPermutivePlayerInformation
import ca.zenvazo.jasper.analytics.permutive.JasperPermutiveProductInformation
import ca.zenvazo.jasper.analytics.permutive.JasperPermutiveUserInformation
import ca.zenvazo.jasper.analytics.permutive.JasperPlatformPermutiveAnalyticsProvider
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEventType
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.filterIs
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

/**
 * Keeps no state of its own between events: every report is rebuilt from the constructor values
 * and the latest publisher values, so one instance can report any number of sessions in a row.
 */
internal class PermutiveAnalyticsTelemetryListener(
    private val telemetryEventPublisher: JasperTelemetryEventPublisher,
    private val permutiveAnalyticsProvider: JasperPlatformPermutiveAnalyticsProvider,
    private val platform: JasperPlatform,
    private val destinationCode: String,
    private val playerViewSize: Publisher<JasperPlayerViewSize>,
    private val brand: JasperBrand,
    private val uiLanguage: Publisher<JasperLanguage>,  // French or English
    private val playbackLanguage: Publisher<JasperLanguage>,
    private val hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation?
) : TelemetryListener {

    /**
     * Nothing is reported until this is called. Cancelling the given manager stops both the event
     * subscription and any promise still waiting on the view size and languages.
     */
    override fun startMonitoring(cancellableManager: CancellableManager) {
        // Only the session changes that carry a new playback session pass. Each one starts its own
        // promise over the first combined view size and languages, tied to the same cancellable
        // manager as the subscription.
        telemetryEventPublisher.telemetryEventPublisher
            .filterIs<JasperPlaybackSessionChangedTelemetryEvent>()
            // Only session starts are reported to Permutive
            .filter { event -> event.type == JasperPlaybackSessionChangedTelemetryEventType.CHANGED && event.properties.playbackSessionInfo != null }
            .subscribe(cancellableManager) { event ->
                Promise.from(
                    this.playerViewSize.safeCombine(
                        this.uiLanguage,
                        this.playbackLanguage
                    ), cancellableManager
                ).onSuccess { (viewSize, uiLanguage, playbackLanguage) ->
                    logSessionStarted(
                        properties = event.properties,
                        playerViewSize = playerViewSize(viewSize),
                        uiLanguage = uiLanguage,
                        playbackLanguage = playbackLanguage
                    )
                }.onError {
                    // If the combined publisher fails, the session is still reported, with no view
                    // size and English assumed for both the site and audio languages.
                    logSessionStarted(
                        properties = event.properties,
                        playerViewSize = null,
                        uiLanguage = JasperLanguage.EN,
                        playbackLanguage = JasperLanguage.EN
                    )
                }
            }
    }

    private fun logSessionStarted(
        properties: JasperPlaybackSessionChangedTelemetryEventProperties,
        playerViewSize: String?,
        uiLanguage: JasperLanguage,
        playbackLanguage: JasperLanguage
    ) {
        // The provider call is always made on the UI thread, whichever thread delivered the event
        // or the promise result.
        UIThreadDispatchQueue().dispatch {
            // checkNotNull throws IllegalStateException if the session info is null; the upstream
            // filter only lets through events whose session info was non-null when it was checked.
            permutiveAnalyticsProvider.onSessionStarted(
                getPermutiveContent(
                    contentMetadata = checkNotNull(properties.playbackSessionInfo).metaData.contentMetadata,
                    playerViewSize = playerViewSize,
                    uiLanguage = uiLanguage,
                    playbackLanguage = playbackLanguage
                )
            )
        }
    }

    private fun getPermutiveContent(
        contentMetadata: JasperContentMetadata,
        playerViewSize: String?,
        uiLanguage: JasperLanguage,
        playbackLanguage: JasperLanguage
    ): JasperPermutiveContent {
        // Every field comes from the content metadata, the constructor values or the helpers
        // below. When the host information is null, the environment and all user fields except
        // customerLevel and the two languages are null. The player version slot receives the view
        // size string, and the branded player flag is always false.
        return JasperPermutiveContent(
            content = JasperPermutiveContentInformation(
                contentOwner = contentMetadata.ownerName,
                subGenre = contentMetadata.genres,
                channel = contentMetadata.channel,
                type = contentMetadata.contentType?.value,
                language = contentMetadata.contentLanguage,
                show = contentMetadata.mainTitle,
                season = contentMetadata.seasonNumber,
                episodeNumber = contentMetadata.episodeNumber,
                episodeTitle = contentMetadata.episodeTitle
            ),
            media = JasperPermutiveMediaInformation(
                type = contentMetadata.mediaType?.value,
                destination = this.destinationCode,
                length = contentMetadata.durationInSeconds.toInt(),
                title = contentMetadata.mediaName
            ),
            player = JasperPermutivePlayerInformation(
                name = playerName(),
                version = playerViewSize,
                brandedPlayerWithProductAndContentOwner = false
            ),
            product = JasperPermutiveProductInformation(
                name = platformName(),
                brand = this.brand.remoteConfigName,
                environment = this.hostApplicationAnalyticsInformation?.environment
            ),
            user = JasperPermutiveUserInformation(
                loginMvpdHashed = this.hostApplicationAnalyticsInformation?.userAuthenticationID,
                bdu = this.hostApplicationAnalyticsInformation?.userAuthenticationBDU,
                customerLevel = authenticationStatus(),
                profile = this.hostApplicationAnalyticsInformation?.userProfileType,
                subscriptionType = this.hostApplicationAnalyticsInformation?.userSubscriptionType,
                siteLanguage = language(uiLanguage),
                audioLanguage = language(playbackLanguage)
            )
        )
    }

    /**
     * Each TV platform shares the player name of its mobile family, so Android TV reports as
     * Android and tvOS as iOS; any platform not listed yields null.
     */
    private fun playerName(): String? {
        return when (this.platform) {
            JasperPlatform.WEB -> "JasperPlayerWeb"
            JasperPlatform.ANDROID -> "JasperPlayerAndroid"
            JasperPlatform.ANDROID_TV -> "JasperPlayerAndroid"
            JasperPlatform.IOS -> "JasperPlayeriOS"
            JasperPlatform.TVOS -> "JasperPlayeriOS"
            else -> null
        }
    }

    /**
     * Unlike playerName, Android TV and tvOS are not listed here, so they fall into the else
     * branch and the product name is null for them.
     */
    private fun platformName(): String? {
        return when (this.platform) {
            JasperPlatform.WEB -> "web"
            JasperPlatform.ANDROID -> "android"
            JasperPlatform.IOS -> "ios"
            else -> null
        }
    }

    /**
     * There are three outcomes: missing host information or a null status gives "anonymous", true
     * gives "logged in", and false gives "anonymous".
     */
    private fun authenticationStatus(): String {
        val userAuthenticationStatus = this.hostApplicationAnalyticsInformation?.userAuthenticationStatus ?: return "anonymous"
        return if (userAuthenticationStatus) {
            "logged in"
        } else {
            "anonymous"
        }
    }

    /**
     * The when has no else branch, so it must cover every JasperLanguage value; adding a new
     * language stops this from compiling until a branch is written for it.
     */
    private fun language(language: JasperLanguage): String {
        return when (language) {
            JasperLanguage.EN -> "english"
            JasperLanguage.FR -> "french"
        }
    }

    /**
     * Width comes first, then height, joined by a lowercase x, so a 1280 by 720 view gives
     * "1280x720".
     */
    private fun playerViewSize(size: JasperPlayerViewSize) = "${size.width}x${size.height}"
}
