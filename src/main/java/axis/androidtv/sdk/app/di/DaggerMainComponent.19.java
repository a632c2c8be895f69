package axis.androidtv.sdk.app.di;
import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapCreateProfileFragment;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapCreateProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapSelectProfileLanguageFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapCreateProfileFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_CraveIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapChangePlanFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.di.IappActivityBindingsModule_TsnIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.dialog.CraveIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.dialog.TsnIapWelcomeBackDialog;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNIapCustomPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNPackageListPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapChangePlanConfirmationFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapChangePlanFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapManageAccountFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapPackageSelectionFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger component for the app's main graph; the IAP activity subcomponent injects the IAP fragments and dialogs.
public final class DaggerMainComponent implements MainComponent {
  /**
   * Component-wide providers. The IAP subcomponent reaches them through DaggerMainComponent.this,
   * so its inner classes must stay non-static. Each injection calls get() again, so whether two
   * fragments share an instance depends on how each provider is bound, not on this class.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TSNAccountHelper> provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  /**
   * Activity-level subcomponent for the IAP flow. It holds the providers shared by every fragment
   * and dialog factory nested inside it, and those nested classes read both these fields and the
   * outer component's fields.
   */
  private final class IapActivitySubcomponentImpl implements ActivityBindingsModule_IapActivity.IapActivitySubcomponent {
    /**
     * Providers owned by this activity subcomponent, not by the main component. Every IAP fragment
     * below gets one value from each of the three.
     */
    private Provider<CraveIapViewModel> provideCraveEmailSignInViewModelProvider;

    private Provider<TSNIapViewModel> provideTSNEmailSignInViewModelProvider;

    private Provider<IapFlowNavigationController> provideIapNavigationControllerProvider;

    /**
     * Factory for the profile-language fragment's subcomponent. Each fragment instance gets its
     * own subcomponent object.
     */
    private final class CraveIapSelectProfileLanguageFragmentSubcomponentFactory implements IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent create(CraveIapSelectProfileLanguageFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // created, so the injectors never see null.
        Preconditions.checkNotNull(instance);
        return new CraveIapSelectProfileLanguageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * This subcomponent keeps no per-fragment state. The fragment is passed again to inject(), so
     * the constructor argument is only part of the factory contract.
     */
    private final class CraveIapSelectProfileLanguageFragmentSubcomponentImpl implements IappActivityBindingsModule_CraveIapSelectProfileLanguageFragment.CraveIapSelectProfileLanguageFragmentSubcomponent {
      private CraveIapSelectProfileLanguageFragmentSubcomponentImpl(CraveIapSelectProfileLanguageFragment instance) {

      }

      /**
       * Entry point the fragment's injection hook calls. The fragment returned by the private
       * helper is discarded because fields are set in place.
       */
      @Override
      public void inject(CraveIapSelectProfileLanguageFragment instance) {
        injectCraveIapSelectProfileLanguageFragment(instance);
      }

      /**
       * Only the common IAP dependencies. This fragment needs nothing beyond the base fragment
       * types, so its injector adds no fragment-specific calls.
       */
      private CraveIapSelectProfileLanguageFragment injectCraveIapSelectProfileLanguageFragment(CraveIapSelectProfileLanguageFragment instance) {
        // Base-fragment members go first: resource provider, analytics view model, navigation view
        // model. Every fragment subcomponent here repeats these three calls in this order.
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        // Both the Crave and the TSN IAP view models are injected into every IAP fragment,
        // whichever flow it belongs to, along with the shared navigation controller.
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        return instance;
      }
    }

    private final class CraveIapCreateProfileFragmentSubcomponentFactory implements IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent create(CraveIapCreateProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CraveIapCreateProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class CraveIapCreateProfileFragmentSubcomponentImpl implements IappActivityBindingsModule_CraveIapCreateProfileFragment.CraveIapCreateProfileFragmentSubcomponent {
      private CraveIapCreateProfileFragmentSubcomponentImpl(CraveIapCreateProfileFragment instance) {

      }

      @Override
      public void inject(CraveIapCreateProfileFragment instance) {
        injectCraveIapCreateProfileFragment(instance);
      }

      /**
       * Same common injection as the language fragment, plus an account view model.
       */
      private CraveIapCreateProfileFragment injectCraveIapCreateProfileFragment(CraveIapCreateProfileFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        // The account view model comes from a method on the main component rather than from a
        // provider field, so a new lookup runs for each injection.
        CraveIapCreateProfileFragment_MembersInjector.injectAccountViewModel(instance, DaggerMainComponent.this.getAccountViewModel());
        return instance;
      }
    }

    private final class CraveIapWelcomeBackDialogSubcomponentFactory implements IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent create(CraveIapWelcomeBackDialog instance) {
        Preconditions.checkNotNull(instance);
        return new CraveIapWelcomeBackDialogSubcomponentImpl(instance);
      }
    }

    /**
     * Dialogs use the dialog-fragment injector, not the fragment one, and receive none of the IAP
     * view models or the navigation controller.
     */
    private final class CraveIapWelcomeBackDialogSubcomponentImpl implements IappActivityBindingsModule_CraveIapWelcomeBackDialog.CraveIapWelcomeBackDialogSubcomponent {
      private CraveIapWelcomeBackDialogSubcomponentImpl(CraveIapWelcomeBackDialog instance) {

      }

      @Override
      public void inject(CraveIapWelcomeBackDialog instance) {
        injectCraveIapWelcomeBackDialog(instance);
      }

      /**
       * A dialog receives only the resource provider. Code in it that touches analytics or IAP
       * state must obtain those some other way.
       */
      private CraveIapWelcomeBackDialog injectCraveIapWelcomeBackDialog(CraveIapWelcomeBackDialog instance) {
        BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        return instance;
      }
    }

    private final class TsnIapWelcomeBackDialogSubcomponentImpl implements IappActivityBindingsModule_TsnIapWelcomeBackDialog.TsnIapWelcomeBackDialogSubcomponent {
      private TsnIapWelcomeBackDialogSubcomponentImpl(TsnIapWelcomeBackDialog instance) {

      }

      @Override
      public void inject(TsnIapWelcomeBackDialog instance) {
        injectTsnIapWelcomeBackDialog(instance);
      }
    }

    private final class TSNIapPackageSelectionFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent create(TSNIapPackageSelectionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TSNIapPackageSelectionFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * TSN package selection adds two members on top of the common IAP set: a view model factory
     * and the TSN account helper.
     */
    private final class TSNIapPackageSelectionFragmentSubcomponentImpl implements IappActivityBindingsModule_TsnIapPackageSelectionFragment.TSNIapPackageSelectionFragmentSubcomponent {
      private TSNIapPackageSelectionFragmentSubcomponentImpl(TSNIapPackageSelectionFragment instance) {

      }

      @Override
      public void inject(TSNIapPackageSelectionFragment instance) {
        injectTSNIapPackageSelectionFragment(instance);
      }

      /**
       * Order runs from the most general injector to the most specific. Keep new members after the
       * shared ones so every fragment receives the same base set first.
       */
      private TSNIapPackageSelectionFragment injectTSNIapPackageSelectionFragment(TSNIapPackageSelectionFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        // The view model factory is read from the main component. The TSN page fragments get it in
        // addition to the two IAP view models injected directly above.
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
        // Only package selection and change plan receive the TSN account helper. Manage account
        // and change-plan confirmation stop after the view model factory.
        BaseTSNPackageListPageFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        return instance;
      }
    }

    private final class TSNIapManageAccountFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent create(TSNIapManageAccountFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TSNIapManageAccountFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Manage-account subcomponent. It gets the common IAP set and the view model factory, but no
     * account helper.
     */
    private final class TSNIapManageAccountFragmentSubcomponentImpl implements IappActivityBindingsModule_TsnIapManageAccountFragment.TSNIapManageAccountFragmentSubcomponent {
      private TSNIapManageAccountFragmentSubcomponentImpl(TSNIapManageAccountFragment instance) {

      }

      @Override
      public void inject(TSNIapManageAccountFragment instance) {
        injectTSNIapManageAccountFragment(instance);
      }

      /**
       * Same sequence as package selection minus the account helper call. Adding one here also
       * requires that this fragment accept it.
       */
      private TSNIapManageAccountFragment injectTSNIapManageAccountFragment(TSNIapManageAccountFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TSNIapChangePlanFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent create(TSNIapChangePlanFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TSNIapChangePlanFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Change-plan subcomponent. Its injection list matches package selection exactly, including
     * the account helper.
     */
    private final class TSNIapChangePlanFragmentSubcomponentImpl implements IappActivityBindingsModule_TsnIapChangePlanFragment.TSNIapChangePlanFragmentSubcomponent {
      private TSNIapChangePlanFragmentSubcomponentImpl(TSNIapChangePlanFragment instance) {

      }

      @Override
      public void inject(TSNIapChangePlanFragment instance) {
        injectTSNIapChangePlanFragment(instance);
      }

      /**
       * Identical member set to package selection. A change to one list usually needs the same
       * change in the other to keep the two pages consistent.
       */
      private TSNIapChangePlanFragment injectTSNIapChangePlanFragment(TSNIapChangePlanFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
        BaseTSNPackageListPageFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
        return instance;
      }
    }

    private final class TSNIapChangePlanConfirmationFragmentSubcomponentFactory implements IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent.Factory {
      @Override
      public IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent create(TSNIapChangePlanConfirmationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TSNIapChangePlanConfirmationFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Change-plan confirmation subcomponent. Like manage account, it receives the view model
     * factory but not the TSN account helper.
     */
    private final class TSNIapChangePlanConfirmationFragmentSubcomponentImpl implements IappActivityBindingsModule_TsnIapChangePlanConfirmationFragment.TSNIapChangePlanConfirmationFragmentSubcomponent {
      private TSNIapChangePlanConfirmationFragmentSubcomponentImpl(TSNIapChangePlanConfirmationFragment instance) {

      }

      @Override
      public void inject(TSNIapChangePlanConfirmationFragment instance) {
        injectTSNIapChangePlanConfirmationFragment(instance);
      }

      /**
       * Common IAP set plus the view model factory. The confirmation page gets no account helper,
       * unlike the change-plan page before it.
       */
      private TSNIapChangePlanConfirmationFragment injectTSNIapChangePlanConfirmationFragment(TSNIapChangePlanConfirmationFragment instance) {
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
        BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, provideCraveEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, provideTSNEmailSignInViewModelProvider.get());
        BaseIappFragment_MembersInjector.injectIapNavigationController(instance, provideIapNavigationControllerProvider.get());
        BaseTSNIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
