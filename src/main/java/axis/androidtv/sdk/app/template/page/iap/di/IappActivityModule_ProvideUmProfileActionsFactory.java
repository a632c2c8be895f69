/*
 * Supplies UmProfileActions built by IappActivityModule.provideUmProfileActions from a
 * UmRestClient and a TokenRefreshModel. Both providers are stored at construction and resolved
 * only when get() runs. The static helper calls the module and throws if it returns null.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.um.services.client.actions.UmProfileActions;
import axis.androidtv.sdk.um.services.client.network.UmRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IappActivityModule_ProvideUmProfileActionsFactory implements Factory<UmProfileActions> {
  private final IappActivityModule module;

  private final Provider<UmRestClient> clientProvider;

  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  public IappActivityModule_ProvideUmProfileActionsFactory(IappActivityModule module,
      Provider<UmRestClient> clientProvider, Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    // Stores references without checking them, so a null provider fails only at get().
    this.module = module;
    this.clientProvider = clientProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
  }

  @Override
  public UmProfileActions get() {
    // The client is fetched first, then the token refresh model, both fetched again on every call.
    return provideUmProfileActions(module, clientProvider.get(), tokenRefreshModelProvider.get());
  }

  public static IappActivityModule_ProvideUmProfileActionsFactory create(IappActivityModule module, Provider<UmRestClient> clientProvider, Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    return new IappActivityModule_ProvideUmProfileActionsFactory(module, clientProvider, tokenRefreshModelProvider);
  }

  public static UmProfileActions provideUmProfileActions(IappActivityModule instance,
      UmRestClient client, TokenRefreshModel tokenRefreshModel) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUmProfileActions(client, tokenRefreshModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
