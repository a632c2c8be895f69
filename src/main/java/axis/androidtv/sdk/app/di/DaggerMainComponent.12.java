package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.BaseAccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.SelectProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.SelectProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.crave.CraveAccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.BaseSeasonListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.BaseSeasonListFragment_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the per-fragment injection for MainComponent. Each fragment type has a factory that
 * rejects a null fragment and a subcomponent whose inject() fills the fragment's fields from the
 * providers held here.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Every subcomponent below reads from these providers. A get() is issued on each injection, so
   * whether fragments share an instance follows each provider's scope.
   */
  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<DeeplinkViewModel> provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

  private Provider<AccountModel> provideAccountModelProvider;

  private Provider<CraveSubscriptionsHelper> provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ListActions> provideListActionProvider;

  private Provider<PlayActionsHelper> providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ConfigActions> provideConfigActionsProvider;

  private Provider<ProfileActions> provideProfileActionsProvider;

  private Provider<SessionManager> providesSessionManagerProvider;

  /**
   * The same factory is handed to both CategoryFragment and BaseAccountFragment members for
   * building their view models.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class PageFragmentSubcomponentFactory
      implements FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_PageFragment.PageFragmentSubcomponent create(PageFragment pageFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(pageFragment);
      return new PageFragmentSubcomponentImpl(pageFragment);
    }
  }

  private final class PageFragmentSubcomponentImpl
      implements FragmentBindingsModule_PageFragment.PageFragmentSubcomponent {
    /**
     * The fragment passed here is not stored. The same fragment is handed to inject() afterwards,
     * so this subcomponent keeps no state of its own.
     */
    private PageFragmentSubcomponentImpl(PageFragment pageFragment) {}

    @Override
    public void inject(PageFragment pageFragment) {
      // The returned instance is discarded; the fragment passed in is filled in place.
      injectPageFragment(pageFragment);
    }

    private PageFragment injectPageFragment(PageFragment instance) {
      // Superclass members are injected first, then subclass members. Keep this order when adding
      // a level so that each class's own members are set after those it inherits.
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance,
          providesAdobeStateInteractorProvider.get());
      // The analytics view model is set a second time, through the PageFragment injector, after
      // the base class has already received one. Each get() asks the provider again, so whether
      // both fields hold the same object depends on that provider's scope.
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class SelectProfileFragmentSubcomponentFactory
      implements FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent create(
        SelectProfileFragment selectProfileFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(selectProfileFragment);
      return new SelectProfileFragmentSubcomponentImpl(selectProfileFragment);
    }
  }

  private final class SelectProfileFragmentSubcomponentImpl
      implements FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent {
    private SelectProfileFragmentSubcomponentImpl(SelectProfileFragment selectProfileFragment) {}

    @Override
    public void inject(SelectProfileFragment selectProfileFragment) {
      injectSelectProfileFragment(selectProfileFragment);
    }

    private SelectProfileFragment injectSelectProfileFragment(SelectProfileFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      SelectProfileFragment_MembersInjector.injectAccountModel(instance,
          provideAccountModelProvider.get());
      // The account view model, account interactor and sign-out view model come from component
      // methods rather than provider fields, so each is obtained anew on every injection of this
      // fragment.
      SelectProfileFragment_MembersInjector.injectAccountViewModel(instance, getAccountViewModel());
      SelectProfileFragment_MembersInjector.injectProfileActions(instance,
          provideProfileActionsProvider.get());
      SelectProfileFragment_MembersInjector.injectAccountInteractor(instance,
          getAccountInteractor());
      SelectProfileFragment_MembersInjector.injectSignOutViewModel(instance,
          getSignOutViewModel());
      SelectProfileFragment_MembersInjector.injectConfigActions(instance,
          provideConfigActionsProvider.get());
      SelectProfileFragment_MembersInjector.injectSessionManager(instance,
          providesSessionManagerProvider.get());
      SelectProfileFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class AppsPageFragmentSubcomponentFactory
      implements FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent create(
        AppsPageFragment appsPageFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(appsPageFragment);
      return new AppsPageFragmentSubcomponentImpl(appsPageFragment);
    }
  }

  private final class AppsPageFragmentSubcomponentImpl
      implements FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent {
    private AppsPageFragmentSubcomponentImpl(AppsPageFragment appsPageFragment) {}

    @Override
    public void inject(AppsPageFragment appsPageFragment) {
      injectAppsPageFragment(appsPageFragment);
    }

    private AppsPageFragment injectAppsPageFragment(AppsPageFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance,
          providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // AppsPageFragment is also passed to the PageFragment and CategoryFragment injectors, so it
      // must stay assignable to both. Dropping either step leaves those fields unset.
      CategoryFragment_MembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      // The CAPI services come from a component method, not a stored provider, so this method is
      // called once for every injection.
      CategoryFragment_MembersInjector.injectCapiServices(instance, getCAPIServices());
      return instance;
    }
  }

  private final class TsnAccountFragmentSubcomponentImpl
      implements FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent {
    private TsnAccountFragmentSubcomponentImpl(TsnAccountFragment tsnAccountFragment) {}

    @Override
    public void inject(TsnAccountFragment tsnAccountFragment) {
      injectTsnAccountFragment(tsnAccountFragment);
    }
  }

  private final class CraveAccountFragmentSubcomponentFactory
      implements FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent create(
        CraveAccountFragment craveAccountFragment) {
      Preconditions.checkNotNull(craveAccountFragment);
      return new CraveAccountFragmentSubcomponentImpl(craveAccountFragment);
    }
  }

  private final class CraveAccountFragmentSubcomponentImpl
      implements FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent {
    private CraveAccountFragmentSubcomponentImpl(CraveAccountFragment craveAccountFragment) {}

    @Override
    public void inject(CraveAccountFragment craveAccountFragment) {
      injectCraveAccountFragment(craveAccountFragment);
    }

    private CraveAccountFragment injectCraveAccountFragment(CraveAccountFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance,
          providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // After the page members come the base-account members and then the Crave-specific ones.
      // This follows the same superclass-first order.
      BaseAccountFragment_MembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      BaseAccountFragment_MembersInjector.injectAccountInteractor(instance,
          getAccountInteractor());
      CraveAccountFragment_MembersInjector.injectAccountModel(instance,
          provideAccountModelProvider.get());
      CraveAccountFragment_MembersInjector.injectCraveSubscriptionsHelper(instance,
          provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class BaseSeasonItemFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent create(
        BaseSeasonItemFragment baseSeasonItemFragment) {
      Preconditions.checkNotNull(baseSeasonItemFragment);
      return new BaseSeasonItemFragmentSubcomponentImpl(baseSeasonItemFragment);
    }
  }

  private final class BaseSeasonItemFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent {
    private BaseSeasonItemFragmentSubcomponentImpl(BaseSeasonItemFragment baseSeasonItemFragment) {}

    @Override
    public void inject(BaseSeasonItemFragment baseSeasonItemFragment) {
      injectBaseSeasonItemFragment(baseSeasonItemFragment);
    }

    private BaseSeasonItemFragment injectBaseSeasonItemFragment(BaseSeasonItemFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The season item view model comes from a component method and is obtained on every
      // injection, not held in a provider field.
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance,
          getSeasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance,
          provideListActionProvider.get());
      return instance;
    }
  }

  private final class BaseCarouselItemFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent create(
        BaseCarouselItemFragment baseCarouselItemFragment) {
      Preconditions.checkNotNull(baseCarouselItemFragment);
      return new BaseCarouselItemFragmentSubcomponentImpl(baseCarouselItemFragment);
    }
  }

  private final class BaseCarouselItemFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent {
    private BaseCarouselItemFragmentSubcomponentImpl(BaseCarouselItemFragment baseCarouselItemFragment) {}

    @Override
    public void inject(BaseCarouselItemFragment baseCarouselItemFragment) {
      injectBaseCarouselItemFragment(baseCarouselItemFragment);
    }

    private BaseCarouselItemFragment injectBaseCarouselItemFragment(BaseCarouselItemFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // Besides the three base members, only the play actions helper is injected. Unlike page
      // fragments, there is no Adobe tracker here.
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance,
          providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class BaseSeasonListFragmentSubcomponentFactory
      implements FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent create(
        BaseSeasonListFragment baseSeasonListFragment) {
      Preconditions.checkNotNull(baseSeasonListFragment);
      return new BaseSeasonListFragmentSubcomponentImpl(baseSeasonListFragment);
    }
  }

  private final class BaseSeasonListFragmentSubcomponentImpl
      implements FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent {
    private BaseSeasonListFragmentSubcomponentImpl(BaseSeasonListFragment baseSeasonListFragment) {}

    @Override
    public void inject(BaseSeasonListFragment baseSeasonListFragment) {
      injectBaseSeasonListFragment(baseSeasonListFragment);
    }

    private BaseSeasonListFragment injectBaseSeasonListFragment(BaseSeasonListFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance,
          provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance,
          provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance,
          provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // BaseSeasonListFragment also takes the BaseSeasonItemFragment members, so it must stay
      // assignable to that type. The deeplink view model is set last, after the season-item
      // members.
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance,
          getSeasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance,
          provideListActionProvider.get());
      BaseSeasonListFragment_MembersInjector.injectDeeplinkViewModel(instance,
          provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }
}
