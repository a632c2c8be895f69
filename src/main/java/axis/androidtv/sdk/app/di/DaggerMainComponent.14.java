package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.page.PageActions;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.template.page.CategoryFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H1Fragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H2Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5Fragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5TSNLiveFragment;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H5TSNLiveFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.fragment.H6Fragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.BaseSeasonListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each dependency is read through a Provider only when a fragment is injected, so whether two
 * fragments share an instance depends on how each provider was built, not on anything in this
 * class.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ItemActions> provideItemActionProvider;

  private Provider<ListActions> provideListActionProvider;

  private Provider<PageActions> providePageActionsProvider;

  private Provider<DeeplinkViewModel> provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<PlayActionsHelper> providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<LiveViewModel> providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

  private Provider<ImagePlaceHolderProviderFabric> provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseProvider;

  /**
   * Builds the per-fragment injector for D2ListFragment. A null fragment is rejected before any
   * subcomponent is created.
   */
  private final class D2ListFragmentSubcomponentFactory implements FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent create(D2ListFragment fragment) {
      // Throws NullPointerException on a null fragment, so a subcomponent is never built for
      // nothing.
      Preconditions.checkNotNull(fragment);
      return new D2ListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class D1ListFragmentSubcomponentFactory implements FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent create(D1ListFragment fragment) {
      // Same null rule as the D2ListFragment factory. Every factory below repeats it.
      Preconditions.checkNotNull(fragment);
      return new D1ListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class D1ListFragmentSubcomponentImpl implements FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent {
    /**
     * The fragment is only null-checked by the factory and is not kept. The subcomponent holds no
     * state of its own and reads everything from the enclosing component's providers.
     */
    private D1ListFragmentSubcomponentImpl(D1ListFragment fragment) {
    }

    @Override
    public void inject(D1ListFragment fragment) {
      // The injected instance is returned by the helper but discarded here. Injection works purely
      // by setting fields on the passed fragment.
      injectD1ListFragment(fragment);
    }

    /**
     * Members are set from the base class downward: BaseApptvFragment first, then the season item
     * and season list layers, then D1ListFragment's own item actions.
     */
    private D1ListFragment injectD1ListFragment(D1ListFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The season item view model comes from a component method rather than a Provider field, so
      // it is obtained anew on every injection.
      BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, getSeasonItemViewModel());
      BaseSeasonItemFragment_MembersInjector.injectListActions(instance, provideListActionProvider.get());
      BaseSeasonListFragment_MembersInjector.injectDeeplinkViewModel(instance, provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      D1ListFragment_MembersInjector.injectItemActions(instance, provideItemActionProvider.get());
      return instance;
    }
  }

  private final class H6FragmentSubcomponentFactory implements FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent create(H6Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new H6FragmentSubcomponentImpl(fragment);
    }
  }

  private final class H6FragmentSubcomponentImpl implements FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent {
    /**
     * Like the other subcomponents, this keeps no reference to the fragment.
     */
    private H6FragmentSubcomponentImpl(H6Fragment fragment) {
    }

    @Override
    public void inject(H6Fragment fragment) {
      injectH6Fragment(fragment);
    }

    /**
     * H6Fragment is filled through H1Fragment's injector after the carousel member, the same as
     * H1Fragment and H2Fragment. If H1Fragment gains or loses an injected field, all three of
     * these methods need the same change.
     */
    private H6Fragment injectH6Fragment(H6Fragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      H1Fragment_MembersInjector.injectPageActions(instance, providePageActionsProvider.get());
      // The account interactor comes from a component method, not a Provider field. It is obtained
      // on every injection, like the season item view model.
      H1Fragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      H1Fragment_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class H5TSNLiveFragmentSubcomponentFactory implements FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent create(H5TSNLiveFragment fragment) {
      // A null fragment fails here, before injection starts.
      Preconditions.checkNotNull(fragment);
      return new H5TSNLiveFragmentSubcomponentImpl(fragment);
    }
  }

  private final class H5TSNLiveFragmentSubcomponentImpl implements FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent {
    private H5TSNLiveFragmentSubcomponentImpl(H5TSNLiveFragment fragment) {
    }

    @Override
    public void inject(H5TSNLiveFragment fragment) {
      injectH5TSNLiveFragment(fragment);
    }

    /**
     * H5TSNLiveFragment gets every member H5Fragment gets, in the same order. It also gets the
     * view model factory, which H5Fragment does not receive.
     */
    private H5TSNLiveFragment injectH5TSNLiveFragment(H5TSNLiveFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The same placeholder fabric provider feeds both H5Fragment and H5TSNLiveFragment, so
      // changing its binding affects both.
      H5Fragment_MembersInjector.injectImagePlaceHolderProviderFabric(instance, provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The factory is read only after the H5Fragment-level member has been set.
      H5TSNLiveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class H5FragmentSubcomponentFactory implements FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent create(H5Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new H5FragmentSubcomponentImpl(fragment);
    }
  }

  private final class H5FragmentSubcomponentImpl implements FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent {
    private H5FragmentSubcomponentImpl(H5Fragment fragment) {
    }

    @Override
    public void inject(H5Fragment fragment) {
      injectH5Fragment(fragment);
    }

    private H5Fragment injectH5Fragment(H5Fragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      H5Fragment_MembersInjector.injectImagePlaceHolderProviderFabric(instance, provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class H2FragmentSubcomponentFactory implements FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent create(H2Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new H2FragmentSubcomponentImpl(fragment);
    }
  }

  private final class H2FragmentSubcomponentImpl implements FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent {
    private H2FragmentSubcomponentImpl(H2Fragment fragment) {
    }

    @Override
    public void inject(H2Fragment fragment) {
      injectH2Fragment(fragment);
    }

    private H2Fragment injectH2Fragment(H2Fragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      H1Fragment_MembersInjector.injectPageActions(instance, providePageActionsProvider.get());
      H1Fragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      H1Fragment_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class H1FragmentSubcomponentFactory implements FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent create(H1Fragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new H1FragmentSubcomponentImpl(fragment);
    }
  }

  private final class H1FragmentSubcomponentImpl implements FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent {
    private H1FragmentSubcomponentImpl(H1Fragment fragment) {
    }

    @Override
    public void inject(H1Fragment fragment) {
      // Sets base fragment, carousel and H1Fragment members in that order.
      injectH1Fragment(fragment);
    }

    private H1Fragment injectH1Fragment(H1Fragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
      // Page actions, account interactor and live view model are the H1Fragment-level members.
      // H2Fragment and H6Fragment receive the same three.
      H1Fragment_MembersInjector.injectPageActions(instance, providePageActionsProvider.get());
      H1Fragment_MembersInjector.injectAccountInteractor(instance, getAccountInteractor());
      H1Fragment_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      return instance;
    }
  }

  private final class ListDetailFragmentSubcomponentFactory implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent create(ListDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ListDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent {
    private ListDetailFragmentSubcomponentImpl(ListDetailFragment fragment) {
    }

    @Override
    public void inject(ListDetailFragment fragment) {
      injectListDetailFragment(fragment);
    }

    /**
     * ListDetailFragment gets the base fragment members, then PageFragment's, then
     * CategoryFragment's.
     */
    private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      // The analytics view model is injected a second time here, this time into the PageFragment
      // layer. Each injection calls get() separately, so the two fields hold the same object only
      // if that provider returns the same instance each time.
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // The view model factory goes through CategoryFragment's injector, separate from the
      // ChannelDetailFragment path.
      CategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // CAPI services come from a component method and are obtained on every injection.
      CategoryFragment_MembersInjector.injectCapiServices(instance, getCAPIServices());
      return instance;
    }
  }

  private final class ChannelDetailFragmentSubcomponentFactory implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent create(ChannelDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChannelDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChannelDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent {
    private ChannelDetailFragmentSubcomponentImpl(ChannelDetailFragment fragment) {
    }

    @Override
    public void inject(ChannelDetailFragment fragment) {
      injectChannelDetailFragment(fragment);
    }

    /**
     * ChannelDetailFragment gets the same base and PageFragment members as ListDetailFragment,
     * including the double analytics injection. Its view model factory goes through
     * ChannelDetailFragment's injector, not CategoryFragment's.
     */
    private ChannelDetailFragment injectChannelDetailFragment(ChannelDetailFragment instance) {
      BaseApptvFragment_MembersInjector.injectResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
      // As with ListDetailFragment, this is a separate get() from the base-layer analytics
      // injection above.
      PageFragment_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
      // This is the last member set. Nothing else is injected after the PageFragment layer apart
      // from this factory.
      ChannelDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
