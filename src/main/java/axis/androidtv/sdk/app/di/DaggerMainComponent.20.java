package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.iap.BaseCraveIapPurchaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveIapCustomPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.base.BaseCraveIapSupportFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionDowngradeFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapAddOnSelectionUpgradeFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription.CraveIapTermsAndConditionsFragmentV1;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapPrivacyPolicyFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveIapTermsAndConditionsFragmentV2;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_BaseCraveIapSupportFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapPrivacyPolicyFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapTermsAndConditionsFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.dialog.TsnIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Injection wiring for the IAP screens: the subcomponent implementations and factories
 * that inject IAP fragments and dialogs with their view models and shared providers.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * These providers belong to the outer component and are shared by every IAP subcomponent below.
   * Each injection calls get() again, so whether a fragment gets a new object or a shared one
   * depends on how the binding is scoped.
   */
  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;
  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;
  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;
  private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is an inner class, not a static one, so the fragment subcomponents nested in it can read
   * both the outer providers above and the IAP providers declared here.
   */
  private final class IapActivitySubcomponentImpl
      implements ActivityBindingsModule_IapActivity.IapActivitySubcomponent {
    /**
     * These are activity-level providers, and every IAP fragment in this activity draws from the
     * same three. Going by type, the first supplies CraveIapViewModel and the second
     * TSNIapViewModel, whatever their names say.
     */
    private Provider<CraveIapViewModel> provideCraveEmailSignInViewModelProvider;
    private Provider<TSNIapViewModel> provideTSNEmailSignInViewModelProvider;
    private Provider<IapFlowNavigationController> provideIapNavigationControllerProvider;

    /**
     * Injects BaseCraveIapSupportFragment with the common set of seven members: resource provider,
     * analytics and navigation view models, both IAP view models, the flow navigation controller
     * and the view model factory.
     */
    private final class BaseCraveIapSupportFragmentSubcomponentImpl
        implements IappActivityBindingsModule_BaseCraveIapSupportFragment
            .BaseCraveIapSupportFragmentSubcomponent {
      /**
       * The fragment passed in is not stored. The instance to fill arrives again as the argument
       * to inject.
       */
      private BaseCraveIapSupportFragmentSubcomponentImpl(BaseCraveIapSupportFragment arg0) {}

      /**
       * The value returned by the helper is dropped, because the fragment is filled in place.
       */
      @Override
      public void inject(BaseCraveIapSupportFragment arg0) {
        injectBaseCraveIapSupportFragment(arg0);
      }

      /**
       * The same instance is handed to three member injectors, so the fragment type must be
       * assignable to BaseApptvFragment, BaseIappFragment and BaseCraveIapCustomPageFragment. The
       * returned reference is the argument itself.
       */
      private BaseCraveIapSupportFragment injectBaseCraveIapSupportFragment(
          BaseCraveIapSupportFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        // From here on the members come from the activity-level providers rather than the outer
        // component.
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        // The view model factory is the only member set through
        // BaseCraveIapCustomPageFragment_MembersInjector, and it is read from the outer component.
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class BaseCraveIapSupportFragmentSubcomponentFactory
        implements IappActivityBindingsModule_BaseCraveIapSupportFragment
            .BaseCraveIapSupportFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_BaseCraveIapSupportFragment
              .BaseCraveIapSupportFragmentSubcomponent
          create(BaseCraveIapSupportFragment arg0) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException here. A null fragment
        // therefore fails when the subcomponent is created, not later inside inject.
        Preconditions.checkNotNull(arg0);
        return new BaseCraveIapSupportFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The downgrade add-on fragment gets the same seven members as the support fragment and none
     * of the purchase-specific ones.
     */
    private final class CraveIapAddOnSelectionDowngradeFragmentV1SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment
            .CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent {
      private CraveIapAddOnSelectionDowngradeFragmentV1SubcomponentImpl(
          CraveIapAddOnSelectionDowngradeFragmentV1 arg0) {}

      @Override
      public void inject(CraveIapAddOnSelectionDowngradeFragmentV1 arg0) {
        injectCraveIapAddOnSelectionDowngradeFragmentV1(arg0);
      }

      private CraveIapAddOnSelectionDowngradeFragmentV1
          injectCraveIapAddOnSelectionDowngradeFragmentV1(
              CraveIapAddOnSelectionDowngradeFragmentV1 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null fragment before building the subcomponent, the same way the other factories
     * do.
     */
    private final class CraveIapAddOnSelectionDowngradeFragmentV1SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment
            .CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapAddOnSelectionDowngradeFragment
              .CraveIapAddOnSelectionDowngradeFragmentV1Subcomponent
          create(CraveIapAddOnSelectionDowngradeFragmentV1 arg0) {
        Preconditions.checkNotNull(arg0);
        return new CraveIapAddOnSelectionDowngradeFragmentV1SubcomponentImpl(arg0);
      }
    }

    /**
     * The upgrade add-on fragment gets the same seven members as the downgrade one.
     */
    private final class CraveIapAddOnSelectionUpgradeFragmentV1SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapAddOnSelectionUpgradeFragment
            .CraveIapAddOnSelectionUpgradeFragmentV1Subcomponent {
      private CraveIapAddOnSelectionUpgradeFragmentV1SubcomponentImpl(
          CraveIapAddOnSelectionUpgradeFragmentV1 arg0) {}

      @Override
      public void inject(CraveIapAddOnSelectionUpgradeFragmentV1 arg0) {
        injectCraveIapAddOnSelectionUpgradeFragmentV1(arg0);
      }

      private CraveIapAddOnSelectionUpgradeFragmentV1
          injectCraveIapAddOnSelectionUpgradeFragmentV1(
              CraveIapAddOnSelectionUpgradeFragmentV1 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * The version 2 terms screen gets only the common seven members. Unlike the version 1 screen,
     * it receives no billing view model and no token refresh model.
     */
    private final class CraveIapTermsAndConditionsFragmentV2SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapTermsAndConditionsFragment
            .CraveIapTermsAndConditionsFragmentV2Subcomponent {
      private CraveIapTermsAndConditionsFragmentV2SubcomponentImpl(
          CraveIapTermsAndConditionsFragmentV2 arg0) {}

      @Override
      public void inject(CraveIapTermsAndConditionsFragmentV2 arg0) {
        injectCraveIapTermsAndConditionsFragmentV2(arg0);
      }

      private CraveIapTermsAndConditionsFragmentV2
          injectCraveIapTermsAndConditionsFragmentV2(
              CraveIapTermsAndConditionsFragmentV2 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * A null fragment throws here before any subcomponent is built.
     */
    private final class CraveIapTermsAndConditionsFragmentV2SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapTermsAndConditionsFragment
            .CraveIapTermsAndConditionsFragmentV2Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapTermsAndConditionsFragment
              .CraveIapTermsAndConditionsFragmentV2Subcomponent
          create(CraveIapTermsAndConditionsFragmentV2 arg0) {
        Preconditions.checkNotNull(arg0);
        return new CraveIapTermsAndConditionsFragmentV2SubcomponentImpl(arg0);
      }
    }

    /**
     * The privacy policy fragment gets the same common member set as the other v2 screens.
     */
    private final class CraveIapPrivacyPolicyFragmentSubcomponentImpl
        implements IappActivityBindingsModule_CraveIapPrivacyPolicyFragment
            .CraveIapPrivacyPolicyFragmentSubcomponent {
      private CraveIapPrivacyPolicyFragmentSubcomponentImpl(CraveIapPrivacyPolicyFragment arg0) {}

      @Override
      public void inject(CraveIapPrivacyPolicyFragment arg0) {
        injectCraveIapPrivacyPolicyFragment(arg0);
      }

      private CraveIapPrivacyPolicyFragment injectCraveIapPrivacyPolicyFragment(
          CraveIapPrivacyPolicyFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same null check and construction as the other fragment factories.
     */
    private final class CraveIapPrivacyPolicyFragmentSubcomponentFactory
        implements IappActivityBindingsModule_CraveIapPrivacyPolicyFragment
            .CraveIapPrivacyPolicyFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapPrivacyPolicyFragment
              .CraveIapPrivacyPolicyFragmentSubcomponent
          create(CraveIapPrivacyPolicyFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CraveIapPrivacyPolicyFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * This is the version 1 terms screen, bound through the module whose name ends in FragmentOld.
     * It is the only fragment here that also goes through
     * BaseCraveIapPurchaseFragment_MembersInjector, so its type must extend that purchase base
     * class as well.
     */
    private final class CraveIapTermsAndConditionsFragmentV1SubcomponentImpl
        implements IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld
            .CraveIapTermsAndConditionsFragmentV1Subcomponent {
      private CraveIapTermsAndConditionsFragmentV1SubcomponentImpl(
          CraveIapTermsAndConditionsFragmentV1 arg0) {}

      @Override
      public void inject(CraveIapTermsAndConditionsFragmentV1 arg0) {
        injectCraveIapTermsAndConditionsFragmentV1(arg0);
      }

      /**
       * Sets the seven common members first and the two purchase members after them.
       */
      private CraveIapTermsAndConditionsFragmentV1
          injectCraveIapTermsAndConditionsFragmentV1(
              CraveIapTermsAndConditionsFragmentV1 instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
            instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
            instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(
            instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(
            instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(
            instance, provideIapNavigationControllerProvider.get());
        BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        // The billing view model comes from getGoogleBillingViewModel() on each injection rather
        // than from a field provider.
        BaseCraveIapPurchaseFragment_MembersInjector.injectGoogleBillingViewModel(
            instance, getGoogleBillingViewModel());
        // The token refresh model is drawn from the outer component's provider, like the resource
        // and analytics providers.
        BaseCraveIapPurchaseFragment_MembersInjector.injectTokenRefreshModel(
            instance, provideTokenRefreshModelProvider.get());
        return instance;
      }
    }

    /**
     * A null fragment throws here before the version 1 subcomponent is created.
     */
    private final class CraveIapTermsAndConditionsFragmentV1SubcomponentFactory
        implements IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld
            .CraveIapTermsAndConditionsFragmentV1Subcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapTermsAndConditionsFragmentOld
              .CraveIapTermsAndConditionsFragmentV1Subcomponent
          create(CraveIapTermsAndConditionsFragmentV1 arg0) {
        Preconditions.checkNotNull(arg0);
        return new CraveIapTermsAndConditionsFragmentV1SubcomponentImpl(arg0);
      }
    }

    /**
     * The welcome back dialog goes only through BaseApptvDialogFragment_MembersInjector. It
     * receives just the resource provider and none of the IAP view models or the navigation
     * controller.
     */
    private final class TsnIapWelcomeBackDialogSubcomponentImpl
        implements IappActivityBindingsModule_TsnIapWelcomeBackDialog
            .TsnIapWelcomeBackDialogSubcomponent {
      private TsnIapWelcomeBackDialogSubcomponentImpl(TsnIapWelcomeBackDialog arg0) {}

      @Override
      public void inject(TsnIapWelcomeBackDialog arg0) {
        injectTsnIapWelcomeBackDialog(arg0);
      }

      private TsnIapWelcomeBackDialog injectTsnIapWelcomeBackDialog(
          TsnIapWelcomeBackDialog instance) {
        // This is the same outer resource provider the fragments use, reached through the dialog
        // injector rather than the fragment one.
        BaseApptvDialogFragment_MembersInjector.injectResourceProvider(
            instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        return instance;
      }
    }

    /**
     * Same null check as the fragment factories: a null dialog throws before any subcomponent
     * exists.
     */
    private final class TsnIapWelcomeBackDialogSubcomponentFactory
        implements IappActivityBindingsModule_TsnIapWelcomeBackDialog
            .TsnIapWelcomeBackDialogSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapWelcomeBackDialog
              .TsnIapWelcomeBackDialogSubcomponent
          create(TsnIapWelcomeBackDialog arg0) {
        Preconditions.checkNotNull(arg0);
        return new TsnIapWelcomeBackDialogSubcomponentImpl(arg0);
      }
    }
  }
}
