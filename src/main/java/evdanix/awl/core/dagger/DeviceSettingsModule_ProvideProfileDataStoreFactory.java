/*
 * Gives Dagger the DataStore of Preferences that DeviceSettingsModule.provideProfileDataStore
 * builds from a Context. Each get() fetches the Context and calls the module anew, and this
 * factory keeps no instance, so whether callers share one store depends on the binding's scope.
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
public final class DeviceSettingsModule_ProvideProfileDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> ctxProvider;

  public DeviceSettingsModule_ProvideProfileDataStoreFactory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideProfileDataStore(ctxProvider.get());
  }

  public static DeviceSettingsModule_ProvideProfileDataStoreFactory create(
      Provider<Context> ctxProvider) {
    return new DeviceSettingsModule_ProvideProfileDataStoreFactory(ctxProvider);
  }

  public static DataStore<Preferences> provideProfileDataStore(Context ctx) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DeviceSettingsModule.INSTANCE.provideProfileDataStore(ctx));
  }
}
