package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.BaseAccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ctv.CtvAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment;
import axis.androidtv.sdk.app.template.page.account.ui.tsn.TsnAccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.search.SearchAnalyticsViewModel;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignOutFragment;
import axis.androidtv.sdk.app.template.page.signin.SignOutFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.BaseSeasonListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that fills the injected fields of each listed fragment. Each fragment type has a
 * factory that builds a subcomponent, and that subcomponent's inject method sets the fragment's
 * fields from the provider fields below. The inner classes are non-static, so they read these
 * providers directly.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Provider fields are not final and are read on every inject. All of them must be assigned
   * before any subcomponent injects; otherwise get() hits a null field and throws
   * NullPointerException.
   */
  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<SearchViewModel> provideSearchViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<SearchAnalyticsViewModel> provideAnalyticsSearchEventsTrackerProvider;

  private Provider<ItemActions> provideItemActionProvider;

  private Provider<ListActions> provideListActionProvider;

  private Provider<DeeplinkViewModel> provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

  private Provider<TSNSubscriptionsHelper> provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TSNAccountHelper> provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<PlayActionsHelper> providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  /**
   * Each factory creates a new subcomponent per call and keeps no state of its own.
   */
  private final class SignOutFragmentSubcomponentFactory
      implements FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent create(SignOutFragment arg0) {
      // Rejects a null fragment here, at create time, so the failure surfaces before any injection
      // starts.
      Preconditions.checkNotNull(arg0);
      return new SignOutFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SearchFragmentSubcomponentFactory
      implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchFragmentSubcomponentImpl(arg0);
    }
  }

  private final class D3ListFragmentSubcomponentFactory
      implements FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent create(D3ListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new D3ListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class StaticPageFragmentSubcomponentFactory
      implements FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent create(StaticPageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new StaticPageFragmentSubcomponentImpl(arg0);
    }
  }

  private final class OfflineFragmentSubcomponentFactory
      implements FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent create(OfflineFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OfflineFragmentSubcomponentImpl(arg0);
    }
  }

  private final class CtvAccountFragmentSubcomponentFactory
      implements FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent create(CtvAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CtvAccountFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TsnAccountFragmentSubcomponentFactory
      implements FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent create(TsnAccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TsnAccountFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SignOutFragmentSubcomponentImpl
      implements FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent {
    /**
     * The fragment argument is not stored. Only the instance passed to inject is ever written, so
     * a subcomponent created for one fragment can inject another of the same type.
     */
    private SignOutFragmentSubcomponentImpl(SignOutFragment arg0) {

    }

    @Override
    public void inject(SignOutFragment arg0) {
      // The returned instance is discarded; the fields are set on the argument in place.
      injectSignOutFragment(arg0);
    }

    /**
     * Every dependency comes from a fresh get() or getter call at inject time. Whether two
     * fragments share an object therefore depends only on how each provider is set up.
     */
    private SignOutFragment injectSignOutFragment(SignOutFragment instance) {
      // The sign-out view model comes from a method on the enclosing component rather than a
      // stored provider field.
      SignOutFragment_MembersInjector.injectSignOutViewModel(instance, getSignOutViewModel());
      SignOutFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      SignOutFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      SignOutFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class SearchFragmentSubcomponentImpl
      implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragment arg0) {

    }

    @Override
    public void inject(SearchFragment arg0) {
      injectSearchFragment(arg0);
    }

    /**
     * Injectors run from the most basic fragment type to the most derived: BaseApptvFragment, then
     * PageFragment, then SearchFragment. Keep that order when adding a step. A base-class field
     * set later in the sequence would otherwise be written after the subclass steps that follow
     * it.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      // The analytics view model is fetched a second time for the PageFragment field. These are
      // two separate get() calls, so the two fields hold the same object only if that provider
      // returns one.
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      SearchFragment_MembersInjector.injectSearchViewModel(instance, provideSearchViewModelProvider.get());
      // The shared view model factory is injected next to the directly provided search view model.
      SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SearchFragment_MembersInjector.injectSearchAnalyticsViewModel(instance, provideAnalyticsSearchEventsTrackerProvider.get());
      return instance;
    }
  }

  private final class D3ListFragmentSubcomponentImpl
      implements FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent {
    private D3ListFragmentSubcomponentImpl(D3ListFragment arg0) {

    }

    @Override
    public void inject(D3ListFragment arg0) {
      injectD3ListFragment(arg0);
    }

    /**
     * Order: base fragment fields, then season-item fields, then season-list fields, and finally
     * the D3-specific item actions.
     */
    private D3ListFragment injectD3ListFragment(D3ListFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The season item view model comes from a getter on the enclosing component, not from a
      // provider field.
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, getSeasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      BaseSeasonListFragment_MembersInjector.injectDeeplinkViewModel(instance, provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      D3ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  /**
   * Same steps as the D3 subcomponent; only the final item-actions injector differs.
   */
  private final class D2ListFragmentSubcomponentImpl
      implements FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent {
    private D2ListFragmentSubcomponentImpl(D2ListFragment arg0) {

    }

    @Override
    public void inject(D2ListFragment arg0) {
      injectD2ListFragment(arg0);
    }

    private D2ListFragment injectD2ListFragment(D2ListFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, getSeasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      BaseSeasonListFragment_MembersInjector.injectDeeplinkViewModel(instance, provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      D2ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  private final class StaticPageFragmentSubcomponentImpl
      implements FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent {
    private StaticPageFragmentSubcomponentImpl(StaticPageFragment arg0) {

    }

    @Override
    public void inject(StaticPageFragment arg0) {
      injectStaticPageFragment(arg0);
    }

    /**
     * Page-level fields first, then the view model factory and play actions helper that belong to
     * the static page.
     */
    private StaticPageFragment injectStaticPageFragment(StaticPageFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      StaticPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      StaticPageFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class OfflineFragmentSubcomponentImpl
      implements FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent {
    private OfflineFragmentSubcomponentImpl(OfflineFragment arg0) {

    }

    @Override
    public void inject(OfflineFragment arg0) {
      injectOfflineFragment(arg0);
    }

    private OfflineFragment injectOfflineFragment(OfflineFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The view model factory is injected twice, once for the category field and once for the
      // offline static factory, with a separate get() each time. They are the same object only if
      // the provider returns one.
      CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Content services come from a getter on the enclosing component.
      CategoryFragment_MembersInjector.injectCapiServices(instance, getCAPIServices());
      OfflineFragment_MembersInjector.injectStaticViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CtvAccountFragmentSubcomponentImpl
      implements FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent {
    private CtvAccountFragmentSubcomponentImpl(CtvAccountFragment arg0) {

    }

    @Override
    public void inject(CtvAccountFragment arg0) {
      injectCtvAccountFragment(arg0);
    }

    /**
     * The first seven steps match the TSN account subcomponent. The account interactor comes from
     * a getter, not a provider field.
     */
    private CtvAccountFragment injectCtvAccountFragment(CtvAccountFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseAccountFragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      return instance;
    }
  }

  private final class TsnAccountFragmentSubcomponentImpl
      implements FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent {
    private TsnAccountFragmentSubcomponentImpl(TsnAccountFragment arg0) {

    }

    @Override
    public void inject(TsnAccountFragment arg0) {
      injectTsnAccountFragment(arg0);
    }

    /**
     * Same base, page and account steps as the CTV account fragment, followed by the two TSN
     * helper fields specific to this fragment.
     */
    private TsnAccountFragment injectTsnAccountFragment(TsnAccountFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseAccountFragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      TsnAccountFragment_MembersInjector.injectTsnSubscriptionsHelper(instance, provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      TsnAccountFragment_MembersInjector.injectTsnAccountHelper(instance, provideTSNAccountHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }
}
