package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.UserListsTabViewModel;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment;
import axis.androidtv.sdk.app.template.page.base.CustomPageDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.base.BaseTSNDialogTypeFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNIapUpgradeSignInFragment;
import axis.androidtv.sdk.app.template.page.live.FragmentLifecycleResumeAfterPauseHandler;
import axis.androidtv.sdk.app.template.page.live.LiveFragment;
import axis.androidtv.sdk.app.template.page.live.LiveFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.template.page.mylibrary.CTVMyLibraryFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.CTVMyLibraryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.mylibrary.MyCravingFragment;
import axis.androidtv.sdk.app.template.page.mylibrary.MyCravingFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.ClassificationFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.ui.CustomLayoutSelectorDialogFragment;
import axis.androidtv.sdk.app.ui.SelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.CraveSelectorDialogFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of MainComponent. It holds the bindings as providers, and has one
 * subcomponent with a factory for each fragment or dialog type it can inject. Each subcomponent
 * pulls its values from the providers below at the moment inject is called.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * These provider fields are not final and are read lazily. Each one must be assigned before any
   * subcomponent injects, or the get() call in that injection throws NullPointerException.
   */
  private Provider<LiveViewModel> providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<UserListsTabViewModel> providesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<TSNSubscriptionsHelper> provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TSNAccountHelper> provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private final class CraveSelectorDialogFragmentSubcomponentImpl
      implements
          DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent {
    /**
     * The fragment passed at creation is not kept. The subcomponent holds no state and only acts
     * on the fragment handed to inject.
     */
    private CraveSelectorDialogFragmentSubcomponentImpl(
        CraveSelectorDialogFragment craveSelectorDialogFragment) {}

    @Override
    public void inject(CraveSelectorDialogFragment craveSelectorDialogFragment) {
      // The injected fragment returned by the helper is ignored here. Callers get no value back,
      // and the fragment is modified in place.
      injectCraveSelectorDialogFragment(craveSelectorDialogFragment);
    }

    /**
     * Only the resource provider is set. Any other field on this dialog stays at whatever value
     * the fragment itself gives it.
     */
    private CraveSelectorDialogFragment injectCraveSelectorDialogFragment(
        CraveSelectorDialogFragment craveSelectorDialogFragment) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(craveSelectorDialogFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return craveSelectorDialogFragment;
    }
  }

  private final class CraveSelectorDialogFragmentSubcomponentFactory
      implements
          DialogFragmentBindingsModule_CraveSelectorDialogFragment
          .CraveSelectorDialogFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_CraveSelectorDialogFragment
        .CraveSelectorDialogFragmentSubcomponent
        create(CraveSelectorDialogFragment craveSelectorDialogFragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built or
      // any provider is touched.
      Preconditions.checkNotNull(craveSelectorDialogFragment);
      return new CraveSelectorDialogFragmentSubcomponentImpl(craveSelectorDialogFragment);
    }
  }

  private final class SelectorDialogFragmentSubcomponentImpl
      implements DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent {
    private SelectorDialogFragmentSubcomponentImpl(
        SelectorDialogFragment selectorDialogFragment) {}

    @Override
    public void inject(SelectorDialogFragment selectorDialogFragment) {
      injectSelectorDialogFragment(selectorDialogFragment);
    }

    private SelectorDialogFragment injectSelectorDialogFragment(
        SelectorDialogFragment selectorDialogFragment) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(selectorDialogFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return selectorDialogFragment;
    }
  }

  private final class SelectorDialogFragmentSubcomponentFactory
      implements DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent
        create(SelectorDialogFragment selectorDialogFragment) {
      // Rejects a null fragment before the subcomponent exists, so inject is never reached with a
      // missing target.
      Preconditions.checkNotNull(selectorDialogFragment);
      return new SelectorDialogFragmentSubcomponentImpl(selectorDialogFragment);
    }
  }

  private final class BaseApptvDialogFragmentSubcomponentImpl
      implements DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent {
    private BaseApptvDialogFragmentSubcomponentImpl(
        BaseApptvDialogFragment baseApptvDialogFragment) {}

    @Override
    public void inject(BaseApptvDialogFragment baseApptvDialogFragment) {
      injectBaseApptvDialogFragment(baseApptvDialogFragment);
    }

    private BaseApptvDialogFragment injectBaseApptvDialogFragment(
        BaseApptvDialogFragment baseApptvDialogFragment) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(baseApptvDialogFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return baseApptvDialogFragment;
    }
  }

  private final class BaseApptvDialogFragmentSubcomponentFactory
      implements
          DialogFragmentBindingsModule_BaseAppTvDialogFragment
          .BaseApptvDialogFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent
        create(BaseApptvDialogFragment baseApptvDialogFragment) {
      // Same null rule as the other factories: a null fragment throws NullPointerException here.
      Preconditions.checkNotNull(baseApptvDialogFragment);
      return new BaseApptvDialogFragmentSubcomponentImpl(baseApptvDialogFragment);
    }
  }

  private final class CustomLayoutSelectorDialogFragmentSubcomponentImpl
      implements
          DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment
          .CustomLayoutSelectorDialogFragmentSubcomponent {
    private CustomLayoutSelectorDialogFragmentSubcomponentImpl(
        CustomLayoutSelectorDialogFragment customLayoutSelectorDialogFragment) {}

    @Override
    public void inject(CustomLayoutSelectorDialogFragment customLayoutSelectorDialogFragment) {
      injectCustomLayoutSelectorDialogFragment(customLayoutSelectorDialogFragment);
    }

    private CustomLayoutSelectorDialogFragment injectCustomLayoutSelectorDialogFragment(
        CustomLayoutSelectorDialogFragment customLayoutSelectorDialogFragment) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(
          customLayoutSelectorDialogFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return customLayoutSelectorDialogFragment;
    }
  }

  private final class CustomLayoutSelectorDialogFragmentSubcomponentFactory
      implements
          DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment
          .CustomLayoutSelectorDialogFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment
        .CustomLayoutSelectorDialogFragmentSubcomponent
        create(CustomLayoutSelectorDialogFragment customLayoutSelectorDialogFragment) {
      // A null fragment throws NullPointerException at creation, not later during injection.
      Preconditions.checkNotNull(customLayoutSelectorDialogFragment);
      return new CustomLayoutSelectorDialogFragmentSubcomponentImpl(customLayoutSelectorDialogFragment);
    }
  }

  private final class CustomPageDialogFragmentSubcomponentImpl
      implements
          DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent {
    private CustomPageDialogFragmentSubcomponentImpl(
        CustomPageDialogFragment customPageDialogFragment) {}

    @Override
    public void inject(CustomPageDialogFragment customPageDialogFragment) {
      injectCustomPageDialogFragment(customPageDialogFragment);
    }

    private CustomPageDialogFragment injectCustomPageDialogFragment(
        CustomPageDialogFragment customPageDialogFragment) {
      // The resource provider is set before the view model factory, following the order from base
      // dialog type to concrete type.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(customPageDialogFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(
          customPageDialogFragment, viewModelFactoryProvider.get());
      return customPageDialogFragment;
    }
  }

  private final class CustomPageDialogFragmentSubcomponentFactory
      implements
          DialogFragmentBindingsModule_CustomPageDialogFragment
          .CustomPageDialogFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent
        create(CustomPageDialogFragment customPageDialogFragment) {
      // A null fragment is rejected here with NullPointerException.
      Preconditions.checkNotNull(customPageDialogFragment);
      return new CustomPageDialogFragmentSubcomponentImpl(customPageDialogFragment);
    }
  }

  private final class TSNIapUpgradeSignInFragmentSubcomponentImpl
      implements FragmentBindingsModule_TsnIapUpgradeSignInFragment.TSNIapUpgradeSignInFragmentSubcomponent {
    private TSNIapUpgradeSignInFragmentSubcomponentImpl(
        TSNIapUpgradeSignInFragment tsnIapUpgradeSignInFragment) {}

    @Override
    public void inject(TSNIapUpgradeSignInFragment tsnIapUpgradeSignInFragment) {
      injectTSNIapUpgradeSignInFragment(tsnIapUpgradeSignInFragment);
    }

    /**
     * This fragment needs members from three levels: the base dialog fragment, the custom page
     * dialog and the TSN dialog type. The resource provider and view model factory are set first,
     * as for CustomPageDialogFragment, then the billing, subscription, navigation and account
     * members.
     */
    private TSNIapUpgradeSignInFragment injectTSNIapUpgradeSignInFragment(
        TSNIapUpgradeSignInFragment tsnIapUpgradeSignInFragment) {
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(tsnIapUpgradeSignInFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      CustomPageDialogFragment_MembersInjector.injectViewModelFactory(
          tsnIapUpgradeSignInFragment, viewModelFactoryProvider.get());
      // The billing view model comes from a method call rather than a stored provider, unlike the
      // TSN helpers below.
      BaseTSNDialogTypeFragment_MembersInjector.injectGoogleBillingViewModel(
          tsnIapUpgradeSignInFragment, getGoogleBillingViewModel());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnSubscriptionsHelper(
          tsnIapUpgradeSignInFragment,
          provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectNavigationViewModel(
          tsnIapUpgradeSignInFragment,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseTSNDialogTypeFragment_MembersInjector.injectTsnAccountHelper(
          tsnIapUpgradeSignInFragment, provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return tsnIapUpgradeSignInFragment;
    }
  }

  private final class TSNIapUpgradeSignInFragmentSubcomponentFactory
      implements
          FragmentBindingsModule_TsnIapUpgradeSignInFragment
          .TSNIapUpgradeSignInFragmentSubcomponent
          .Factory {
    @Override
    public FragmentBindingsModule_TsnIapUpgradeSignInFragment
        .TSNIapUpgradeSignInFragmentSubcomponent
        create(TSNIapUpgradeSignInFragment tsnIapUpgradeSignInFragment) {
      // A null fragment fails at creation, before any of the six TSN dialog members are fetched.
      Preconditions.checkNotNull(tsnIapUpgradeSignInFragment);
      return new TSNIapUpgradeSignInFragmentSubcomponentImpl(tsnIapUpgradeSignInFragment);
    }
  }

  private final class PinFragmentSubcomponentFactory
      implements DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory {
    @Override
    public DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent create(
        PinFragment pinFragment) {
      // A null PinFragment throws NullPointerException before its subcomponent is constructed.
      Preconditions.checkNotNull(pinFragment);
      return new PinFragmentSubcomponentImpl(pinFragment);
    }
  }

  private final class ClassificationFragmentSubcomponentFactory
      implements
          DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent
          .Factory {
    @Override
    public DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent
        create(ClassificationFragment classificationFragment) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(classificationFragment);
      return new ClassificationFragmentSubcomponentImpl(classificationFragment);
    }
  }

  private final class ClassificationFragmentSubcomponentImpl
      implements
          DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent {
    private ClassificationFragmentSubcomponentImpl(
        ClassificationFragment classificationFragment) {}

    @Override
    public void inject(ClassificationFragment classificationFragment) {
      injectClassificationFragment(classificationFragment);
    }

    private ClassificationFragment injectClassificationFragment(
        ClassificationFragment classificationFragment) {
      // Only the base dialog resource provider is injected for this fragment. No view model
      // factory is set.
      BaseApptvDialogFragment_MembersInjector.injectResourceProvider(classificationFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return classificationFragment;
    }
  }

  private final class MyCravingFragmentSubcomponentImpl
      implements FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent {
    private MyCravingFragmentSubcomponentImpl(MyCravingFragment myCravingFragment) {}

    @Override
    public void inject(MyCravingFragment myCravingFragment) {
      injectMyCravingFragment(myCravingFragment);
    }

    /**
     * Fields are set from the most general fragment type to the most specific. The resource,
     * analytics and navigation values on the base fragment come first, then page, category and
     * finally MyCravingFragment members. A subclass field therefore never sees an unset inherited
     * one during injection.
     */
    private MyCravingFragment injectMyCravingFragment(MyCravingFragment myCravingFragment) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(myCravingFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The analytics view model is fetched twice, once for the base fragment field here and once
      // for the page fragment field. Each get() is a separate call, so the two fields hold the
      // same object only if the binding hands out one.
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(myCravingFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(myCravingFragment,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(myCravingFragment,
          providesAdobeStateInteractorProvider.get());
      // This second analytics injection targets a different field from the one set above. Removing
      // either call leaves one field null.
      PageFragment_MembersInjector.injectAnalyticsViewModel(myCravingFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(
          myCravingFragment, viewModelFactoryProvider.get());
      // The CAPI services come from a method call rather than a stored provider field. Any change
      // to how they are built happens there, not in this injection.
      CategoryFragment_MembersInjector.injectCapiServices(myCravingFragment, getCAPIServices());
      // MyCravingFragment and CTVMyLibraryFragment both draw from the same UserListsTabViewModel
      // provider. Changing that binding affects both screens.
      MyCravingFragment_MembersInjector.injectUserListsTabViewModel(myCravingFragment,
          providesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseProvider.get());
      return myCravingFragment;
    }
  }

  private final class MyCravingFragmentSubcomponentFactory
      implements FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent create(
        MyCravingFragment myCravingFragment) {
      // A null fragment is rejected before the subcomponent is built.
      Preconditions.checkNotNull(myCravingFragment);
      return new MyCravingFragmentSubcomponentImpl(myCravingFragment);
    }
  }

  private final class CTVMyLibraryFragmentSubcomponentImpl
      implements FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent {
    private CTVMyLibraryFragmentSubcomponentImpl(CTVMyLibraryFragment ctvMyLibraryFragment) {}

    @Override
    public void inject(CTVMyLibraryFragment ctvMyLibraryFragment) {
      injectCTVMyLibraryFragment(ctvMyLibraryFragment);
    }

    /**
     * Same injection sequence as MyCravingFragment, from base fragment members through page and
     * category members to the library member last.
     */
    private CTVMyLibraryFragment injectCTVMyLibraryFragment(
        CTVMyLibraryFragment ctvMyLibraryFragment) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(ctvMyLibraryFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(ctvMyLibraryFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(ctvMyLibraryFragment,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(ctvMyLibraryFragment,
          providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(ctvMyLibraryFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(
          ctvMyLibraryFragment, viewModelFactoryProvider.get());
      CategoryFragment_MembersInjector.injectCapiServices(ctvMyLibraryFragment,getCAPIServices());
      CTVMyLibraryFragment_MembersInjector.injectUserListsTabViewModel(ctvMyLibraryFragment,
          providesMyLibraryTabViewModule$apptv_ctvAndroidtvProdReleaseProvider.get());
      return ctvMyLibraryFragment;
    }
  }

  private final class CTVMyLibraryFragmentSubcomponentFactory
      implements FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent create(
        CTVMyLibraryFragment ctvMyLibraryFragment) {
      // A null fragment throws NullPointerException at creation.
      Preconditions.checkNotNull(ctvMyLibraryFragment);
      return new CTVMyLibraryFragmentSubcomponentImpl(ctvMyLibraryFragment);
    }
  }

  private final class LiveFragmentSubcomponentImpl
      implements FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent {
    private LiveFragmentSubcomponentImpl(LiveFragment liveFragment) {}

    @Override
    public void inject(LiveFragment liveFragment) {
      injectLiveFragment(liveFragment);
    }

    /**
     * Follows the base, page, category order shared with the library fragments, and ends with the
     * two live-specific members.
     */
    private LiveFragment injectLiveFragment(LiveFragment liveFragment) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(liveFragment,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(liveFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(liveFragment,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(liveFragment, providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(liveFragment,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      CategoryFragment_MembersInjector.injectViewModelFactory(
          liveFragment, viewModelFactoryProvider.get());
      CategoryFragment_MembersInjector.injectCapiServices(liveFragment , getCAPIServices());
      // The live view model is set before the lifecycle handler. Both are specific to LiveFragment
      // and are set only after every inherited member.
      LiveFragment_MembersInjector.injectLiveViewModel(
          liveFragment, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // A new handler is built on every injection and not taken from a provider, so each
      // LiveFragment gets its own instance and none is shared between fragments or across
      // re-injection.
      LiveFragment_MembersInjector.injectLifecycleHandler(
          liveFragment,
          new FragmentLifecycleResumeAfterPauseHandler());
      return liveFragment;
    }
  }

  private final class LiveFragmentSubcomponentFactory
      implements FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent create(
        LiveFragment liveFragment) {
      // A null fragment throws NullPointerException here, before the live subcomponent exists.
      Preconditions.checkNotNull(liveFragment);
      return new LiveFragmentSubcomponentImpl(liveFragment);
    }
  }
}
