/*
 * Builds ProfileHolder objects for Dagger from a preferences DataStore and a Gson, both taken from
 * providers. get() resolves both providers on every call and passes them to newInstance, so each
 * call returns a new ProfileHolder unless the factory is wrapped in a scoping provider.
 */
package evdanix.awl.core.application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileHolder_Factory implements Factory<ProfileHolder> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Gson> gsonProvider;

  public ProfileHolder_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Gson> gsonProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileHolder get() {
    return newInstance(dataStoreProvider.get(), gsonProvider.get());
  }

  public static ProfileHolder_Factory create(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Gson> gsonProvider) {
    return new ProfileHolder_Factory(dataStoreProvider, gsonProvider);
  }

  // Lets code build a ProfileHolder directly from values it already has, bypassing the providers.
  public static ProfileHolder newInstance(DataStore<Preferences> dataStore, Gson gson) {
    return new ProfileHolder(dataStore, gson);
  }
}
