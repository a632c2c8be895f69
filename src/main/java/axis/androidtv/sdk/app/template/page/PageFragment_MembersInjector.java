/*
 * Fills the dependency fields of a PageFragment for Dagger. The four providers are held from
 * construction. injectMembers takes a value from each provider and writes it into the fragment.
 * The three fields that belong to the base fragment are set through
 * BaseApptvFragment_MembersInjector, and the two fields that PageFragment handles itself are set
 * at the end.
 */
package axis.androidtv.sdk.app.template.page;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFragment_MembersInjector implements MembersInjector<PageFragment> {

    /**
     * Each provider is queried on every injectMembers call, so every injection pulls fresh values
     * from the providers.
     */
    private final Provider<AppResourceProvider> resourceProvider;

    private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

    private final Provider<NavigationViewModel> navigationViewModelProvider;

    private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

    public PageFragment_MembersInjector(
            Provider<AppResourceProvider> resourceProvider,
            Provider<AnalyticsViewModel> analyticsViewModelProvider,
            Provider<NavigationViewModel> navigationViewModelProvider,
            Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider) {
        this.resourceProvider = resourceProvider;
        this.analyticsViewModelProvider = analyticsViewModelProvider;
        this.navigationViewModelProvider = navigationViewModelProvider;
        this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    }

    public static MembersInjector<PageFragment> create(
            Provider<AppResourceProvider> resourceProvider,
            Provider<AnalyticsViewModel> analyticsViewModelProvider,
            Provider<NavigationViewModel> navigationViewModelProvider,
            Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider) {
        return new PageFragment_MembersInjector(
                resourceProvider,
                analyticsViewModelProvider,
                navigationViewModelProvider,
                adobeAnalyticsTrackerProvider);
    }

    @Override
    public void injectMembers(PageFragment instance) {
        // Base-fragment fields are written first, and the PageFragment-specific assignments follow
        // once all three are in place.
        BaseApptvFragment_MembersInjector.injectResourceProvider(
                instance, resourceProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
                instance, analyticsViewModelProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(
                instance, navigationViewModelProvider.get());
        injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
        // The analytics provider is queried a second time for PageFragment's own
        // analyticsViewModel assignment. Each get() call is separate, so the two assignments share
        // one instance only if the provider returns the same one.
        injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    }

    /**
     * Writes the field directly, which needs it to be accessible from this package. No null check
     * is made, so a null tracker is stored as is.
     */
    public static void injectAdobeAnalyticsTracker(PageFragment instance, AdobeStateTracker adobeAnalyticsTracker) {
        instance.adobeAnalyticsTracker = adobeAnalyticsTracker;
    }

    public static void injectAnalyticsViewModel(PageFragment instance, AnalyticsViewModel analyticsViewModel) {
        instance.analyticsViewModel = analyticsViewModel;
    }
}
