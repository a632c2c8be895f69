/*
 * Dagger Factory for BrandConfigurationImpl. On each get() it pulls a Context and a
 * BondApiAuthManager from their providers and passes them to AppBindingsModuleImpl.INSTANCE. The
 * static create() and provideBrandConfigurationImpl() let callers either build the factory or call
 * the module step directly.
 */
package awl.application.hiltmodules;

import android.content.Context;

import awl.application.brand.BrandConfigurationImpl;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppBindingsModuleImpl_ProvideBrandConfigurationImplFactory implements Factory<BrandConfigurationImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  public AppBindingsModuleImpl_ProvideBrandConfigurationImplFactory(Provider<Context> ctxProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    this.ctxProvider = ctxProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
  }

  @Override
  public BrandConfigurationImpl get() {
    // Both providers are queried on every call and nothing is cached here, so any reuse of the
    // result depends on how those providers are scoped.
    return provideBrandConfigurationImpl(ctxProvider.get(), bondApiAuthManagerProvider.get());
  }

  public static AppBindingsModuleImpl_ProvideBrandConfigurationImplFactory create(
      Provider<Context> ctxProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    return new AppBindingsModuleImpl_ProvideBrandConfigurationImplFactory(ctxProvider, bondApiAuthManagerProvider);
  }

  public static BrandConfigurationImpl provideBrandConfigurationImpl(Context ctx,
      BondApiAuthManager bondApiAuthManager) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(AppBindingsModuleImpl.INSTANCE.provideBrandConfigurationImpl(ctx, bondApiAuthManager));
  }
}
