/*
 * Fills four fields of a SignInFlowFragment: adobeAnalyticsTracker, signInNavigationViewModel,
 * amazonCapabilitiesManager and signInViewModel. The providers are kept in that order from
 * construction, and injectMembers reads them in the same order, handing each value to a static
 * setter that writes one field. SignInViewModel comes from this package, since it is not imported.
 * Because the setters assign fields directly, none of the four can be private.
 */
package axis.androidtv.sdk.app.template.page.signin;

import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of SignInFlowFragment.
 */
public final class SignInFlowFragment_MembersInjector implements MembersInjector<SignInFlowFragment> {
  /**
   * Feeds the adobeAnalyticsTracker field; the provider's name follows the field, not its
   * AdobeStateTracker type.
   */
  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<SignInNavigationViewModel> signInNavigationViewModelProvider;

  private final Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider;

  private final Provider<SignInViewModel> signInViewModelProvider;

  /**
   * Each provider has its own type, so a mistake in the order of the four arguments is caught at
   * compile time.
   */
  public SignInFlowFragment_MembersInjector(Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider, Provider<SignInNavigationViewModel> signInNavigationViewModelProvider, Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider, Provider<SignInViewModel> signInViewModelProvider) {
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.signInNavigationViewModelProvider = signInNavigationViewModelProvider;
    this.amazonCapabilitiesManagerProvider = amazonCapabilitiesManagerProvider;
    this.signInViewModelProvider = signInViewModelProvider;
  }

  /**
   * Equivalent to the constructor, offered as a static entry point that takes the same four
   * providers.
   */
  public static MembersInjector<SignInFlowFragment> create(Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider, Provider<SignInNavigationViewModel> signInNavigationViewModelProvider, Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider, Provider<SignInViewModel> signInViewModelProvider) {
    return new SignInFlowFragment_MembersInjector(adobeAnalyticsTrackerProvider, signInNavigationViewModelProvider, amazonCapabilitiesManagerProvider, signInViewModelProvider);
  }

  @Override
  public void injectMembers(SignInFlowFragment instance) {
    // Providers are read in order. A throw from any of them leaves the fields before it set and
    // the later ones unchanged.
    injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    injectSignInNavigationViewModel(instance, signInNavigationViewModelProvider.get());
    injectAmazonCapabilitiesManager(instance, amazonCapabilitiesManagerProvider.get());
    injectSignInViewModel(instance, signInViewModelProvider.get());
  }

  /**
   * The annotation names the field this setter writes, matching the assignment below.
   */
  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment.adobeAnalyticsTracker")
  public static void injectAdobeAnalyticsTracker(SignInFlowFragment instance, AdobeStateTracker adobeAnalyticsTracker) {
    instance.adobeAnalyticsTracker = adobeAnalyticsTracker;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment.signInNavigationViewModel")
  public static void injectSignInNavigationViewModel(SignInFlowFragment instance, SignInNavigationViewModel signInNavigationViewModel) {
    instance.signInNavigationViewModel = signInNavigationViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment.amazonCapabilitiesManager")
  public static void injectAmazonCapabilitiesManager(SignInFlowFragment instance, AmazonCapabilitiesManager amazonCapabilitiesManager) {
    instance.amazonCapabilitiesManager = amazonCapabilitiesManager;
  }

  /**
   * Assigns without a null check; a later call replaces the earlier view model.
   */
  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.SignInFlowFragment.signInViewModel")
  public static void injectSignInViewModel(SignInFlowFragment instance, SignInViewModel signInViewModel) {
    instance.signInViewModel = signInViewModel;
  }

}
