/*
 * Dagger Factory for the preferences DataStore. Each get() takes the Context from ctxProvider and
 * passes it to provideDataStore on the JwtTokenModule object, whose result must not be null.
 */
package bond.precious.dagger;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JwtTokenModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  /**
   * The Context is looked up through this provider at each get(), not at construction, so it is
   * only resolved when a DataStore is requested.
   */
  private final Provider<Context> ctxProvider;

  public JwtTokenModule_ProvideDataStoreFactory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(ctxProvider.get());
  }

  /**
   * Makes a new factory on each call, since every factory holds its own Context provider.
   */
  public static JwtTokenModule_ProvideDataStoreFactory create(Provider<Context> ctxProvider) {
    return new JwtTokenModule_ProvideDataStoreFactory(ctxProvider);
  }

  /**
   * Static form of the same provision, for a caller that already has a Context. A null from the
   * module raises a NullPointerException.
   */
  public static DataStore<Preferences> provideDataStore(Context ctx) {
    return Preconditions.checkNotNullFromProvides(JwtTokenModule.INSTANCE.provideDataStore(ctx));
  }
}
