/*
 * Supplies the BaseUrlProvider for the UM networking graph; it needs no other dependencies, so
 * only the module is held and get simply delegates to the module's providesUmBaseUrlProvider.
 */
package axis.androidtv.sdk.app.di.network;

import axis.android.sdk.common.codegen.BaseUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UmNetworkingModule_ProvidesUmBaseUrlProviderFactory implements Factory<BaseUrlProvider> {
    private final UmNetworkingModule module;

    public UmNetworkingModule_ProvidesUmBaseUrlProviderFactory(UmNetworkingModule module) {
        this.module = module;
    }

    @Override
    public BaseUrlProvider get() {
        return providesUmBaseUrlProvider(module);
    }

    public static UmNetworkingModule_ProvidesUmBaseUrlProviderFactory create(UmNetworkingModule module) {
        return new UmNetworkingModule_ProvidesUmBaseUrlProviderFactory(module);
    }

    public static BaseUrlProvider providesUmBaseUrlProvider(UmNetworkingModule instance) {
        // The non-null check turns a null base URL provider into an exception at injection time.
        return Preconditions.checkNotNull(instance.providesUmBaseUrlProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
