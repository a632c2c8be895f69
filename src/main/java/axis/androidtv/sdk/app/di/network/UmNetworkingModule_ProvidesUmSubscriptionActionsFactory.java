/*
 * Builds UmSubscriptionActions for injection from a UmRestClient supplied by its Provider,
 * delegating construction to the module's providesUmSubscriptionActions.
 */
package axis.androidtv.sdk.app.di.network;

import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions;
import axis.androidtv.sdk.um.services.client.network.UmRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UmNetworkingModule_ProvidesUmSubscriptionActionsFactory implements Factory<UmSubscriptionActions> {
    private final UmNetworkingModule module;

    /**
     * Held as a Provider rather than a client so that the client is only resolved when get runs.
     */
    private final Provider<UmRestClient> clientProvider;

    public UmNetworkingModule_ProvidesUmSubscriptionActionsFactory(UmNetworkingModule module, Provider<UmRestClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public UmSubscriptionActions get() {
        // A fresh lookup and module call happen on every get; nothing is cached here.
        return providesUmSubscriptionActions(module, clientProvider.get());
    }

    public static UmNetworkingModule_ProvidesUmSubscriptionActionsFactory create(UmNetworkingModule module, Provider<UmRestClient> clientProvider) {
        return new UmNetworkingModule_ProvidesUmSubscriptionActionsFactory(module, clientProvider);
    }

    public static UmSubscriptionActions providesUmSubscriptionActions(UmNetworkingModule instance, UmRestClient client) {
        // Throws with this message if the module returns null instead of an instance.
        return Preconditions.checkNotNull(instance.providesUmSubscriptionActions(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
