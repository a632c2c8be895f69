/*
 * Produces a DeviceSettingsDataStoreRepo around a Preferences DataStore taken from a provider,
 * building a new repo on each get().
 */
package evdanix.awl.repositories;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsDataStoreRepo_Factory implements Factory<DeviceSettingsDataStoreRepo> {
  // The DataStore from this provider goes straight to the repo. If the provider returns a shared
  // instance, every repo built here reads and writes the same preferences.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DeviceSettingsDataStoreRepo_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DeviceSettingsDataStoreRepo get() {
    return newInstance(dataStoreProvider.get());
  }

  public static DeviceSettingsDataStoreRepo_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DeviceSettingsDataStoreRepo_Factory(dataStoreProvider);
  }

  // Usable without a factory when the DataStore is already at hand.
  public static DeviceSettingsDataStoreRepo newInstance(DataStore<Preferences> dataStore) {
    return new DeviceSettingsDataStoreRepo(dataStore);
  }
}
