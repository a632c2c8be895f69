/*
 * Dagger factory that produces a DeviceActionsInteractor by calling InteractorModule's
 * provideDeviceActionsInteractor with a DeviceActions taken from its provider. It holds no
 * instance of its own, so each get() calls the module method again.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.device.DeviceActions;
import axis.androidtv.sdk.app.interactor.DeviceActionsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideDeviceActionsInteractorFactory implements Factory<DeviceActionsInteractor> {
  private final InteractorModule module;

  private final Provider<DeviceActions> deviceActionsProvider;

  public InteractorModule_ProvideDeviceActionsInteractorFactory(InteractorModule module, Provider<DeviceActions> deviceActionsProvider) {
    this.module = module;
    this.deviceActionsProvider = deviceActionsProvider;
  }

  @Override
  public DeviceActionsInteractor get() {
    // DeviceActions is resolved here rather than in the constructor, so the dependency is looked
    // up only when an interactor is requested.
    return provideDeviceActionsInteractor(module, deviceActionsProvider.get());
  }

  public static InteractorModule_ProvideDeviceActionsInteractorFactory create(InteractorModule module, Provider<DeviceActions> deviceActionsProvider) {
    return new InteractorModule_ProvideDeviceActionsInteractorFactory(module, deviceActionsProvider);
  }

  public static DeviceActionsInteractor provideDeviceActionsInteractor(InteractorModule instance, DeviceActions deviceActions) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideDeviceActionsInteractor(deviceActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
