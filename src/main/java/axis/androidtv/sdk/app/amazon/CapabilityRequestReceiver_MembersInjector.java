/*
 * Fills CapabilityRequestReceiver's amazonCapabilitiesManager field with a manager taken from a
 * Provider. injectMembers fetches the manager on every call, and the static inject method writes
 * the field directly. Injection has to run before the receiver reads that field.
 */
package axis.androidtv.sdk.app.amazon;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of CapabilityRequestReceiver.
 */
public final class CapabilityRequestReceiver_MembersInjector implements MembersInjector<CapabilityRequestReceiver> {
  private final Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider;

  public CapabilityRequestReceiver_MembersInjector(Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider) {
    this.amazonCapabilitiesManagerProvider = amazonCapabilitiesManagerProvider;
  }

  public static MembersInjector<CapabilityRequestReceiver> create(Provider<AmazonCapabilitiesManager> amazonCapabilitiesManagerProvider) {
    return new CapabilityRequestReceiver_MembersInjector(amazonCapabilitiesManagerProvider);
  }

  @Override
  public void injectMembers(CapabilityRequestReceiver instance) {
    injectAmazonCapabilitiesManager(instance, amazonCapabilitiesManagerProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.amazon.CapabilityRequestReceiver.amazonCapabilitiesManager")
  public static void injectAmazonCapabilitiesManager(CapabilityRequestReceiver instance, AmazonCapabilitiesManager amazonCapabilitiesManager) {
    // This is a plain field write, so the field must be visible in this package; any value already
    // there is replaced.
    instance.amazonCapabilitiesManager = amazonCapabilitiesManager;
  }

}
