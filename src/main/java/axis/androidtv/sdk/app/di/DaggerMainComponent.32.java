package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.ChapterAnalyticsTrackHelper;
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.analytics.braze.BrazePlaybackEventsTracker;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.PlayerFragment;
import axis.androidtv.sdk.app.player.PlayerFragment_MembersInjector;
import axis.androidtv.sdk.app.player.VODPlayerFragment;
import axis.androidtv.sdk.app.player.VODPlayerFragment_MembersInjector;
import axis.androidtv.sdk.app.player.di.AdobePlayerModule;
import axis.androidtv.sdk.app.player.di.BrazePlayerModule;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_PlayerFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_VodPlayerFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityModule;
import axis.androidtv.sdk.app.player.di.PlayerAnalyticsModule;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.model.TrackSelectionModel;
import axis.androidtv.sdk.app.player.trickplay.TrickplayInteractor;
import axis.androidtv.sdk.app.player.util.ExoPlayerFactoryHelper;
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.ChannelViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.WatchStatusPlayerViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide providers. The subcomponent classes below are inner, non-static classes, so
 * they reach these providers through DaggerMainComponent.this. Each get() call runs at injection
 * time, so whether two injected objects share an instance depends on each provider, not on this
 * class.
 */
public final class DaggerMainComponent implements MainComponent {
    private Provider<AppActivityManager> provideActivityManagerProvider;

    private Provider<AnalyticsViewModel>
            provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

    private Provider<AppResourceProvider>
            provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

    private Provider<ConfigActions> provideConfigActionsProvider;

    private Provider<NavigationViewModel>
            provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

    private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;

    private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

    private Provider<SessionManager> providesSessionManagerProvider;

    private Provider<ChannelViewModel> channelViewModelProvider;

    private Provider<NewRelicQosController> provideNewRelicQosControllerProvider;

    /**
     * One instance is made per create call in PlayerActivitySubcomponentFactory, so the provider
     * fields here are per PlayerActivity. Both fragment subcomponents are inner classes of it.
     * They draw the player, playback, track and analytics members from the activity that built
     * them, and config, channel view model and QoS controller from the outer component.
     */
    private final class PlayerActivitySubcomponentImpl
            implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
        private Provider<CapiPlayerViewModel> provideCapiPlayerViewModelProvider;

        private Provider<PlayerViewModel> providePlayerViewModelProvider;

        private Provider<TrackSelectionModel> provideTrackSelectionModelProvider;

        private Provider<ExoPlayerFactoryHelper> provideExoPlayerFactoryHelperProvider;

        private Provider<PlayerAnalyticsTracker> providePlayerAnalyticsTrackerProvider;

        private Provider<PlaybackInfoModel> providePlaybackInfoProvider;

        private Provider<ChapterAnalyticsTrackHelper> provideChapterAnalyticsTrackHelperProvider;

        private Provider<PlaybackAnalyticsDataProvider> providePlaybackAnalyticsDataProvider;

        private Provider<BrazePlaybackEventsTracker> providesBrazeAnalyticsTrackerProvider;

        private Provider<TrickplayInteractor> provideTrickplayInteractorProvider;

        private Provider<WatchStatusPlayerViewModel> provideWatchStatusPlayerViewModelProvider;

        private final class VODPlayerFragmentSubcomponentImpl
                implements PlayerActivityBindingsModule_VodPlayerFragment.VODPlayerFragmentSubcomponent {

            /**
             * Members are injected in class-hierarchy order: base fragment members first, then
             * PlayerFragment members, then the three VOD-only members. The PlayerFragment part
             * must stay in step with injectPlayerFragment below. A member added only there is
             * never set on a VODPlayerFragment.
             */
            private VODPlayerFragment injectVODPlayerFragment(VODPlayerFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(
                        instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
                        instance,
                        DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(
                        instance,
                        DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                PlayerFragment_MembersInjector.injectConfigActions(
                        instance, DaggerMainComponent.this.provideConfigActionsProvider.get());
                PlayerFragment_MembersInjector.injectPlayerViewModel(
                        instance, PlayerActivitySubcomponentImpl.this.providePlayerViewModelProvider.get());
                PlayerFragment_MembersInjector.injectCapiPlayerViewModel(
                        instance, PlayerActivitySubcomponentImpl.this.provideCapiPlayerViewModelProvider.get());
                // Comes from the outer component, unlike the player view models around it, so
                // every player activity draws it from the same provider.
                PlayerFragment_MembersInjector.injectChannelViewModel(
                        instance, DaggerMainComponent.this.channelViewModelProvider.get());
                PlayerFragment_MembersInjector.injectPlaybackInfoModel(
                        instance, PlayerActivitySubcomponentImpl.this.providePlaybackInfoProvider.get());
                PlayerFragment_MembersInjector.injectExoPlayerFactoryHelper(
                        instance, PlayerActivitySubcomponentImpl.this.provideExoPlayerFactoryHelperProvider.get());
                // Taken from a method on the activity subcomponent rather than from a provider
                // field.
                PlayerFragment_MembersInjector.injectBandwidthMeter(
                        instance, PlayerActivitySubcomponentImpl.this.getDefaultBandwidthMeter());
                PlayerFragment_MembersInjector.injectAdobeAnalyticsTracker(
                        instance, DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
                PlayerFragment_MembersInjector.injectChapterAnalyticsTrackHelper(
                        instance, PlayerActivitySubcomponentImpl.this.provideChapterAnalyticsTrackHelperProvider.get());
                PlayerFragment_MembersInjector.injectPlayerAnalyticsTracker(
                        instance, PlayerActivitySubcomponentImpl.this.providePlayerAnalyticsTrackerProvider.get());
                PlayerFragment_MembersInjector.injectPlaybackAnalyticsDataProvider(
                        instance, PlayerActivitySubcomponentImpl.this.providePlaybackAnalyticsDataProvider.get());
                PlayerFragment_MembersInjector.injectTrackSelectionModel(
                        instance, PlayerActivitySubcomponentImpl.this.provideTrackSelectionModelProvider.get());
                PlayerFragment_MembersInjector.injectNewRelicQosController(
                        instance, DaggerMainComponent.this.provideNewRelicQosControllerProvider.get());
                // VOD-only members. The PlayerFragment injectors above accept this instance, which
                // shows VODPlayerFragment is a PlayerFragment subtype.
                VODPlayerFragment_MembersInjector.injectTrickplayInteractor(
                        instance, PlayerActivitySubcomponentImpl.this.provideTrickplayInteractorProvider.get());
                VODPlayerFragment_MembersInjector.injectBrazeAnalyticsTracker(
                        instance, PlayerActivitySubcomponentImpl.this.providesBrazeAnalyticsTrackerProvider.get());
                VODPlayerFragment_MembersInjector.injectWatchStatusPlayerViewModel(
                        instance, PlayerActivitySubcomponentImpl.this.provideWatchStatusPlayerViewModelProvider.get());
                return instance;
            }
        }

        private final class VODPlayerFragmentSubcomponentFactory
                implements PlayerActivityBindingsModule_VodPlayerFragment.VODPlayerFragmentSubcomponent
                        .Factory {
            @Override
            public PlayerActivityBindingsModule_VodPlayerFragment.VODPlayerFragmentSubcomponent create(
                    VODPlayerFragment vodPlayerFragment) {
                // A null fragment throws NullPointerException here, before any subcomponent is
                // built.
                Preconditions.checkNotNull(vodPlayerFragment);
                return new VODPlayerFragmentSubcomponentImpl(vodPlayerFragment);
            }
        }

        private final class PlayerFragmentSubcomponentImpl
                implements PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent {
            /**
             * The argument is not kept. The instance that gets filled is the one later passed to
             * inject, so create and inject may receive different fragments.
             */
            private PlayerFragmentSubcomponentImpl(PlayerFragment playerFragment) {
            }

            @Override
            public void inject(PlayerFragment fragment) {
                injectPlayerFragment(fragment);
            }

            /**
             * Fields are set on a fragment that already exists. Fragment code must not read them
             * before inject has run, or it sees null.
             */
            private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
                BaseApptvFragment_MembersInjector.injectResourceProvider(
                        instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
                        instance,
                        DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                BaseApptvFragment_MembersInjector.injectNavigationViewModel(
                        instance,
                        DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
                PlayerFragment_MembersInjector.injectConfigActions(
                        instance, DaggerMainComponent.this.provideConfigActionsProvider.get());
                PlayerFragment_MembersInjector.injectPlayerViewModel(
                        instance, PlayerActivitySubcomponentImpl.this.providePlayerViewModelProvider.get());
                PlayerFragment_MembersInjector.injectCapiPlayerViewModel(
                        instance, PlayerActivitySubcomponentImpl.this.provideCapiPlayerViewModelProvider.get());
                PlayerFragment_MembersInjector.injectChannelViewModel(
                        instance, DaggerMainComponent.this.channelViewModelProvider.get());
                PlayerFragment_MembersInjector.injectPlaybackInfoModel(
                        instance, PlayerActivitySubcomponentImpl.this.providePlaybackInfoProvider.get());
                PlayerFragment_MembersInjector.injectExoPlayerFactoryHelper(
                        instance, PlayerActivitySubcomponentImpl.this.provideExoPlayerFactoryHelperProvider.get());
                PlayerFragment_MembersInjector.injectBandwidthMeter(
                        instance, PlayerActivitySubcomponentImpl.this.getDefaultBandwidthMeter());
                PlayerFragment_MembersInjector.injectAdobeAnalyticsTracker(
                        instance, DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
                PlayerFragment_MembersInjector.injectChapterAnalyticsTrackHelper(
                        instance, PlayerActivitySubcomponentImpl.this.provideChapterAnalyticsTrackHelperProvider.get());
                PlayerFragment_MembersInjector.injectPlayerAnalyticsTracker(
                        instance, PlayerActivitySubcomponentImpl.this.providePlayerAnalyticsTrackerProvider.get());
                PlayerFragment_MembersInjector.injectPlaybackAnalyticsDataProvider(
                        instance, PlayerActivitySubcomponentImpl.this.providePlaybackAnalyticsDataProvider.get());
                PlayerFragment_MembersInjector.injectTrackSelectionModel(
                        instance, PlayerActivitySubcomponentImpl.this.provideTrackSelectionModelProvider.get());
                PlayerFragment_MembersInjector.injectNewRelicQosController(
                        instance, DaggerMainComponent.this.provideNewRelicQosControllerProvider.get());
                // Returns the same instance it was given, so callers can chain on it or ignore the
                // result.
                return instance;
            }
        }

        private final class PlayerFragmentSubcomponentFactory
                implements PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory {
            @Override
            public PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent create(
                    PlayerFragment playerFragment) {
                // Same null rule as the VOD factory: a null fragment fails before construction.
                Preconditions.checkNotNull(playerFragment);
                return new PlayerFragmentSubcomponentImpl(playerFragment);
            }
        }
    }

    private final class PlayerActivitySubcomponentFactory
            implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory {
        @Override
        public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent create(
                PlayerActivity playerActivity) {
            // A null activity throws here, so no player subcomponent ever exists without an
            // activity behind it.
            Preconditions.checkNotNull(playerActivity);
            // New module instances are made on every call, so state held by these four modules is
            // never shared between two PlayerActivity instances. What the modules themselves hand
            // out is decided inside them.
            return new PlayerActivitySubcomponentImpl(new PlayerActivityModule(), new PlayerAnalyticsModule(),
                    new BrazePlayerModule(), new AdobePlayerModule(), playerActivity);
        }
    }

    /**
     * The argument is not kept, as in the fragment subcomponents. Every member this class sets
     * comes from the outer component, so two BaseApptvActivity instances draw from the same
     * providers.
     */
    private final class BaseApptvActivitySubcomponentImpl
            implements ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent {
        private BaseApptvActivitySubcomponentImpl(BaseApptvActivity baseApptvActivity) {
        }

        @Override
        public void inject(BaseApptvActivity activity) {
            injectBaseApptvActivity(activity);
        }

        private BaseApptvActivity injectBaseApptvActivity(BaseApptvActivity instance) {
            // Gives the activity the dispatching injector from the outer component, which it can
            // later use to inject its own children. This member is set first, but nothing here
            // depends on that order.
            BaseApptvActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerMainComponent.this.getDispatchingAndroidInjectorOfObject());
            BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(
                    instance, DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
            // Obtained by a method call, not a provider field, so each activity injection runs
            // that method again. The same holds for the sign-out view model below.
            BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(
                    instance, DaggerMainComponent.this.getAmazonCapabilitiesManager());
            BaseApptvActivity_MembersInjector.injectAppResourceProvider(
                    instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
            // The activity gets both the token refresh model and the session manager. Both come
            // from outer providers, so every BaseApptvActivity reads the same provider pair.
            BaseApptvActivity_MembersInjector.injectTokenRefreshModel(
                    instance, DaggerMainComponent.this.provideTokenRefreshModelProvider.get());
            BaseApptvActivity_MembersInjector.injectSignOutViewModel(
                    instance, DaggerMainComponent.this.getSignOutViewModel());
            BaseApptvActivity_MembersInjector.injectSessionManager(
                    instance, DaggerMainComponent.this.providesSessionManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectActivityManager(
                    instance, DaggerMainComponent.this.provideActivityManagerProvider.get());
            BaseApptvActivity_MembersInjector.injectNavigationViewModel(
                    instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(
                    instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
            return instance;
        }
    }

    private final class BaseApptvActivitySubcomponentFactory
            implements ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory {
        /**
         * Throws NullPointerException on a null activity before the subcomponent is made.
         */
        @Override
        public ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent create(
                BaseApptvActivity baseApptvActivity) {
            Preconditions.checkNotNull(baseApptvActivity);
            return new BaseApptvActivitySubcomponentImpl(baseApptvActivity);
        }
    }

    private final class MainActivitySubcomponentImpl
            implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent {
        private MainActivitySubcomponentImpl(MainActivity mainActivity) {
        }

        /**
         * Only the object passed here is filled. The activity given to the constructor is not
         * used.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }
}
