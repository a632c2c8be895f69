/*
 * Builds UmGoogleBillingActions for injection from two dependencies, a UmRestClient and a
 * TokenRefreshModel, each fetched from its own Provider and passed with the held module into
 * providesUmGoogleBillingActions. The static method can also be called directly with ready
 * instances, skipping the Providers.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions;
import axis.androidtv.sdk.um.services.client.network.UmRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UmNetworkingModule_ProvidesUmGoogleBillingActionsFactory implements Factory<UmGoogleBillingActions> {
    private final UmNetworkingModule module;

    private final Provider<UmRestClient> clientProvider;

    private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

    /**
     * Argument order is client provider then token refresh provider, the same order create uses
     * and get resolves them in.
     */
    public UmNetworkingModule_ProvidesUmGoogleBillingActionsFactory(UmNetworkingModule module, Provider<UmRestClient> clientProvider, Provider<TokenRefreshModel> tokenRefreshModelProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.tokenRefreshModelProvider = tokenRefreshModelProvider;
    }

    @Override
    public UmGoogleBillingActions get() {
        // Both dependencies are fetched on every call, client first, and the module method runs
        // each time.
        return providesUmGoogleBillingActions(module, clientProvider.get(), tokenRefreshModelProvider.get());
    }

    public static UmNetworkingModule_ProvidesUmGoogleBillingActionsFactory create(UmNetworkingModule module, Provider<UmRestClient> clientProvider, Provider<TokenRefreshModel> tokenRefreshModelProvider) {
        return new UmNetworkingModule_ProvidesUmGoogleBillingActionsFactory(module, clientProvider, tokenRefreshModelProvider);
    }

    public static UmGoogleBillingActions providesUmGoogleBillingActions(UmNetworkingModule instance, UmRestClient client, TokenRefreshModel tokenRefreshModel) {
        // A null return from the module throws with this message instead of being injected.
        return Preconditions.checkNotNull(instance.providesUmGoogleBillingActions(client, tokenRefreshModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
