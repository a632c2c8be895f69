/*
 * Supplies the user agent suffix string from NetworkModule through one shared factory that needs
 * no inputs.
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideUserAgentSuffixFactory implements Factory<String> {
  @Override
  public String get() {
    return provideUserAgentSuffix();
  }

  public static NetworkModule_ProvideUserAgentSuffixFactory create() {
    // Every call returns the single holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provideUserAgentSuffix() {
    // A null suffix from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserAgentSuffix());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first access and thread-safely.
     */
    private static final NetworkModule_ProvideUserAgentSuffixFactory INSTANCE = new NetworkModule_ProvideUserAgentSuffixFactory();
  }
}
