/*
 * Supplies the Braze playback pieces for the player scope: a data provider that wraps the shared
 * PlaybackAnalyticsDataProvider, and an events tracker that pairs that provider with
 * BrazeController. Both are kept once per PlayerActivityScope, and the tracker is consumed by the
 * app player analytics tracker in PlayerAnalyticsModule.
 */
package axis.androidtv.sdk.app.player.di

import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackDataProvider
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackEventsTracker
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.brazeanalytics.BrazeController

import dagger.Module
import dagger.Provides

@Module
class BrazePlayerModule {

    @PlayerActivityScope
    @Provides
    fun providesBrazeAnalyticsTracker(
        brazeInteractor: BrazeController,
        brazePlaybackDataProvider: BrazePlaybackDataProvider
    ): BrazePlaybackEventsTracker {
        return BrazePlaybackEventsTracker(brazeInteractor, brazePlaybackDataProvider)
    }

    @PlayerActivityScope
    @Provides
    fun providesBrazePlaybackDataProvider(
        playbackDataProvider: PlaybackAnalyticsDataProvider
    ): BrazePlaybackDataProvider {
        return BrazePlaybackDataProvider(playbackDataProvider)
    }
}
