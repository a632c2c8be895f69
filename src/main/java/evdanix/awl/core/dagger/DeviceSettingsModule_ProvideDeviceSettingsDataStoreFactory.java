/*
 * Gives Dagger the DataStore of Preferences that
 * DeviceSettingsModule.provideDeviceSettingsDataStore builds from a Context. Each get() fetches
 * the Context and calls the module again, and this factory caches nothing, so keeping a single
 * store depends on how the binding is scoped.
 */
package evdanix.awl.core.dagger;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceSettingsModule_ProvideDeviceSettingsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> ctxProvider;

  public DeviceSettingsModule_ProvideDeviceSettingsDataStoreFactory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDeviceSettingsDataStore(ctxProvider.get());
  }

  public static DeviceSettingsModule_ProvideDeviceSettingsDataStoreFactory create(
      Provider<Context> ctxProvider) {
    return new DeviceSettingsModule_ProvideDeviceSettingsDataStoreFactory(ctxProvider);
  }

  public static DataStore<Preferences> provideDeviceSettingsDataStore(Context ctx) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DeviceSettingsModule.INSTANCE.provideDeviceSettingsDataStore(ctx));
  }
}
