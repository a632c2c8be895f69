/*
 * Supplies the VideoEntitlementsManager. Each get reads the BondApiAuthManager from its provider
 * and passes it to AwlCoreModule.provideVideoEntitlementManager. A null result throws a
 * NullPointerException, and create builds a new factory over the given provider.
 */
package evdanix.awl.core.dagger;

import bond.core.BondApiAuthManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import evdanix.awl.core.session.VideoEntitlementsManager;
import javax.inject.Provider;

public final class AwlCoreModule_ProvideVideoEntitlementManagerFactory implements Factory<VideoEntitlementsManager> {
  private final Provider<BondApiAuthManager> apiAuthManagerProvider;

  public AwlCoreModule_ProvideVideoEntitlementManagerFactory(Provider<BondApiAuthManager> apiAuthManagerProvider) {
    this.apiAuthManagerProvider = apiAuthManagerProvider;
  }

  @Override
  public VideoEntitlementsManager get() {
    return provideVideoEntitlementManager(apiAuthManagerProvider.get());
  }

  public static AwlCoreModule_ProvideVideoEntitlementManagerFactory create(Provider<BondApiAuthManager> apiAuthManagerProvider) {
    return new AwlCoreModule_ProvideVideoEntitlementManagerFactory(apiAuthManagerProvider);
  }

  public static VideoEntitlementsManager provideVideoEntitlementManager(BondApiAuthManager apiAuthManager) {
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.provideVideoEntitlementManager(apiAuthManager));
  }
}
