/*
 * Supplies AppConfig to the Dagger graph. Each get reads a Context and an AppData from their
 * providers and passes both to AwlCoreModule.provideAppConfig. A null result from the module
 * throws a NullPointerException instead of entering the graph.
 */
package evdanix.awl.core.dagger;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.AppData;
import javax.inject.Provider;

public final class AwlCoreModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<AppData> appDataProvider;

  public AwlCoreModule_ProvideAppConfigFactory(Provider<Context> contextProvider, Provider<AppData> appDataProvider) {
    this.contextProvider = contextProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public AppConfig get() {
    // The providers are read on every call, so whether one AppConfig is shared depends on how the
    // graph scopes this factory.
    return provideAppConfig(contextProvider.get(), appDataProvider.get());
  }

  public static AwlCoreModule_ProvideAppConfigFactory create(Provider<Context> contextProvider, Provider<AppData> appDataProvider) {
    return new AwlCoreModule_ProvideAppConfigFactory(contextProvider, appDataProvider);
  }

  public static AppConfig provideAppConfig(Context context, AppData appData) {
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.provideAppConfig(context, appData));
  }
}
