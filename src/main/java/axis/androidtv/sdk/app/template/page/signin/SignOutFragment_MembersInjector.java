/*
 * Fills the four injected fields of a SignOutFragment: the sign-out view model, the Adobe state
 * tracker, the analytics view model and the app resource provider. A component creates one
 * injector through create(), handing over one Provider per field, and then calls injectMembers on
 * each fragment it needs to set up. injectMembers pulls one value from each provider and passes it
 * to the matching static inject method, which writes it straight into the fragment's field. Those
 * fields are therefore not private, and the package of this class must stay the fragment's
 * package.
 */
package axis.androidtv.sdk.app.template.page.signin;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignOutFragment_MembersInjector implements MembersInjector<SignOutFragment> {
  /**
   * One Provider per injected field, kept for the injector's lifetime and queried again on each
   * injectMembers call.
   */
  private final Provider<SignOutViewModel> signOutViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<AppResourceProvider> resourceProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SignOutFragment_MembersInjector(
      Provider<SignOutViewModel> signOutViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<AppResourceProvider> resourceProvider) {
    this.signOutViewModelProvider = signOutViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Static entry point used to build the injector; it is the same as calling the constructor with
   * the same four providers.
   */
  public static MembersInjector<SignOutFragment> create(
      Provider<SignOutViewModel> signOutViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<AppResourceProvider> resourceProvider) {
    return new SignOutFragment_MembersInjector(
        signOutViewModelProvider,
        adobeAnalyticsTrackerProvider,
        analyticsViewModelProvider,
        resourceProvider);
  }

  /**
   * Calls get() on each provider exactly once per call, in field order: view model, tracker,
   * analytics view model, resource provider. Whether a repeated call hands back the same objects
   * depends on the providers' scopes. Any exception thrown by a provider stops the sequence,
   * leaving the later fields unset.
   */
  @Override
  public void injectMembers(SignOutFragment instance) {
    injectSignOutViewModel(instance, signOutViewModelProvider.get());
    injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  /**
   * The four static setters assign the field with no null check, so a null argument is stored as
   * is; they also let a test fill a single field without any providers.
   */
  public static void injectSignOutViewModel(SignOutFragment instance,
      SignOutViewModel signOutViewModel) {
    instance.signOutViewModel = signOutViewModel;
  }

  public static void injectAdobeAnalyticsTracker(SignOutFragment instance,
      AdobeStateTracker adobeAnalyticsTracker) {
    instance.adobeAnalyticsTracker = adobeAnalyticsTracker;
  }

  public static void injectAnalyticsViewModel(SignOutFragment instance,
      AnalyticsViewModel analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }

  public static void injectResourceProvider(SignOutFragment instance,
      AppResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
