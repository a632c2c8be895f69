/*
 * Builds JwtTokenDataStore from a string, a Preferences DataStore and a security utility, and
 * resolves the three providers only inside get().
 */
package evdanix.awl.repositories;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import evdanix.awl.network.core.ISecurityUtil;

import javax.inject.Provider;

public final class JwtTokenDataStore_Factory implements Factory<JwtTokenDataStore> {
  /**
   * Injected as a bare Provider<String>, so the value is whatever string that binding yields when
   * get() runs. The factory does not inspect it, and an empty or null string reaches the
   * constructor unchanged.
   */
  private final Provider<String> basicTokenProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<ISecurityUtil> securityProvider;

  public JwtTokenDataStore_Factory(Provider<String> basicTokenProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<ISecurityUtil> securityProvider) {
    this.basicTokenProvider = basicTokenProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.securityProvider = securityProvider;
  }

  /**
   * Resolves the token string, then the data store, then the security utility, and builds a new
   * store on each call.
   */
  @Override
  public JwtTokenDataStore get() {
    return newInstance(basicTokenProvider.get(), dataStoreProvider.get(), securityProvider.get());
  }

  public static JwtTokenDataStore_Factory create(Provider<String> basicTokenProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<ISecurityUtil> securityProvider) {
    return new JwtTokenDataStore_Factory(basicTokenProvider, dataStoreProvider, securityProvider);
  }

  public static JwtTokenDataStore newInstance(String basicToken,
      DataStore<Preferences> dataStore, ISecurityUtil security) {
    return new JwtTokenDataStore(basicToken, dataStore, security);
  }
}
