/*
 * Obtains a JwtTokenDataStore from RepoModule.INSTANCE.provideJwtTokenDataStore using a String
 * token value and a Preferences DataStore, both from providers, and rejects a null result. The
 * module decides how the two inputs are combined. This class only resolves the inputs and forwards
 * them.
 */
package evdanix.awl.repositories.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.repositories.JwtTokenDataStore;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepoModule_ProvideJwtTokenDataStoreFactory implements Factory<JwtTokenDataStore> {
  // The string goes to the module untouched, and this class does not inspect or validate it.
  private final Provider<String> basicTokenProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public RepoModule_ProvideJwtTokenDataStoreFactory(Provider<String> basicTokenProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.basicTokenProvider = basicTokenProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public JwtTokenDataStore get() {
    return provideJwtTokenDataStore(basicTokenProvider.get(), dataStoreProvider.get());
  }

  public static RepoModule_ProvideJwtTokenDataStoreFactory create(
      Provider<String> basicTokenProvider, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new RepoModule_ProvideJwtTokenDataStoreFactory(basicTokenProvider, dataStoreProvider);
  }

  public static JwtTokenDataStore provideJwtTokenDataStore(String basicToken,
      DataStore<Preferences> dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(RepoModule.INSTANCE.provideJwtTokenDataStore(basicToken, dataStore));
  }
}
