/*
 * Provides the player's view models, models and helpers for one player activity. Most bindings
 * carry PlayerActivityScope, so within one scoped component each is built once and then shared.
 * PlaybackInfoModel is the same object inside PlayerViewModel, CapiPlayerViewModel,
 * WatchStatusPlayerViewModel and TrackSelectionModel, so any state kept in it is shared among
 * them. Dependencies chain across methods: NagMessageHelper and PlaybackInfoModel go into
 * PlayerViewModel, which goes into WatchStatusPlayerViewModel, while the qualified OkHttpClient
 * goes into the trickplay interactor.
 */
package axis.androidtv.sdk.app.player.di

import android.content.Context

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.WatchStatusModel
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.interactor.DeviceActionsInteractor
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController
import axis.androidtv.sdk.app.player.blackout.BlackoutHandler
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel
import axis.androidtv.sdk.app.player.model.TrackSelectionModel
import axis.androidtv.sdk.app.player.trickplay.AppTrickplayInteractor
import axis.androidtv.sdk.app.player.trickplay.TrickplayInteractor
import axis.androidtv.sdk.app.player.util.ExoPlayerFactoryHelper
import axis.androidtv.sdk.app.player.util.NagMessageHelper
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel
import axis.androidtv.sdk.app.player.viewmodel.PlayerCCViewModel
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel
import axis.androidtv.sdk.app.player.viewmodel.WatchStatusPlayerViewModel

import capi.identity.services.CAPIServices

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class PlayerActivityModule {
    @Provides
    @PlayerActivityScope
    fun providePlayerCCViewModel(): PlayerCCViewModel {
        return PlayerCCViewModel()
    }

    @Provides
    @PlayerActivityScope
    fun provideExoPlayerFactoryHelper(): ExoPlayerFactoryHelper {
        return ExoPlayerFactoryHelper()
    }

    /**
     * Has no scope annotation, so each injection point gets a new DefaultBandwidthMeter and writes
     * a log line.
     */
    @Provides
    fun provideBandwidthMeter(context: Context): DefaultBandwidthMeter {
        AxisLogger.instance().i("TAG_PLAYER", "provideBandwidthMeter")
        return DefaultBandwidthMeter.Builder(context).build()
    }

    @Provides
    @PlayerActivityScope
    fun providePlayerViewModel(contentActions: ContentActions,
                               deviceActionsInteractor: DeviceActionsInteractor,
                               nagMessageHelper: NagMessageHelper,
                               playbackInfoModel: PlaybackInfoModel): PlayerViewModel {
        return PlayerViewModel(contentActions, deviceActionsInteractor, nagMessageHelper, playbackInfoModel)
    }

    /**
     * PlaybackInfoModel and TrickplayInteractor come from this module; the CAPI services, token
     * provider, resource provider and QoS controller are resolved from the enclosing graph.
     */
    @Provides
    @PlayerActivityScope
    fun provideCapiPlayerViewModel(capiServices: CAPIServices, trickplayInteractor: TrickplayInteractor, appResourceProvider: AppResourceProvider,
                                   configActions: ConfigActions, playbackInfoModel: PlaybackInfoModel, tokenDataProvider: TokenDataProvider,
                                   newRelicQosController: NewRelicQosController): CapiPlayerViewModel {
        return CapiPlayerViewModel(capiServices, trickplayInteractor, appResourceProvider, configActions, playbackInfoModel, tokenDataProvider, newRelicQosController)
    }

    /**
     * The helper receives the configModel and accountModel properties, not the actions objects,
     * and they are read once when this scoped helper is built.
     */
    @Provides
    @PlayerActivityScope
    fun provideNagMessageHelper(configActions: ConfigActions, accountActions: AccountActions): NagMessageHelper {
        return NagMessageHelper(configActions.configModel, accountActions.accountModel)
    }

    @Provides
    @PlayerActivityScope
    fun provideTrickplayInteractor(@PlayerHttpClient okHttpClient: OkHttpClient): TrickplayInteractor =
        AppTrickplayInteractor(okHttpClient)

    /**
     * The qualifier keeps this from clashing with other OkHttpClient bindings, and there is one
     * client per player activity. Headers and bodies of calls made through it are not logged.
     */
    @Provides
    @PlayerActivityScope
    @PlayerHttpClient
    internal fun providePlayerOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
            .build()
    }

    /**
     * Receives the scoped PlayerViewModel, so watch-status work uses the same player view model
     * instance that the other bindings in this scope get.
     */
    @Provides
    @PlayerActivityScope
    fun provideWatchStatusPlayerViewModel(profileActions: ProfileActions,
                                          configActions: ConfigActions,
                                          watchStatusModel: WatchStatusModel,
                                          playerViewModel: PlayerViewModel,
                                          playbackInfoModel: PlaybackInfoModel): WatchStatusPlayerViewModel {
        return WatchStatusPlayerViewModel(profileActions, configActions, watchStatusModel, playerViewModel, playbackInfoModel)
    }

    /**
     * There is one instance per scope. If this binding were made unscoped, each consumer would get
     * its own PlaybackInfoModel and the playback state they share would be split.
     */
    @Provides
    @PlayerActivityScope
    fun providePlaybackInfo(configActions: ConfigActions): PlaybackInfoModel {
        return PlaybackInfoModel(configActions)
    }

    @Provides
    @PlayerActivityScope
    fun provideTrackSelectionModel(appResourceProvider: AppResourceProvider, playbackInfoModel: PlaybackInfoModel): TrackSelectionModel {
        return TrackSelectionModel(appResourceProvider, playbackInfoModel)
    }

    /**
     * PlayerAnalyticsTracker comes from PlayerAnalyticsModule, so that module must be installed in
     * the same component.
     */
    @Provides
    @PlayerActivityScope
    fun provideBlackoutHandler(playerAnalyticsTracker: PlayerAnalyticsTracker): BlackoutHandler =
        BlackoutHandler(playerAnalyticsTracker)
}
