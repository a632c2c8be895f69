/*
 * Builds the Adobe media heartbeat setup for the player: one MediaHeartbeatConfig, a data
 * provider, a heartbeat controller and an events tracker, each kept once per PlayerActivityScope.
 * The config and the data provider feed both the controller and the tracker. Which controller
 * class is built depends on the app variant in BuildConfig.APPLICATION. The config and controller
 * bindings throw for a variant they don't handle, and they do so when the object is first
 * requested, not at app start.
 */
package axis.androidtv.sdk.app.player.di

import axis.android.sdk.client.config.ConfigActions
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackEventsTracker
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeHeartbeatController
import axis.androidtv.sdk.app.analytics.adobe.interactor.crave.CraveAxisAdobeHeartbeatController
import axis.androidtv.sdk.app.analytics.adobe.interactor.ctv.CtvAxisAdobeHeartbeatController
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.errors.AppNotFoundException
import axis.androidtv.sdk.app.interactor.AccountInteractor

import bell.config.Application
import bell.config.BuildConfig
import bell.exceptions.UnknownVariantException
import bell.util.ConfigUtil

import capi.identity.CapiConstants

import com.adobe.primetime.va.simple.MediaHeartbeatConfig

import dagger.Module
import dagger.Provides

@Module
class AdobePlayerModule {

    @PlayerActivityScope
    @Provides
    fun providesHeartbeatConfig(): MediaHeartbeatConfig {
        return MediaHeartbeatConfig().apply {
            trackingServer = ANALYTICS_SERVER
            playerName = PLAYER_NAME

            // The checks run in order, and the first one that is true picks the channel string. If
            // none match, building the config throws, so every binding that needs the config fails
            // as well.
            channel = when {
                ConfigUtil.isCtv() -> CTV
                ConfigUtil.isCrave() -> CRAVE
                ConfigUtil.isNoovo() -> NOOVO
                ConfigUtil.isTsn() -> TSN
                else -> throw UnknownVariantException()
            }

            debugLogging = false
            appVersion = "118464904f"
            ssl = true
            // ovp is taken from the CAPI base URL held in CapiConstants, read at the moment the
            // config is built.
            ovp = CapiConstants.capiUrl
        }
    }

    /**
     * CTV, NOOVO and TSN share one controller class, while CRAVE has its own. Any other value
     * throws AppNotFoundException when this binding is first needed.
     */
    @PlayerActivityScope
    @Provides
    fun providesAdobeHeartbeatInteractor(
        mediaHeartbeatConfig: MediaHeartbeatConfig,
        adobePlaybackAnalyticsDataProvider: AdobePlaybackAnalyticsDataProvider
    ): AdobeHeartbeatController = when (BuildConfig.APPLICATION) {
        Application.CTV, Application.NOOVO, Application.TSN ->
            CtvAxisAdobeHeartbeatController(mediaHeartbeatConfig, adobePlaybackAnalyticsDataProvider)
        Application.CRAVE ->
            CraveAxisAdobeHeartbeatController(mediaHeartbeatConfig, adobePlaybackAnalyticsDataProvider)
        else ->
            throw AppNotFoundException("Please handle ${BuildConfig.APPLICATION}")
    }

    /**
     * Builds a fresh controller here instead of using the scoped AdobeHeartbeatController binding
     * above. The tracker and that binding therefore hold different controller objects, both fed by
     * the same config and data provider. Any variant other than CRAVE falls to the Ctv controller
     * here, with no exception.
     */
    @PlayerActivityScope
    @Provides
    fun provideAdobePlaybackAnalyticsEventsTracker(
        mediaHeartbeatConfig: MediaHeartbeatConfig,
        adobePlaybackAnalyticsDataProvider: AdobePlaybackAnalyticsDataProvider
    ): AdobePlaybackEventsTracker {
        return AdobePlaybackEventsTracker(
            when (BuildConfig.APPLICATION) {
                Application.CRAVE -> CraveAxisAdobeHeartbeatController(mediaHeartbeatConfig, adobePlaybackAnalyticsDataProvider)
                else -> CtvAxisAdobeHeartbeatController(mediaHeartbeatConfig, adobePlaybackAnalyticsDataProvider)
            }
        )
    }

    /**
     * The single scoped instance is shared by the heartbeat controllers, the events tracker and
     * the chapter helper in PlayerAnalyticsModule.
     */
    @PlayerActivityScope
    @Provides
    fun provideAdobePlaybackAnalyticsDataProvider(
        accountInteractor: AccountInteractor,
        playbackDataProvider: PlaybackAnalyticsDataProvider,
        configActions: ConfigActions
    ): AdobePlaybackAnalyticsDataProvider {
        return AdobePlaybackAnalyticsDataProvider(
            accountInteractor,
            playbackDataProvider,
            configActions
        )
    }

    /**
     * Values copied into MediaHeartbeatConfig; each channel string pairs with one of the variant
     * checks in providesHeartbeatConfig.
     */
    companion object {
        private const val ANALYTICS_SERVER = "media-tracking.example"
        private const val PLAYER_NAME = "ExoPlayer"
        private const val CTV = "ctvhub"
        private const val CRAVE = "Crave"
        private const val NOOVO = "Noovo"
        private const val TSN = "TSN"
    }
}
