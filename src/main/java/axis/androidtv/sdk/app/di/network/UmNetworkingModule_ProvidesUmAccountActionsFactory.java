/*
 * Builds UmAccountActions for injection by asking the held module to wrap a UmRestClient obtained
 * from the client Provider; create and the constructor only store their arguments, and the static
 * method does the work.
 */
package axis.androidtv.sdk.app.di.network;

import axis.androidtv.sdk.um.services.client.actions.UmAccountActions;
import axis.androidtv.sdk.um.services.client.network.UmRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UmNetworkingModule_ProvidesUmAccountActionsFactory implements Factory<UmAccountActions> {
    private final UmNetworkingModule module;

    private final Provider<UmRestClient> clientProvider;

    public UmNetworkingModule_ProvidesUmAccountActionsFactory(UmNetworkingModule module, Provider<UmRestClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public UmAccountActions get() {
        // Each get pulls a client and calls the module again, with no caching here.
        return providesUmAccountActions(module, clientProvider.get());
    }

    public static UmNetworkingModule_ProvidesUmAccountActionsFactory create(UmNetworkingModule module, Provider<UmRestClient> clientProvider) {
        return new UmNetworkingModule_ProvidesUmAccountActionsFactory(module, clientProvider);
    }

    public static UmAccountActions providesUmAccountActions(UmNetworkingModule instance, UmRestClient client) {
        // Null from the module becomes an immediate exception carrying this message.
        return Preconditions.checkNotNull(instance.providesUmAccountActions(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
