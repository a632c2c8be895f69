/*
 * Builds RecoBookmarkActions from a RecoRestClient and a TokenRefreshModel. The factory only holds
 * the module and two providers. get() resolves both dependencies on each call and passes them to
 * the static helper, which invokes the module and rejects null. RecoRestClient is itself built
 * from a base URL and a token provider, so one get() can pull that whole chain.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.reco.services.actions.RecoBookmarkActions;
import axis.androidtv.sdk.reco.services.network.RecoRestClient;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for RecoNetworkingModule.providesRecoBookmarkActions().
 */
public final class RecoNetworkingModule_ProvidesRecoBookmarkActionsFactory implements Factory<RecoBookmarkActions> {
  private final RecoNetworkingModule module;

  /**
   * Source of the REST client that the actions are built around.
   */
  private final Provider<RecoRestClient> restClientProvider;

  /**
   * Source of the token refresh model, passed alongside the client.
   */
  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  public RecoNetworkingModule_ProvidesRecoBookmarkActionsFactory(RecoNetworkingModule module, Provider<RecoRestClient> restClientProvider, Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    this.module = module;
    this.restClientProvider = restClientProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
  }

  @Override
  public RecoBookmarkActions get() {
    // The client is obtained before the refresh model, and both are fetched fresh for each call.
    return providesRecoBookmarkActions(module, restClientProvider.get(), tokenRefreshModelProvider.get());
  }

  public static RecoNetworkingModule_ProvidesRecoBookmarkActionsFactory create(RecoNetworkingModule module, Provider<RecoRestClient> restClientProvider, Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    return new RecoNetworkingModule_ProvidesRecoBookmarkActionsFactory(module, restClientProvider, tokenRefreshModelProvider);
  }

  public static RecoBookmarkActions providesRecoBookmarkActions(RecoNetworkingModule instance, RecoRestClient restClient, TokenRefreshModel tokenRefreshModel) {
    // If the module returns null, this throws a NullPointerException with this message rather than
    // handing null to consumers.
    return Preconditions.checkNotNull(instance.providesRecoBookmarkActions(restClient, tokenRefreshModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
