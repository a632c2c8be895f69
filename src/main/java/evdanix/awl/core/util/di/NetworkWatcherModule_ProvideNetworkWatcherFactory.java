/*
 * Supplies NetworkWatcher. Each get reads the application Context from its provider and passes it
 * to NetworkWatcherModule.provideNetworkWatcher. A null result throws a NullPointerException, and
 * create builds a new factory over the given provider.
 */
package evdanix.awl.core.util.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import evdanix.awl.core.util.NetworkWatcher;
import javax.inject.Provider;

public final class NetworkWatcherModule_ProvideNetworkWatcherFactory implements Factory<NetworkWatcher> {
  private final Provider<Context> contextProvider;

  public NetworkWatcherModule_ProvideNetworkWatcherFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkWatcher get() {
    return provideNetworkWatcher(contextProvider.get());
  }

  public static NetworkWatcherModule_ProvideNetworkWatcherFactory create(Provider<Context> contextProvider) {
    return new NetworkWatcherModule_ProvideNetworkWatcherFactory(contextProvider);
  }

  public static NetworkWatcher provideNetworkWatcher(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkWatcherModule.INSTANCE.provideNetworkWatcher(context));
  }
}
