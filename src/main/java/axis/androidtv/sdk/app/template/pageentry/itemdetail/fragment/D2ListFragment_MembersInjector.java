/*
 * Fills the @Inject fields of a D2ListFragment as a Dagger MembersInjector. It holds seven
 * Providers, one per injected field across the fragment's class chain. injectMembers takes one
 * instance from each provider and writes it either through the base classes' injector helpers or,
 * for itemActions, through the local static setter. Nothing is resolved until injectMembers runs,
 * so each call gets whatever instance its provider yields at that moment.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class D2ListFragment_MembersInjector implements MembersInjector<D2ListFragment> {
    /**
     * Provider for the AppResourceProvider field declared on the BaseApptvFragment layer.
     */
    private final Provider<AppResourceProvider> resourceProvider;

    private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

    private final Provider<NavigationViewModel> navigationViewModelProvider;

    /**
     * Provider for the season view model that D2ListFragment reads to build its adapter and choose
     * its row layout.
     */
    private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

    private final Provider<ListActions> listActionsProvider;

    private final Provider<DeeplinkViewModel> deeplinkViewModelProvider;

    /**
     * Provider for the only field that D2ListFragment declares itself.
     */
    private final Provider<ItemActions> itemActionsProvider;

    /**
     * Only stores the providers; no provider is queried until injectMembers.
     */
    public D2ListFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider, Provider<AnalyticsViewModel> analyticsViewModelProvider, Provider<NavigationViewModel> navigationViewModelProvider, Provider<SeasonItemViewModel> seasonItemViewModelProvider, Provider<ListActions> listActionsProvider, Provider<DeeplinkViewModel> deeplinkViewModelProvider, Provider<ItemActions> itemActionsProvider) {
        this.resourceProvider = resourceProvider;
        this.analyticsViewModelProvider = analyticsViewModelProvider;
        this.navigationViewModelProvider = navigationViewModelProvider;
        this.seasonItemViewModelProvider = seasonItemViewModelProvider;
        this.listActionsProvider = listActionsProvider;
        this.deeplinkViewModelProvider = deeplinkViewModelProvider;
        this.itemActionsProvider = itemActionsProvider;
    }

    /**
     * Static factory with the same argument order as the constructor, used where a
     * MembersInjector<D2ListFragment> is required.
     */
    public static MembersInjector<D2ListFragment> create(Provider<AppResourceProvider> resourceProvider, Provider<AnalyticsViewModel> analyticsViewModelProvider, Provider<NavigationViewModel> navigationViewModelProvider, Provider<SeasonItemViewModel> seasonItemViewModelProvider, Provider<ListActions> listActionsProvider, Provider<DeeplinkViewModel> deeplinkViewModelProvider, Provider<ItemActions> itemActionsProvider) {
        return new D2ListFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, seasonItemViewModelProvider, listActionsProvider, deeplinkViewModelProvider, itemActionsProvider);
    }

    @Override
    public void injectMembers(D2ListFragment instance) {
        // Injects from the topmost base class down, from BaseApptvFragment through
        // BaseSeasonItemFragment and BaseSeasonListFragment to D2ListFragment, so each layer's
        // fields are set before the subclass field.
        BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
        BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
        BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
        BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
        BaseSeasonItemFragment_MembersInjector.injectListActions(instance, listActionsProvider.get());
        // BaseSeasonListFragment_MembersInjector sits in this same package, so it needs no import.
        BaseSeasonListFragment_MembersInjector.injectDeeplinkViewModel(instance, deeplinkViewModelProvider.get());
        injectItemActions(instance, itemActionsProvider.get());
    }

    /**
     * Static so it can be called without an injector instance; the direct field write works
     * because itemActions is package-private and this class shares its package.
     */
    public static void injectItemActions(D2ListFragment instance, ItemActions itemActions) {
        instance.itemActions = itemActions;
    }
}
