/*
 * Assembles the playback analytics fan-out for the player scope. PlaybackAnalyticsDataProvider
 * reads from the player, CAPI and channel view models and from the shared PlaybackInfoModel. It
 * then feeds the Adobe and Braze data providers from the other modules, as well as the trackers
 * here. AppPlayerAnalyticsTracker gathers the Adobe, Braze, mParticle and New Relic trackers into
 * one PlayerAnalyticsTracker, which BlackoutHandler uses.
 */
package axis.androidtv.sdk.app.player.di

import axis.android.sdk.client.account.AccountActions
import axis.androidtv.sdk.app.analytics.AppPlayerAnalyticsTracker
import axis.androidtv.sdk.app.analytics.ChapterAnalyticsTrackHelper
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackEventsTracker
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackEventsTracker
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.mparticle.MParticleDataProvider
import axis.androidtv.sdk.app.analytics.mparticle.MParticleMediaEventsTracker
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicQosTracker
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel

import dagger.Module
import dagger.Provides

@Module
class PlayerAnalyticsModule {
    /**
     * Gets the same scoped Adobe tracker and data providers as the player tracker below, so
     * chapter events and playback events go through one set of tracker objects.
     */
    @Provides
    @PlayerActivityScope
    fun provideChapterAnalyticsTrackHelper(adobePlaybackEventsTracker: AdobePlaybackEventsTracker,
                                        mParticleMediaEventsTracker: MParticleMediaEventsTracker,
                                        adobePlaybackAnalyticsDataProvider: AdobePlaybackAnalyticsDataProvider,
                                        playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider) =
        ChapterAnalyticsTrackHelper(adobePlaybackEventsTracker, mParticleMediaEventsTracker, adobePlaybackAnalyticsDataProvider, playbackAnalyticsDataProvider)

    /**
     * The return type is the interface, so callers depend on PlayerAnalyticsTracker, while
     * AppPlayerAnalyticsTracker is the implementation bound here.
     */
    @Provides
    @PlayerActivityScope
    fun providePlayerAnalyticsTracker(adobePlaybackAnalyticsDataProvider: AdobePlaybackAnalyticsDataProvider,
                                      playbackAnalyticsDataProvider: PlaybackAnalyticsDataProvider,
                                      newRelicQosTracker: NewRelicQosTracker,
                                      adobePlaybackEventsTracker: AdobePlaybackEventsTracker,
                                      brazeAnalyticsTracker: BrazePlaybackEventsTracker,
                                      mParticleMediaEventsTracker: MParticleMediaEventsTracker): PlayerAnalyticsTracker =
        AppPlayerAnalyticsTracker(adobePlaybackAnalyticsDataProvider, playbackAnalyticsDataProvider, newRelicQosTracker, adobePlaybackEventsTracker, brazeAnalyticsTracker,
            mParticleMediaEventsTracker)

    /**
     * The constructor takes playbackInfoModel before channelViewModel, which is the reverse of
     * this method's parameter order. Keep the call's order in mind when adding or moving
     * arguments.
     */
    @Provides
    @PlayerActivityScope
    fun providePlaybackAnalyticsDataProvider(accountActions: AccountActions,
                                             playerViewModel: PlayerViewModel,
                                             capiPlayerViewModel: CapiPlayerViewModel,
                                             channelViewModel: ChannelViewModel,
                                             playbackInfoModel: PlaybackInfoModel,
                                             mParticleDataProvider: MParticleDataProvider): PlaybackAnalyticsDataProvider =
        PlaybackAnalyticsDataProvider(accountActions, playerViewModel, capiPlayerViewModel, playbackInfoModel, channelViewModel, mParticleDataProvider)
}
