/*
 * Supplies a SignOutViewModel from SignOutModule.provideSignOutViewModel, which takes seven
 * dependencies. They are the session manager, account model, analytics tracker, capabilities
 * manager, page stack storage helper, token refresh model and analytics view model. The factory
 * stores the module with one Provider per dependency. get() draws a value from each provider and
 * passes them, in that order, to the static provideSignOutViewModel, which calls the module and
 * rejects a null result. The static form is public so the view model can also be built from values
 * already in hand.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.navigation.PageStackStorageHelper;
import axis.androidtv.sdk.app.template.page.signin.SignOutViewModel;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for SignOutModule.provideSignOutViewModel().
 */
public final class SignOutModule_ProvideSignOutViewModelFactory implements Factory<SignOutViewModel> {
  /**
   * This is the module whose provide method builds the view model. It is not checked for null, so
   * a null module fails at the first get().
   */
  private final SignOutModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider;

  private final Provider<PageStackStorageHelper> pageStackStorageHelperProvider;

  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  /**
   * All eight arguments are stored as given, without checks.
   */
  public SignOutModule_ProvideSignOutViewModelFactory(SignOutModule module, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider, Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider, Provider<PageStackStorageHelper> pageStackStorageHelperProvider, Provider<TokenRefreshModel> tokenRefreshModelProvider, Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.amazonCapabilitiesManagerProvider = amazonCapabilitiesManagerProvider;
    this.pageStackStorageHelperProvider = pageStackStorageHelperProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  @Override
  public SignOutViewModel get() {
    // All seven values are fetched before the module method runs. A provider that throws stops the
    // call, and the values already fetched are dropped.
    return provideSignOutViewModel(module, sessionManagerProvider.get(), accountModelProvider.get(), adobeAnalyticsTrackerProvider.get(), amazonCapabilitiesManagerProvider.get(), pageStackStorageHelperProvider.get(), tokenRefreshModelProvider.get(), analyticsViewModelProvider.get());
  }

  public static SignOutModule_ProvideSignOutViewModelFactory create(SignOutModule module, Provider<SessionManager> sessionManagerProvider, Provider<AccountModel> accountModelProvider, Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider, Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider, Provider<PageStackStorageHelper> pageStackStorageHelperProvider, Provider<TokenRefreshModel> tokenRefreshModelProvider, Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    // Calls the constructor and nothing else, so each call yields a separate factory.
    return new SignOutModule_ProvideSignOutViewModelFactory(module, sessionManagerProvider, accountModelProvider, adobeAnalyticsTrackerProvider, amazonCapabilitiesManagerProvider, pageStackStorageHelperProvider, tokenRefreshModelProvider, analyticsViewModelProvider);
  }

  public static SignOutViewModel provideSignOutViewModel(SignOutModule instance, SessionManager sessionManager, AccountModel accountModel, AdobeStateTracker adobeAnalyticsTracker, AmazonCapabilitiesManager amazonCapabilitiesManager, PageStackStorageHelper pageStackStorageHelper, TokenRefreshModel tokenRefreshModel, AnalyticsViewModel analyticsViewModel) {
    // A null from the module becomes a NullPointerException with this message, so a caller of this
    // method never holds a null SignOutViewModel.
    return Preconditions.checkNotNull(instance.provideSignOutViewModel(sessionManager, accountModel, adobeAnalyticsTracker, amazonCapabilitiesManager, pageStackStorageHelper, tokenRefreshModel, analyticsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
