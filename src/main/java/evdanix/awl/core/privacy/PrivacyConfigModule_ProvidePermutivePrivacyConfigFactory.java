/*
 * Supplies the Permutive privacy config by delegating to the PrivacyConfigModule singleton and
 * rejecting a null result.
 */
package evdanix.awl.core.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyConfigModule_ProvidePermutivePrivacyConfigFactory implements Factory<PrivacyConfig.PermutivePrivacyConfig> {
  @Override
  public PrivacyConfig.PermutivePrivacyConfig get() {
    return providePermutivePrivacyConfig();
  }

  public static PrivacyConfigModule_ProvidePermutivePrivacyConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConfig.PermutivePrivacyConfig providePermutivePrivacyConfig() {
    return Preconditions.checkNotNullFromProvides(PrivacyConfigModule.INSTANCE.providePermutivePrivacyConfig());
  }

  /**
   * The nested holder defers creating the shared, stateless factory until create() is first
   * called, and the JVM guarantees this happens once.
   */
  private static final class InstanceHolder {
    private static final PrivacyConfigModule_ProvidePermutivePrivacyConfigFactory INSTANCE = new PrivacyConfigModule_ProvidePermutivePrivacyConfigFactory();
  }
}
