/*
 * Creates NetworkWatcher objects for Dagger from a single Context provider. get() resolves the
 * context each time and passes it to newInstance, so every get() returns a new NetworkWatcher.
 */
package evdanix.awl.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkWatcher_Factory implements Factory<NetworkWatcher> {
  private final Provider<Context> applicationContextProvider;

  public NetworkWatcher_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NetworkWatcher get() {
    // The context is fetched when get() runs, not when the factory is built.
    return newInstance(applicationContextProvider.get());
  }

  public static NetworkWatcher_Factory create(Provider<Context> applicationContextProvider) {
    return new NetworkWatcher_Factory(applicationContextProvider);
  }

  public static NetworkWatcher newInstance(Context applicationContext) {
    return new NetworkWatcher(applicationContext);
  }
}
