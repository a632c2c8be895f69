/*
 * Adds CapabilityRequestReceiver to the dagger.android injector map under its class key. A
 * dispatching injector handed a receiver of that class finds this subcomponent's factory and
 * builds an injector for that single receiver.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.amazon.CapabilityRequestReceiver;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for BroadcastReceiverInjectionModule.contributesAmazonCapabilitiesRequestReceiver(): the map entry and the subcomponent that inject one CapabilityRequestReceiver.
 */
@Module(
    subcomponents = BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.class
)
public abstract class BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver {
  private BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(CapabilityRequestReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory builder);

  /**
   * A new subcomponent is created from each receiver instance that is injected.
   */
  @Subcomponent
  public interface CapabilityRequestReceiverSubcomponent extends AndroidInjector<CapabilityRequestReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CapabilityRequestReceiver> {}
  }
}
