package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper;
import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.BaseAccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.NoovoAccountFragment;
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment;
import axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNDialogTypeFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNPlusSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSignSubscribeFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNSubscribeChangeProviderFragment;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNUpgradeReconnectFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCTVHubFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H3Fragment;
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryFragment;
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryFragment_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component behind MainComponent. Each fragment type has a Factory and an Impl. The Factory
 * rejects a null fragment, and the Impl fills that fragment's members from the Provider fields
 * below. A member added to a fragment or to one of its base classes needs a matching line in that
 * fragment's inject method, or it stays unset.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Every Provider field must be assigned before any subcomponent injects. If a field is still
   * null, the get() call inside an inject method throws a NullPointerException partway through,
   * leaving the fragment only partly filled.
   */
  private Provider<TSNSubscriptionsHelper> provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TSNAccountHelper> provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<CraveSubscriptionsHelper> provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<PlayActionsHelper> providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private final class H3FragmentSubcomponentFactory implements FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent create(H3Fragment arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new H3FragmentSubcomponentImpl(arg0);
    }
  }

  private final class H3FragmentSubcomponentImpl implements FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent {
    /**
     * The fragment passed to the factory is not kept. The subcomponent holds no state, and inject
     * works on whatever fragment it is handed, not only the one given to create.
     */
    private H3FragmentSubcomponentImpl(H3Fragment arg0) {
    }

    @Override
    public void inject(H3Fragment arg0) {
      injectH3Fragment(arg0);
    }

    /**
     * Returns the same instance it was given. inject drops the result, so callers see only the
     * fields set on the fragment.
     */
    private H3Fragment injectH3Fragment(H3Fragment instance) {
      // Members are set from the outermost base class inward, and all of them are set before
      // inject returns. The fragment can rely on them only after injection.
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // H3Fragment gets the three BaseApptvFragment members plus the play-actions helper declared
      // on BaseCarouselItemFragment. No view model is injected.
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, DaggerMainComponent.this.providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class MyLibraryFragmentSubcomponentFactory implements FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent create(
        MyLibraryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyLibraryFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MyLibraryFragmentSubcomponentImpl implements FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent {
    private MyLibraryFragmentSubcomponentImpl(MyLibraryFragment arg0) {
    }

    @Override
    public void inject(MyLibraryFragment arg0) {
      injectMyLibraryFragment(arg0);
    }

    private MyLibraryFragment injectMyLibraryFragment(MyLibraryFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The hub view model comes from getMyLibraryViewModel(), called on each injection, rather
      // than from a Provider field.
      BaseCTVHubFragment_MembersInjector.injectViewModel(instance, getMyLibraryViewModel());
      // The play-actions helper is set through MyLibraryFragment's own injector, not through a
      // base class.
      MyLibraryFragment_MembersInjector.injectPlayActionsHelper(instance, DaggerMainComponent.this.providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class MarketingLandingDialogFragmentSubcomponentFactory implements FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent create(
        MarketingLandingDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MarketingLandingDialogFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MarketingLandingDialogFragmentSubcomponentImpl implements FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent {
    private MarketingLandingDialogFragmentSubcomponentImpl(MarketingLandingDialogFragment arg0) {
    }

    @Override
    public void inject(MarketingLandingDialogFragment arg0) {
      injectMarketingLandingDialogFragment(arg0);
    }

    private MarketingLandingDialogFragment injectMarketingLandingDialogFragment(
        MarketingLandingDialogFragment instance) {
      // Dialog fragments go through BaseApptvDialogFragment, which takes only the resource
      // provider. Navigation comes from this fragment's own injector, and no analytics view model
      // is set.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      // Two billing view models are set, each from its own getter, so this fragment holds both at
      // once.
      MarketingLandingDialogFragment_MembersInjector.injectUmGoogleBillingViewModel(instance, getUmGoogleBillingViewModel());
      MarketingLandingDialogFragment_MembersInjector.injectGoogleBillingViewModel(instance, getGoogleBillingViewModel());
      MarketingLandingDialogFragment_MembersInjector.injectCraveSubscriptionsHelper(instance, DaggerMainComponent.this.provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      MarketingLandingDialogFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The sign-in view model comes from getNamedSignInViewModel(), not from a Provider field.
      MarketingLandingDialogFragment_MembersInjector.injectSignInViewModel(instance, getNamedSignInViewModel());
      return instance;
    }
  }

  private final class TSNSignSubscribeFragmentSubcomponentFactory implements FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent create(
        TSNSignSubscribeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TSNSignSubscribeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TSNSignSubscribeFragmentSubcomponentImpl implements FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent {
    private TSNSignSubscribeFragmentSubcomponentImpl(TSNSignSubscribeFragment arg0) {
    }

    @Override
    public void inject(TSNSignSubscribeFragment arg0) {
      injectTSNSignSubscribeFragment(arg0);
    }

    private TSNSignSubscribeFragment injectTSNSignSubscribeFragment(TSNSignSubscribeFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      // The four TSN dialog fragments take the same four members through
      // BaseTSNDialogTypeFragment. A member added to that base needs the same line in each of the
      // four inject methods.
      BaseTSNDialogTypeFragment_MembersInjector.injectGoogleBillingViewModel(instance, getGoogleBillingViewModel());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNPlusSubscribeFragmentSubcomponentFactory implements FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent create(
        TSNPlusSubscribeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TSNPlusSubscribeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TSNPlusSubscribeFragmentSubcomponentImpl implements FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent {
    private TSNPlusSubscribeFragmentSubcomponentImpl(TSNPlusSubscribeFragment arg0) {
    }

    @Override
    public void inject(TSNPlusSubscribeFragment arg0) {
      injectTSNPlusSubscribeFragment(arg0);
    }

    private TSNPlusSubscribeFragment injectTSNPlusSubscribeFragment(TSNPlusSubscribeFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectGoogleBillingViewModel(instance, getGoogleBillingViewModel());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNSubscribeChangeProviderFragmentSubcomponentFactory implements FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent create(
        TSNSubscribeChangeProviderFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TSNSubscribeChangeProviderFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TSNSubscribeChangeProviderFragmentSubcomponentImpl implements FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent {
    private TSNSubscribeChangeProviderFragmentSubcomponentImpl(
        TSNSubscribeChangeProviderFragment arg0) {
    }

    @Override
    public void inject(TSNSubscribeChangeProviderFragment arg0) {
      injectTSNSubscribeChangeProviderFragment(arg0);
    }

    private TSNSubscribeChangeProviderFragment injectTSNSubscribeChangeProviderFragment(
        TSNSubscribeChangeProviderFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectGoogleBillingViewModel(instance, getGoogleBillingViewModel());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class TSNUpgradeReconnectFragmentSubcomponentFactory implements FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent create(
        TSNUpgradeReconnectFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TSNUpgradeReconnectFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TSNUpgradeReconnectFragmentSubcomponentImpl implements FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent {
    private TSNUpgradeReconnectFragmentSubcomponentImpl(TSNUpgradeReconnectFragment arg0) {
    }

    @Override
    public void inject(TSNUpgradeReconnectFragment arg0) {
      injectTSNUpgradeReconnectFragment(arg0);
    }

    private TSNUpgradeReconnectFragment injectTSNUpgradeReconnectFragment(
        TSNUpgradeReconnectFragment instance) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectGoogleBillingViewModel(instance, getGoogleBillingViewModel());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnSubscriptionsHelper(instance, DaggerMainComponent.this.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnAccountHelper(instance, DaggerMainComponent.this.provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class NoovoAccountFragmentSubcomponentFactory implements FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent create(
        NoovoAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NoovoAccountFragmentSubcomponentImpl(arg0);
    }
  }

  private final class NoovoAccountFragmentSubcomponentImpl implements FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent {
    private NoovoAccountFragmentSubcomponentImpl(NoovoAccountFragment arg0) {
    }

    @Override
    public void inject(NoovoAccountFragment arg0) {
      injectNoovoAccountFragment(arg0);
    }

    private NoovoAccountFragment injectNoovoAccountFragment(NoovoAccountFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, DaggerMainComponent.this.provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, DaggerMainComponent.this.provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The Adobe tracker is declared on PageFragment, so only fragments that extend it take this
      // member.
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, DaggerMainComponent.this.providesAdobeStateInteractorProvider.get());
      // The analytics view model is set a second time here, for the field declared on
      // PageFragment. The two get() calls are separate, so if that provider is unscoped the two
      // fields hold different objects.
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, DaggerMainComponent.this.provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseAccountFragment_MembersInjector.injectViewModelFactory(instance, DaggerMainComponent.this.viewModelFactoryProvider.get());
      // The account interactor comes from getAccountInteractor(), called on each injection.
      BaseAccountFragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      return instance;
    }
  }
}
