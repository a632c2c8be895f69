package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.config.ConfigModel;
import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.ChapterAnalyticsTrackHelper;
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackEventsTracker;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.player.blackout.BlackoutHandler;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_CaptionSelectionFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_EndPlayBackFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_LivePlayerFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_NextEpisodeFragment;
import axis.androidtv.sdk.app.player.di.PlayerActivityBindingsModule_PlayerFragment;
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel;
import axis.androidtv.sdk.app.player.model.TrackSelectionModel;
import axis.androidtv.sdk.app.player.trickplay.TrickplayInteractor;
import axis.androidtv.sdk.app.player.util.ExoPlayerFactoryHelper;
import axis.androidtv.sdk.app.player.util.NagMessageHelper;
import axis.androidtv.sdk.app.player.viewmodel.CapiPlayerViewModel;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.template.page.signin.ShortCodeQrSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.ShortCodeQrSignInFlowFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.ShortCodeSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.ShortCodeSignInFlowFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInActivity;
import axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionDialog;
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionDialog_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_EmailSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_ShortCodeSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_SignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityBindingsModule_SignInSelectionDialog;
import axis.androidtv.sdk.app.template.page.signin.di.SignInActivityModule;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment;
import axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.ShortCodeSignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Generated component; the sign-in subcomponents inject their fragments and dialog
 * with shared providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMainComponent implements MainComponent {
  // The inner subcomponent classes are non-static, so they read these fields directly. Every
  // activity and fragment subcomponent therefore draws these bindings from the same provider
  // instances held here.
  private Provider<ConfigModel> provideConfigModelProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TSNSubscriptionsHelper> provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TSNAccountHelper> provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider;

  // The sign-in flow fragments receive this as their Adobe analytics tracker. It is held at
  // component level, so every sign-in screen gets it from one shared provider.
  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

  // Holds the providers for one player activity. The fragment subcomponent factory providers at
  // the end give each player fragment its own subcomponent inside that activity's subcomponent.
  private final class PlayerActivitySubcomponentImpl implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
    private Provider<AdobePlaybackAnalyticsDataProvider> provideAdobePlaybackAnalyticsDataProvider;

    private Provider<AdobePlaybackEventsTracker> provideAdobePlaybackAnalyticsEventsTrackerProvider;

    private Provider<PlaybackAnalyticsDataProvider> providePlaybackAnalyticsDataProvider;

    private Provider<PlayerAnalyticsTracker> providePlayerAnalyticsTrackerProvider;

    private Provider<OkHttpClient> providePlayerOkHttpClient$apptv_ctvAndroidtvProdReleaseProvider;

    private Provider<ChapterAnalyticsTrackHelper> provideChapterAnalyticsTrackHelperProvider;

    private Provider<ExoPlayerFactoryHelper> provideExoPlayerFactoryHelperProvider;

    private Provider<PlayerViewModel> providePlayerViewModelProvider;

    private Provider<NagMessageHelper> provideNagMessageHelperProvider;

    private Provider<CapiPlayerViewModel> provideCapiPlayerViewModelProvider;

    private Provider<PlaybackInfoModel> providePlaybackInfoProvider;

    private Provider<BlackoutHandler> provideBlackoutHandlerProvider;

    private Provider<TrickplayInteractor> provideTrickplayInteractorProvider;

    private Provider<TrackSelectionModel> provideTrackSelectionModelProvider;

    private Provider<PlayerActivityBindingsModule_PlayerFragment.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_CaptionSelectionFragment.CaptionSelectionFragmentSubcomponent.Factory> captionSelectionFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_LivePlayerFragment.LivePlayerFragmentSubcomponent.Factory> livePlayerFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_NextEpisodeFragment.NextEpisodeFragmentSubcomponent.Factory> nextEpisodeFragmentSubcomponentFactoryProvider;

    private Provider<PlayerActivityBindingsModule_EndPlayBackFragment.EndPlayBackFragmentSubcomponent.Factory> endPlayBackFragmentSubcomponentFactoryProvider;
  }

  // Subcomponent for one SignInActivity. Its view model providers are instance fields, so the
  // fragments and dialog injected under one activity read the same providers. A second
  // SignInActivity gets its own set.
  private final class SignInActivitySubcomponentImpl implements ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent {
    private Provider<SignInViewModel> provideSignInViewModelProvider;

    private Provider<SignInNavigationViewModel> provideSignInNavigationViewModelProvider;

    private Provider<SignInSelectionViewModel> provideSignInSelectionViewModelProvider;

    private Provider<ShortCodeSignInViewModel> provideShortCodeSignInViewModelProvider;

    private Provider<EmailSignInFlowViewModel> provideEmailSignInFlowViewModelProvider;

    /**
     * Creates one fragment subcomponent for each fragment instance passed in.
     */
    private final class ShortCodeQrSignInFlowFragmentSubcomponentFactory implements SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent create(
          ShortCodeQrSignInFlowFragment arg0) {
        // A null fragment fails here with a NullPointerException. The constructor below discards
        // its argument, so this is the only point where a null is caught.
        Preconditions.checkNotNull(arg0);
        return new ShortCodeQrSignInFlowFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ShortCodeQrSignInFlowFragmentSubcomponentImpl implements SignInActivityBindingsModule_ShortCodeQrSignInFlowFragment.ShortCodeQrSignInFlowFragmentSubcomponent {
      /**
       * The fragment is not stored. The instance to fill is passed again to inject, so the two
       * calls may receive different objects.
       */
      private ShortCodeQrSignInFlowFragmentSubcomponentImpl(ShortCodeQrSignInFlowFragment arg0) {

      }

      @Override
      public void inject(ShortCodeQrSignInFlowFragment fragment) {
        // The helper's return value is dropped, because injection works only by setting fields on
        // the passed fragment.
        injectShortCodeQrSignInFlowFragment(fragment);
      }

      /**
       * Members are set from the most general class down: BaseApptvFragment fields first, then
       * SignInFlowFragment fields, then this class's own. Each members injector sets only the
       * fields declared on its class, so a subclass must call every level or the inherited fields
       * stay unset.
       */
      private ShortCodeQrSignInFlowFragment injectShortCodeQrSignInFlowFragment(
          ShortCodeQrSignInFlowFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInViewModel(instance, provideSignInViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInNavigationViewModel(instance, provideSignInNavigationViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
        // The capabilities manager comes from a component method rather than a field provider, so
        // each injection calls that method again.
        SignInFlowFragment_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
        // The config model and short-code view model apply only to the short-code fragments. The
        // QR and plain short-code variants receive the same pair from the same providers.
        ShortCodeQrSignInFlowFragment_MembersInjector.injectConfigModel(instance, provideConfigModelProvider.get());
        ShortCodeQrSignInFlowFragment_MembersInjector.injectShortCodeSignInViewModel(instance, provideShortCodeSignInViewModelProvider.get());
        return instance;
      }
    }

    private final class ShortCodeSignInFlowFragmentSubcomponentFactory implements SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent create(
          ShortCodeSignInFlowFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ShortCodeSignInFlowFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Same layout as the QR variant. Only the concrete fragment type and its members injector
     * differ.
     */
    private final class ShortCodeSignInFlowFragmentSubcomponentImpl implements SignInActivityBindingsModule_ShortCodeSignInFlowFragment.ShortCodeSignInFlowFragmentSubcomponent {
      private ShortCodeSignInFlowFragmentSubcomponentImpl(ShortCodeSignInFlowFragment arg0) {

      }

      @Override
      public void inject(ShortCodeSignInFlowFragment fragment) {
        injectShortCodeSignInFlowFragment(fragment);
      }

      private ShortCodeSignInFlowFragment injectShortCodeSignInFlowFragment(
          ShortCodeSignInFlowFragment instance) {
        // Same three-level order as the QR variant: base fields, then sign-in flow fields, then
        // short-code fields.
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInViewModel(instance, provideSignInViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInNavigationViewModel(instance, provideSignInNavigationViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
        SignInFlowFragment_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
        ShortCodeSignInFlowFragment_MembersInjector.injectConfigModel(instance, provideConfigModelProvider.get());
        ShortCodeSignInFlowFragment_MembersInjector.injectShortCodeSignInViewModel(instance, provideShortCodeSignInViewModelProvider.get());
        return instance;
      }
    }

    private final class SignInFlowFragmentSubcomponentFactory implements SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent create(
          SignInFlowFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SignInFlowFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SignInFlowFragmentSubcomponentImpl implements SignInActivityBindingsModule_SignInFlowFragment.SignInFlowFragmentSubcomponent {
      private SignInFlowFragmentSubcomponentImpl(SignInFlowFragment arg0) {

      }

      @Override
      public void inject(SignInFlowFragment fragment) {
        injectSignInFlowFragment(fragment);
      }

      /**
       * Only the BaseApptvFragment and SignInFlowFragment levels apply here. Those two levels are
       * the common prefix of every sign-in flow fragment injector in this subcomponent.
       */
      private SignInFlowFragment injectSignInFlowFragment(SignInFlowFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInViewModel(instance, provideSignInViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInNavigationViewModel(instance, provideSignInNavigationViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
        SignInFlowFragment_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
        return instance;
      }
    }

    private final class EmailSignInFlowFragmentSubcomponentFactory implements SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent create(
          EmailSignInFlowFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EmailSignInFlowFragmentSubcomponentImpl(arg0);
      }
    }

    private final class EmailSignInFlowFragmentSubcomponentImpl implements SignInActivityBindingsModule_EmailSignInFlowFragment.EmailSignInFlowFragmentSubcomponent {
      private EmailSignInFlowFragmentSubcomponentImpl(EmailSignInFlowFragment arg0) {

      }

      @Override
      public void inject(EmailSignInFlowFragment fragment) {
        injectEmailSignInFlowFragment(fragment);
      }

      /**
       * After the shared base and flow members, this adds only the email view model. No config
       * model is injected, unlike the short-code variants.
       */
      private EmailSignInFlowFragment injectEmailSignInFlowFragment(
          EmailSignInFlowFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInViewModel(instance, provideSignInViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectSignInNavigationViewModel(instance, provideSignInNavigationViewModelProvider.get());
        SignInFlowFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
        SignInFlowFragment_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
        EmailSignInFlowFragment_MembersInjector.injectEmailSignInFlowViewModel(instance, provideEmailSignInFlowViewModelProvider.get());
        return instance;
      }
    }

    private final class SignInSelectionDialogSubcomponentFactory implements SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent.Factory {
      @Override
      public SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent create(
          SignInSelectionDialog arg0) {
        Preconditions.checkNotNull(arg0);
        return new SignInSelectionDialogSubcomponentImpl(arg0);
      }
    }

    private final class SignInSelectionDialogSubcomponentImpl implements SignInActivityBindingsModule_SignInSelectionDialog.SignInSelectionDialogSubcomponent {
      private SignInSelectionDialogSubcomponentImpl(SignInSelectionDialog arg0) {

      }

      @Override
      public void inject(SignInSelectionDialog signInSelectionDialog) {
        injectSignInSelectionDialog(signInSelectionDialog);
      }

      /**
       * The selection dialog gets the BaseApptvFragment members but skips the SignInFlowFragment
       * level. It takes the sign-in navigation view model from the same activity-level provider as
       * the flow fragments, so all of them under one activity read it from one provider.
       */
      private SignInSelectionDialog injectSignInSelectionDialog(
          SignInSelectionDialog instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInSelectionDialog_MembersInjector.injectSignInSelectionViewModel(instance, provideSignInSelectionViewModelProvider.get());
        // The subscription and account helpers come from the outer component, not from this
        // activity's own providers, so they are shared across sign-in activities.
        SignInSelectionDialog_MembersInjector.injectTsnSubscriptionsHelper(instance, provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInSelectionDialog_MembersInjector.injectTsnAccountHelper(instance, provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        SignInSelectionDialog_MembersInjector.injectSignInNavigationViewModel(instance, provideSignInNavigationViewModelProvider.get());
        return instance;
      }
    }
  }

  // Creates the sign-in subcomponent for one SignInActivity instance.
  private final class SignInActivitySubcomponentFactory implements ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory {
    @Override
    public ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent create(
        SignInActivity arg0) {
      // A null activity fails here before any module or subcomponent is built.
      Preconditions.checkNotNull(arg0);
      // A new SignInActivityModule is built on every call, so module instance state is never
      // carried from one SignInActivity to the next.
      return new SignInActivitySubcomponentImpl(new SignInActivityModule(), arg0);
    }
  }

}
