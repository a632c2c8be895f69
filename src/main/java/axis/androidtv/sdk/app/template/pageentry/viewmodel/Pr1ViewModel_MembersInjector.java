/*
 * Sets the analyticsViewModel field of an already constructed Pr1ViewModel from a held Provider,
 * following Dagger's MembersInjector contract so the object graph can fill the field after
 * construction.
 */
package axis.androidtv.sdk.app.template.pageentry.viewmodel;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Pr1ViewModel_MembersInjector implements MembersInjector<Pr1ViewModel> {
  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  public Pr1ViewModel_MembersInjector(Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  public static MembersInjector<Pr1ViewModel> create(
      Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    return new Pr1ViewModel_MembersInjector(analyticsViewModelProvider);
  }

  @Override
  public void injectMembers(Pr1ViewModel instance) {
    // Each call asks the provider for a value, so whether instances share one AnalyticsViewModel
    // depends on how that binding is scoped.
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }

  public static void injectAnalyticsViewModel(Pr1ViewModel instance,
      AnalyticsViewModel analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }
}
