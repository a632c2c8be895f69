package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.base.BaseApptvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.IapActivity;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapEmailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapPasswordFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveBaseIapFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideCraveEmailSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideIapNavigationControllerFactory;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityModule_ProvideTSNEmailSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapEmailFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapEmailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapPasswordFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.page.signin.ProfileSelectionActivity;
import axis.androidtv.sdk.app.template.page.signin.SignOutActivity;
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The provider fields live as long as this object and are read directly by every
 * nested subcomponent. The subcomponents are inner, non-static classes for that reason.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<SessionManager> providesSessionManagerProvider;

  private Provider<AppActivityManager> provideActivityManagerProvider;

  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

  private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;

  private final class SignOutActivitySubcomponentImpl implements ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent {
    private SignOutActivitySubcomponentImpl(SignOutActivity signOutActivity) {
    }

    /**
     * The injected instance returned by the helper is not used here. Injection only changes the
     * activity's fields.
     */
    @Override
    public void inject(SignOutActivity signOutActivity) {
      injectSignOutActivity(signOutActivity);
    }

    /**
     * SignOutActivity and ProfileSelectionActivity get the same ten BaseApptvActivity members in
     * the same order. If one list changes, the other needs the same change, or the two activities
     * start with different base state. Each value comes from a component-wide provider at the
     * moment of injection.
     */
    private SignOutActivity injectSignOutActivity(SignOutActivity instance) {
      BaseApptvActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
      BaseApptvActivity_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvActivity_MembersInjector.injectTokenRefreshModel(instance, provideTokenRefreshModelProvider.get());
      BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance, getSignOutViewModel());
      BaseApptvActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectActivityManager(instance, provideActivityManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class ProfileSelectionActivitySubcomponentImpl implements ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent {
    private ProfileSelectionActivitySubcomponentImpl(ProfileSelectionActivity profileSelectionActivity) {
    }

    @Override
    public void inject(ProfileSelectionActivity profileSelectionActivity) {
      injectProfileSelectionActivity(profileSelectionActivity);
    }

    /**
     * Same member list and order as injectSignOutActivity.
     */
    private ProfileSelectionActivity injectProfileSelectionActivity(ProfileSelectionActivity instance) {
      BaseApptvActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseApptvActivity_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      BaseApptvActivity_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
      BaseApptvActivity_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvActivity_MembersInjector.injectTokenRefreshModel(instance, provideTokenRefreshModelProvider.get());
      BaseApptvActivity_MembersInjector.injectSignOutViewModel(instance, getSignOutViewModel());
      BaseApptvActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectActivityManager(instance, provideActivityManagerProvider.get());
      BaseApptvActivity_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvActivity_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class ProfileSelectionActivitySubcomponentFactory implements ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent create(
        ProfileSelectionActivity profileSelectionActivity) {
      // checkNotNull throws NullPointerException right here, so a null activity fails before any
      // subcomponent exists rather than later during injection.
      Preconditions.checkNotNull(profileSelectionActivity);
      return new ProfileSelectionActivitySubcomponentImpl(profileSelectionActivity);
    }
  }

  /**
   * Covers one IapActivity. The fragment subcomponents are nested, non-static classes, so they
   * read both the activity-scoped providers here and the component-wide providers of the enclosing
   * DaggerMainComponent.
   */
  private final class IapActivitySubcomponentImpl implements ActivityBindingsModule_IapActivity.IapActivitySubcomponent {
    private final IapActivity iapActivity;

    private final IappActivityModule iappActivityModule;

    private Provider<CraveIapViewModel> provideCraveEmailSignInViewModelProvider;

    private Provider<TSNIapViewModel> provideTSNEmailSignInViewModelProvider;

    private Provider<IapFlowNavigationController> provideIapNavigationControllerProvider;

    private Provider<EmailSignInViewModel> provideEmailSignInViewModelProvider;

    /**
     * The module and activity are kept as fields only so initialize() can pass them to the
     * provider factories.
     */
    private IapActivitySubcomponentImpl(IappActivityModule iappActivityModule, IapActivity iapActivity) {
      this.iappActivityModule = iappActivityModule;
      this.iapActivity = iapActivity;
      // initialize() passes iappActivityModule and iapActivity into the factories, so both fields
      // must be assigned before this call. Calling it first would hand null to every factory.
      initialize();
    }

    @Override
    public void inject(IapActivity iapActivity) {
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes each provider build its value at most once per
      // IapActivitySubcomponentImpl, on the first get(), and return that same object afterwards.
      // All five fragment subcomponents below read these fields, so the email and password screens
      // of one IapActivity share one CraveIapViewModel, one TSNIapViewModel, one
      // IapFlowNavigationController and one EmailSignInViewModel. Without the wrapper each
      // fragment would get its own copy and state set on one screen would not reach the next.
      this.provideCraveEmailSignInViewModelProvider = DoubleCheck.provider(IappActivityModule_ProvideCraveEmailSignInViewModelFactory.create(iappActivityModule, iapActivity));
      this.provideTSNEmailSignInViewModelProvider = DoubleCheck.provider(IappActivityModule_ProvideTSNEmailSignInViewModelFactory.create(iappActivityModule, iapActivity));
      this.provideIapNavigationControllerProvider = DoubleCheck.provider(IappActivityModule_ProvideIapNavigationControllerFactory.create(iappActivityModule, iapActivity));
      // This factory takes neither the module nor the activity. Its result is still held per
      // IapActivity subcomponent, so there is one EmailSignInViewModel per IapActivity, not one
      // per app.
      this.provideEmailSignInViewModelProvider = DoubleCheck.provider(EmailSignInModule_ProvideEmailSignInViewModelFactory.create());
    }

    private final class CraveIapPasswordFragmentSubcomponentImpl implements IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent {
      private CraveIapPasswordFragmentSubcomponentImpl(CraveIapPasswordFragment craveIapPasswordFragment) {
      }

      @Override
      public void inject(CraveIapPasswordFragment craveIapPasswordFragment) {
        injectCraveIapPasswordFragment(craveIapPasswordFragment);
      }

      /**
       * Members go in base-to-subclass order: BaseApptvFragment fields first, then
       * BaseIappFragment fields, then the fragment's own EmailSignInViewModel. The four concrete
       * fragment subcomponents repeat this list, so a new BaseIappFragment member has to be added
       * to all five.
       */
      private CraveIapPasswordFragment injectCraveIapPasswordFragment(CraveIapPasswordFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        // Both the Crave and the TSN view model are injected into every IAP fragment, whichever
        // flow it belongs to, so both providers are resolved for each injection.
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        CraveIapPasswordFragment_MembersInjector.injectEmailSignInViewModel(instance, provideEmailSignInViewModelProvider.get());
        return instance;
      }
    }

    private final class CraveIapPasswordFragmentSubcomponentFactory implements IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapPasswordFragment.CraveIapPasswordFragmentSubcomponent create(
          CraveIapPasswordFragment craveIapPasswordFragment) {
        // A null fragment is rejected before a subcomponent is built. The same check is in each
        // fragment factory below.
        Preconditions.checkNotNull(craveIapPasswordFragment);
        return new CraveIapPasswordFragmentSubcomponentImpl(craveIapPasswordFragment);
      }
    }

    private final class CraveIapEmailFragmentSubcomponentImpl implements IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent {
      private CraveIapEmailFragmentSubcomponentImpl(CraveIapEmailFragment craveIapEmailFragment) {
      }

      @Override
      public void inject(CraveIapEmailFragment craveIapEmailFragment) {
        injectCraveIapEmailFragment(craveIapEmailFragment);
      }

      private CraveIapEmailFragment injectCraveIapEmailFragment(CraveIapEmailFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        CraveIapEmailFragment_MembersInjector.injectEmailSignInViewModel(instance, provideEmailSignInViewModelProvider.get());
        return instance;
      }
    }

    private final class CraveIapEmailFragmentSubcomponentFactory implements IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapEmailFragment.CraveIapEmailFragmentSubcomponent create(
          CraveIapEmailFragment craveIapEmailFragment) {
        Preconditions.checkNotNull(craveIapEmailFragment);
        return new CraveIapEmailFragmentSubcomponentImpl(craveIapEmailFragment);
      }
    }

    private final class TSNIapPasswordFragmentSubcomponentImpl implements IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent {
      private TSNIapPasswordFragmentSubcomponentImpl(TSNIapPasswordFragment tsnIapPasswordFragment) {
      }

      @Override
      public void inject(TSNIapPasswordFragment tsnIapPasswordFragment) {
        injectTSNIapPasswordFragment(tsnIapPasswordFragment);
      }

      private TSNIapPasswordFragment injectTSNIapPasswordFragment(TSNIapPasswordFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        TSNIapPasswordFragment_MembersInjector.injectEmailSignInViewModel(instance, provideEmailSignInViewModelProvider.get());
        return instance;
      }
    }

    private final class TSNIapPasswordFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent create(
          TSNIapPasswordFragment tsnIapPasswordFragment) {
        Preconditions.checkNotNull(tsnIapPasswordFragment);
        return new TSNIapPasswordFragmentSubcomponentImpl(tsnIapPasswordFragment);
      }
    }

    private final class TSNIapEmailFragmentSubcomponentImpl implements IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent {
      private TSNIapEmailFragmentSubcomponentImpl(TSNIapEmailFragment tsnIapEmailFragment) {
      }

      @Override
      public void inject(TSNIapEmailFragment tsnIapEmailFragment) {
        injectTSNIapEmailFragment(tsnIapEmailFragment);
      }

      private TSNIapEmailFragment injectTSNIapEmailFragment(TSNIapEmailFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        TSNIapEmailFragment_MembersInjector.injectEmailSignInViewModel(instance, provideEmailSignInViewModelProvider.get());
        return instance;
      }
    }

    private final class TSNIapEmailFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapEmailFragment.TSNIapEmailFragmentSubcomponent create(
          TSNIapEmailFragment tsnIapEmailFragment) {
        Preconditions.checkNotNull(tsnIapEmailFragment);
        return new TSNIapEmailFragmentSubcomponentImpl(tsnIapEmailFragment);
      }
    }

    private final class BaseIappFragmentSubcomponentImpl implements IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent {
      private BaseIappFragmentSubcomponentImpl(BaseIappFragment baseIappFragment) {
      }

      @Override
      public void inject(BaseIappFragment baseIappFragment) {
        injectBaseIappFragment(baseIappFragment);
      }

      /**
       * The base fragment receives only the shared members. EmailSignInViewModel is injected only
       * by the Crave and TSN email and password subcomponents.
       */
      private BaseIappFragment injectBaseIappFragment(BaseIappFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        return instance;
      }
    }

    private final class BaseIappFragmentSubcomponentFactory implements IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveBaseIapFragment.BaseIappFragmentSubcomponent create(
          BaseIappFragment baseIappFragment) {
        Preconditions.checkNotNull(baseIappFragment);
        return new BaseIappFragmentSubcomponentImpl(baseIappFragment);
      }
    }
  }

  private final class IapActivitySubcomponentFactory implements ActivityBindingsModule_IapActivity.IapActivitySubcomponent.Factory {
    @Override
    public ActivityBindingsModule_IapActivity.IapActivitySubcomponent create(IapActivity iapActivity) {
      // A null activity is rejected before a module or any providers are created.
      Preconditions.checkNotNull(iapActivity);
      // A new IappActivityModule is built for every IapActivity. Together with the DoubleCheck
      // providers, this makes the shared view models last as long as one activity instance. A
      // second IapActivity starts with fresh ones.
      return new IapActivitySubcomponentImpl(new IappActivityModule(), iapActivity);
    }
  }
}
