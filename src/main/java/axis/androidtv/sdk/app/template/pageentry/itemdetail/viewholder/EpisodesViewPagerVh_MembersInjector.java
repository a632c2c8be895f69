/*
 * Dagger members injector for the episodes view holder, holding four providers. injectMembers
 * takes one value from each provider: it sets the two base view-holder fields through the base
 * class's injector, then sets the tracker and the deep-link view model through its own static
 * setters. The view holder's layout code calls the injection before setupLayout runs.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodesViewPagerVh_MembersInjector implements MembersInjector<EpisodesViewPagerVh> {
    private final Provider<AppResourceProvider> appResourceProvider;

    private final Provider<NavigationViewModel> navigationViewModelProvider;

    private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

    private final Provider<DeeplinkViewModel> deeplinkViewModelProvider;

    public EpisodesViewPagerVh_MembersInjector(Provider<AppResourceProvider> appResourceProvider, Provider<NavigationViewModel> navigationViewModelProvider, Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider, Provider<DeeplinkViewModel> deeplinkViewModelProvider) {
        this.appResourceProvider = appResourceProvider;
        this.navigationViewModelProvider = navigationViewModelProvider;
        this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
        this.deeplinkViewModelProvider = deeplinkViewModelProvider;
    }

    /**
     * Factory that wraps the four providers in a new injector; calling it does not yet request any
     * values.
     */
    public static MembersInjector<EpisodesViewPagerVh> create(Provider<AppResourceProvider> appResourceProvider, Provider<NavigationViewModel> navigationViewModelProvider, Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider, Provider<DeeplinkViewModel> deeplinkViewModelProvider) {
        return new axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh_MembersInjector(appResourceProvider, navigationViewModelProvider, adobeAnalyticsTrackerProvider, deeplinkViewModelProvider);
    }

    @Override
    public void injectMembers(EpisodesViewPagerVh instance) {
        // Fills the base class fields first, then this class's own fields.
        BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());

        BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());

        axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());

        axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh_MembersInjector.injectDeeplinkViewModel(instance, deeplinkViewModelProvider.get());
    }

    /**
     * Assigns the field directly, which only works because the field is not private and this class
     * sits in the same package.
     */
    public static void injectAdobeAnalyticsTracker(EpisodesViewPagerVh instance, AdobeStateTracker adobeAnalyticsTracker) {
        instance.adobeAnalyticsTracker = adobeAnalyticsTracker;
    }

    /**
     * Same direct assignment for the deep-link view model, which processDefaultFocus reads to skip
     * default focus while a deep link is pending.
     */
    public static void injectDeeplinkViewModel(EpisodesViewPagerVh instance, DeeplinkViewModel deeplinkViewModel) {
        instance.deeplinkViewModel = deeplinkViewModel;
    }
}
