/*
 * Supplies the AwlAuthManager produced by AwlNetworkModule's singleton INSTANCE. The factory keeps
 * no state, so create() returns the same shared object every time.
 */
package evdanix.awl.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.network.data.auth.AwlAuthManager;

public final class AwlNetworkModule_ProvideAwlAuthManagerFactory implements Factory<AwlAuthManager> {
  @Override
  public AwlAuthManager get() {
    return provideAwlAuthManager();
  }

  public static AwlNetworkModule_ProvideAwlAuthManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null never reaches
   * dependents.
   */
  public static AwlAuthManager provideAwlAuthManager() {
    return Preconditions.checkNotNullFromProvides(AwlNetworkModule.INSTANCE.provideAwlAuthManager());
  }

  private static final class InstanceHolder {
    private static final AwlNetworkModule_ProvideAwlAuthManagerFactory INSTANCE = new AwlNetworkModule_ProvideAwlAuthManagerFactory();
  }
}
