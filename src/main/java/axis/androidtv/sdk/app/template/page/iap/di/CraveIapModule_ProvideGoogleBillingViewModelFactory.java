/*
 * Supplies GoogleBillingViewModel to Dagger through CraveIapModule.provideGoogleBillingViewModel.
 * get() resolves an AppResourceProvider and a TokenDataProvider from the injected providers. It
 * passes them, together with the module held since construction, to the static helper, which fails
 * with NullPointerException if the module returns null.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CraveIapModule_ProvideGoogleBillingViewModelFactory implements Factory<GoogleBillingViewModel> {
  private final CraveIapModule module;

  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<TokenDataProvider> tokenDataProvider;

  public CraveIapModule_ProvideGoogleBillingViewModelFactory(CraveIapModule module,
      Provider<AppResourceProvider> appResourceProvider,
      Provider<TokenDataProvider> tokenDataProvider) {
    this.module = module;
    this.appResourceProvider = appResourceProvider;
    this.tokenDataProvider = tokenDataProvider;
  }

  @Override
  public GoogleBillingViewModel get() {
    // Each call invokes the module method again, so any reuse of one view model has to come from
    // scoping outside this factory.
    return provideGoogleBillingViewModel(module, appResourceProvider.get(), tokenDataProvider.get());
  }

  public static CraveIapModule_ProvideGoogleBillingViewModelFactory create(
      CraveIapModule module, Provider<AppResourceProvider> appResourceProvider,
      Provider<TokenDataProvider> tokenDataProvider) {
    return new CraveIapModule_ProvideGoogleBillingViewModelFactory(module, appResourceProvider, tokenDataProvider);
  }

  public static GoogleBillingViewModel provideGoogleBillingViewModel(CraveIapModule instance,
      AppResourceProvider appResourceProvider, TokenDataProvider tokenDataProvider) {
    // Can also be called directly with already resolved arguments; a null return from the module
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideGoogleBillingViewModel(appResourceProvider, tokenDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
