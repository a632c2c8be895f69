/*
 * Supplies a CraveSubscriptionsHelper by resolving six dependencies from their providers and
 * passing them, with the AppModule instance, to the module's matching provide method. The
 * constructor and create() only store the module and providers, so nothing is resolved until get()
 * runs. get() delegates to the static provide method, which callers already holding resolved
 * objects can use directly. That method rejects a null result from the module with a
 * NullPointerException.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory implements Factory<CraveSubscriptionsHelper> {
  // Module whose provide method builds the helper; it is held by reference, so any state it keeps
  // is shared by every call to get().
  private final AppModule module;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<GoogleBillingViewModel> googleBillingViewModelProvider;

  private final Provider<UmGoogleBillingViewModel> umGoogleBillingViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TokenDataProvider> tokenDataProvider;

  private final Provider<AppResourceProvider> appResourceProvider;

  public AppModule_ProvideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory(
      AppModule module, Provider<AccountModel> accountModelProvider,
      Provider<GoogleBillingViewModel> googleBillingViewModelProvider,
      Provider<UmGoogleBillingViewModel> umGoogleBillingViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenDataProvider> tokenDataProvider,
      Provider<AppResourceProvider> appResourceProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
    this.googleBillingViewModelProvider = googleBillingViewModelProvider;
    this.umGoogleBillingViewModelProvider = umGoogleBillingViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenDataProvider = tokenDataProvider;
    this.appResourceProvider = appResourceProvider;
  }

  @Override
  public CraveSubscriptionsHelper get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // account model first and resource provider last. Each get() call asks all six again and
    // reruns the module method, so this factory does not cache the helper.
    return provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdRelease(module, accountModelProvider.get(), googleBillingViewModelProvider.get(), umGoogleBillingViewModelProvider.get(), sessionManagerProvider.get(), tokenDataProvider.get(), appResourceProvider.get());
  }

  // Static counterpart of the constructor; it takes providers rather than values, so building the
  // factory resolves no dependency.
  public static AppModule_ProvideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory create(
      AppModule module, Provider<AccountModel> accountModelProvider,
      Provider<GoogleBillingViewModel> googleBillingViewModelProvider,
      Provider<UmGoogleBillingViewModel> umGoogleBillingViewModelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenDataProvider> tokenDataProvider,
      Provider<AppResourceProvider> appResourceProvider) {
    return new AppModule_ProvideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory(module, accountModelProvider, googleBillingViewModelProvider, umGoogleBillingViewModelProvider, sessionManagerProvider, tokenDataProvider, appResourceProvider);
  }

  public static CraveSubscriptionsHelper provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdRelease(
      AppModule instance, AccountModel accountModel,
      GoogleBillingViewModel googleBillingViewModel,
      UmGoogleBillingViewModel umGoogleBillingViewModel, SessionManager sessionManager,
      TokenDataProvider tokenDataProvider, AppResourceProvider appResourceProvider) {
    // A null from the module method fails here with the given message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideCraveSubscriptionsHelper$apptv_ctvAndroidtvProdRelease(accountModel, googleBillingViewModel, umGoogleBillingViewModel, sessionManager, tokenDataProvider, appResourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
