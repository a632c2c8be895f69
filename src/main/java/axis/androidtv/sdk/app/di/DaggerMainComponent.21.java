package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveIapCustomPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapAddOnSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionUpgradeFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapMainPackageSelectionFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapAddOnSelectionFragmentV2;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapMainPackageSelectionFragmentV2;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapMainPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapMainPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapTermsAndConditionsFragment;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNIapCustomPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapPasswordFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapPackageConfirmationFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionsFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionsFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that every nested subcomponent reaches through
 * DaggerMainComponent.this. Fragments injected in any activity subcomponent therefore draw from
 * these same provider objects.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Each fragment injector calls get() again on every inject and keeps no copy. Whether two
   * fragments share one instance or get fresh ones depends only on how the provider is built.
   */
  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only the terms-and-conditions injector reads this provider.
   */
  private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;

  /**
   * Subcomponent for the in-app purchase activity. The three providers it owns are shared by every
   * fragment subcomponent nested in it. Anything else a fragment needs is taken from the root
   * component.
   */
  private final class IapActivitySubcomponentImpl
      implements ActivityBindingsModule_IapActivity.IapActivitySubcomponent {

    /**
     * Every fragment injector below sets both CraveIapViewModel and TSNIapViewModel, whatever the
     * fragment's own family. So both providers must resolve for any fragment in this activity.
     */
    private Provider<CraveIapViewModel> provideCraveEmailSignInViewModelProvider;

    private Provider<TSNIapViewModel> provideTSNEmailSignInViewModelProvider;

    private Provider<IapFlowNavigationController> provideIapNavigationControllerProvider;

    /**
     * Builds one subcomponent per fragment passed to create.
     */
    private final class TSNIapPackageConfirmationFragmentSubcomponentFactory
        implements IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent create(
          TSNIapPackageConfirmationFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent object exists.
        Preconditions.checkNotNull(fragment);
        return new TSNIapPackageConfirmationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor keeps no state. Injection acts only on the instance later handed to inject.
     */
    private final class TSNIapPackageConfirmationFragmentSubcomponentImpl
        implements IappActivityBindingsModule_TsnIapMainPackageSelectionFragment.TSNIapPackageConfirmationFragmentSubcomponent {
      private TSNIapPackageConfirmationFragmentSubcomponentImpl(
          TSNIapPackageConfirmationFragment tSNIapPackageConfirmationFragmentParam) {
      }

      @Override
      public void inject(TSNIapPackageConfirmationFragment tSNIapPackageConfirmationFragment) {
        // The returned instance is dropped because fields are set in place on the argument.
        injectTSNIapPackageConfirmationFragment(tSNIapPackageConfirmationFragment);
      }

      /**
       * Fills members in a fixed order that repeats in every injector in this class. First come
       * the three shared fragment members, then the two IAP view models and the navigation
       * controller, and last the view model factory. Keep new members in the same position across
       * injectors so they stay comparable.
       */
      private TSNIapPackageConfirmationFragment injectTSNIapPackageConfirmationFragment(
          TSNIapPackageConfirmationFragment instance) {
        // Resource, analytics and navigation members come from the root component, not from this
        // activity scope.
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        // These three come from the activity-scoped providers, so their lifetime follows this
        // activity subcomponent.
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        // The factory is set through BaseTSNIapCustomPageFragment_MembersInjector. The fragments
        // whose names start with Crave use BaseCraveIapCustomPageFragment_MembersInjector for the
        // same step instead.
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TSNIapTermsAndConditionsFragmentSubcomponentFactory
        implements IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent create(
          TSNIapTermsAndConditionsFragment fragment) {
        // A null fragment fails here with NullPointerException, before a subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new TSNIapTermsAndConditionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same member set as the package confirmation injector, plus two members only this fragment
     * type receives.
     */
    private final class TSNIapTermsAndConditionsFragmentSubcomponentImpl
        implements IappActivityBindingsModule_TsnIapTermsAndConditionsFragment.TSNIapTermsAndConditionsFragmentSubcomponent {
      private TSNIapTermsAndConditionsFragmentSubcomponentImpl(
          TSNIapTermsAndConditionsFragment tSNIapTermsAndConditionsFragmentParam) {
      }

      @Override
      public void inject(TSNIapTermsAndConditionsFragment tSNIapTermsAndConditionsFragment) {
        injectTSNIapTermsAndConditionsFragment(tSNIapTermsAndConditionsFragment);
      }

      /**
       * The first seven steps match the confirmation fragment exactly. Only the last two differ.
       */
      private TSNIapTermsAndConditionsFragment injectTSNIapTermsAndConditionsFragment(
          TSNIapTermsAndConditionsFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        // This fragment gets its billing view model from a method on the root component rather
        // than from a provider field. Any instance handling therefore lies in that method, not in
        // a Provider.
        TSNIapTermsAndConditionsFragment_MembersInjector.injectGoogleBillingViewModel(instance,
            DaggerMainComponent.this.getGoogleBillingViewModel());
        // The token refresh model is injected only into this fragment type among those shown.
        TSNIapTermsAndConditionsFragment_MembersInjector.injectTokenRefreshModel(instance,
            DaggerMainComponent.this.provideTokenRefreshModelProvider.get());
        return instance;
      }
    }

    /**
     * Builds the subcomponent for CraveIapAddOnSelectionUpgradeFragmentV1. Null is rejected before
     * construction.
     */
    private final class CraveIapAddOnSelectionUpgradeFragmentV1SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment.CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent create(
          CraveIapAddOnSelectionUpgradeFragmentV1 fragment) {
        Preconditions.checkNotNull(fragment);
        return new CraveIapAddOnSelectionUpgradeFragmentV1SubcomponentImpl(fragment);
      }
    }

    /**
     * Bound through IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD, while the
     * V2 fragment uses IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.
     */
    private final class CraveIapMainPackageSelectionFragmentV1SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent create(
          CraveIapMainPackageSelectionFragmentV1 fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new CraveIapMainPackageSelectionFragmentV1SubcomponentImpl(fragment);
      }
    }

    /**
     * Injects the same members as the V2 main package fragment. Only the bound fragment type and
     * module differ.
     */
    private final class CraveIapMainPackageSelectionFragmentV1SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapMainPackageSelectionFragmentOLD.CraveIapMainPackageSelectionFragmentV1Subcomponent {
      private CraveIapMainPackageSelectionFragmentV1SubcomponentImpl(
          CraveIapMainPackageSelectionFragmentV1 craveIapMainPackageSelectionFragmentV1Param) {
      }

      @Override
      public void inject(CraveIapMainPackageSelectionFragmentV1 craveIapMainPackageSelectionFragmentV1) {
        injectCraveIapMainPackageSelectionFragmentV1(craveIapMainPackageSelectionFragmentV1);
      }

      /**
       * Same order as the other injectors. The factory step goes through
       * BaseCraveIapCustomPageFragment_MembersInjector.
       */
      private CraveIapMainPackageSelectionFragmentV1 injectCraveIapMainPackageSelectionFragmentV1(
          CraveIapMainPackageSelectionFragmentV1 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        // Setting the factory last keeps the sequence aligned with the TSN injectors, where it
        // also closes the shared part.
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TSNIapPasswordFragmentSubcomponentImpl
        implements IappActivityBindingsModule_TsnIapPasswordFragment.TSNIapPasswordFragmentSubcomponent {
      private TSNIapPasswordFragmentSubcomponentImpl(
          TSNIapPasswordFragment tSNIapPasswordFragmentParam) {
      }
    }

    /**
     * Subcomponent for the base add-on selection fragment type, bound on its own under
     * IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment. Its member set matches the V2
     * add-on fragment.
     */
    private final class BaseCraveIapAddOnSelectionFragmentSubcomponentImpl
        implements IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent {
      private BaseCraveIapAddOnSelectionFragmentSubcomponentImpl(
          BaseCraveIapAddOnSelectionFragment baseCraveIapAddOnSelectionFragmentParam) {
      }

      @Override
      public void inject(BaseCraveIapAddOnSelectionFragment baseCraveIapAddOnSelectionFragment) {
        injectBaseCraveIapAddOnSelectionFragment(baseCraveIapAddOnSelectionFragment);
      }

      /**
       * Sets only members reachable through the shared base injectors. No fragment-specific
       * injector is called.
       */
      private BaseCraveIapAddOnSelectionFragment injectBaseCraveIapAddOnSelectionFragment(
          BaseCraveIapAddOnSelectionFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BaseCraveIapAddOnSelectionFragmentSubcomponentFactory
        implements IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveBaseIapAddOnSelectionFragment.BaseCraveIapAddOnSelectionFragmentSubcomponent create(
          BaseCraveIapAddOnSelectionFragment fragment) {
        // A null fragment throws NullPointerException before the subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new BaseCraveIapAddOnSelectionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Factory for the V2 main package fragment. Each create call yields a new, stateless
     * subcomponent.
     */
    private final class CraveIapMainPackageSelectionFragmentV2SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent create(
          CraveIapMainPackageSelectionFragmentV2 fragment) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(fragment);
        return new CraveIapMainPackageSelectionFragmentV2SubcomponentImpl(fragment);
      }
    }

    /**
     * Member set and order are identical to the V1 main package injector.
     */
    private final class CraveIapMainPackageSelectionFragmentV2SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapMainPackageSelectionFragment.CraveIapMainPackageSelectionFragmentV2Subcomponent {
      private CraveIapMainPackageSelectionFragmentV2SubcomponentImpl(
          CraveIapMainPackageSelectionFragmentV2 craveIapMainPackageSelectionFragmentV2Param) {
      }

      @Override
      public void inject(CraveIapMainPackageSelectionFragmentV2 craveIapMainPackageSelectionFragmentV2) {
        injectCraveIapMainPackageSelectionFragmentV2(craveIapMainPackageSelectionFragmentV2);
      }

      private CraveIapMainPackageSelectionFragmentV2 injectCraveIapMainPackageSelectionFragmentV2(
          CraveIapMainPackageSelectionFragmentV2 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Member set and order are identical to the base add-on selection injector.
     */
    private final class CraveIapAddOnSelectionFragmentV2SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent {
      private CraveIapAddOnSelectionFragmentV2SubcomponentImpl(
          CraveIapAddOnSelectionFragmentV2 craveIapAddOnSelectionFragmentV2Param) {
      }

      @Override
      public void inject(CraveIapAddOnSelectionFragmentV2 craveIapAddOnSelectionFragmentV2) {
        injectCraveIapAddOnSelectionFragmentV2(craveIapAddOnSelectionFragmentV2);
      }

      /**
       * Keep this sequence in step with the other add-on selection injectors when adding members.
       */
      private CraveIapAddOnSelectionFragmentV2 injectCraveIapAddOnSelectionFragmentV2(
          CraveIapAddOnSelectionFragmentV2 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
            DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
            DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
            DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider
                .get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance,
            provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance,
            provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance,
            provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the V2 add-on fragment. It follows the same null check and construction pattern
     * as the factories above.
     */
    private final class CraveIapAddOnSelectionFragmentV2SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapAddOnSelectionFragment.CraveIapAddOnSelectionFragmentV2Subcomponent create(
          CraveIapAddOnSelectionFragmentV2 fragment) {
        // A null fragment throws NullPointerException here, so no subcomponent is built for it.
        Preconditions.checkNotNull(fragment);
        return new CraveIapAddOnSelectionFragmentV2SubcomponentImpl(fragment);
      }
    }
  }
}
