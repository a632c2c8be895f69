/*
 * Supplies BrandConfigurationImpl instances to Dagger. The factory holds two providers, and on
 * each get() it asks both for a value and passes them to the constructor through newInstance.
 */
package awl.application.brand;

import android.content.Context;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandConfigurationImpl_Factory implements Factory<BrandConfigurationImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  public BrandConfigurationImpl_Factory(Provider<Context> contextProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    this.contextProvider = contextProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
  }

  @Override
  public BrandConfigurationImpl get() {
    // Nothing is cached here, so every call builds a new object from whatever the providers return
    // at that moment.
    return newInstance(contextProvider.get(), bondApiAuthManagerProvider.get());
  }

  public static BrandConfigurationImpl_Factory create(Provider<Context> contextProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    return new BrandConfigurationImpl_Factory(contextProvider, bondApiAuthManagerProvider);
  }

  /**
   * Lets callers build the object from values they already hold, without going through providers.
   */
  public static BrandConfigurationImpl newInstance(Context context,
      BondApiAuthManager bondApiAuthManager) {
    return new BrandConfigurationImpl(context, bondApiAuthManager);
  }
}
