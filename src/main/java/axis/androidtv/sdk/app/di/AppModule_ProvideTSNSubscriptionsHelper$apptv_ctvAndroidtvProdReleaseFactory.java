/*
 * Supplies a TSNSubscriptionsHelper by resolving an AccountModel, the Google billing and Um Google
 * billing view models, a TokenDataProvider and an AppResourceProvider in get(). It hands them to
 * the stored AppModule's provide method. It takes the same inputs as the Crave subscriptions
 * factory except for SessionManager. Construction only stores references, so lookups wait for
 * get(). The static provide method runs the module call for resolved values and turns a null
 * result into a NullPointerException.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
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
public final class AppModule_ProvideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory implements Factory<TSNSubscriptionsHelper> {
  private final AppModule module;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<GoogleBillingViewModel> googleBillingViewModelProvider;

  private final Provider<UmGoogleBillingViewModel> umGoogleBillingViewModelProvider;

  // A provider wrapper around TokenDataProvider; calling get() on it yields the TokenDataProvider
  // object that is passed on as the fourth argument.
  private final Provider<TokenDataProvider> tokenDataProvider;

  private final Provider<AppResourceProvider> appResourceProvider;

  public AppModule_ProvideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory(
      AppModule module, Provider<AccountModel> accountModelProvider,
      Provider<GoogleBillingViewModel> googleBillingViewModelProvider,
      Provider<UmGoogleBillingViewModel> umGoogleBillingViewModelProvider,
      Provider<TokenDataProvider> tokenDataProvider,
      Provider<AppResourceProvider> appResourceProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
    this.googleBillingViewModelProvider = googleBillingViewModelProvider;
    this.umGoogleBillingViewModelProvider = umGoogleBillingViewModelProvider;
    this.tokenDataProvider = tokenDataProvider;
    this.appResourceProvider = appResourceProvider;
  }

  @Override
  public TSNSubscriptionsHelper get() {
    // Five lookups run on every call, left to right from account model to resource provider,
    // followed by the module method; nothing is cached here.
    return provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdRelease(module, accountModelProvider.get(), googleBillingViewModelProvider.get(), umGoogleBillingViewModelProvider.get(), tokenDataProvider.get(), appResourceProvider.get());
  }

  public static AppModule_ProvideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory create(
      AppModule module, Provider<AccountModel> accountModelProvider,
      Provider<GoogleBillingViewModel> googleBillingViewModelProvider,
      Provider<UmGoogleBillingViewModel> umGoogleBillingViewModelProvider,
      Provider<TokenDataProvider> tokenDataProvider,
      Provider<AppResourceProvider> appResourceProvider) {
    // Static counterpart of the constructor; it takes providers, so none of the five dependencies
    // is resolved yet.
    return new AppModule_ProvideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdReleaseFactory(module, accountModelProvider, googleBillingViewModelProvider, umGoogleBillingViewModelProvider, tokenDataProvider, appResourceProvider);
  }

  public static TSNSubscriptionsHelper provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdRelease(
      AppModule instance, AccountModel accountModel,
      GoogleBillingViewModel googleBillingViewModel,
      UmGoogleBillingViewModel umGoogleBillingViewModel, TokenDataProvider tokenDataProvider,
      AppResourceProvider appResourceProvider) {
    // A null from the module method stops here with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideTSNSubscriptionsHelper$apptv_ctvAndroidtvProdRelease(accountModel, googleBillingViewModel, umGoogleBillingViewModel, tokenDataProvider, appResourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
