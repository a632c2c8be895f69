/*
 * Supplies NewRelicQosController instances for Dagger: get resolves a ConfigActions from its
 * provider and passes it to the module's provideNewRelicQosController, then throws if the module
 * returns null.
 */
package axis.androidtv.sdk.app.analytics.newrelicqos;

import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewRelicModule_ProvideNewRelicQosControllerFactory implements Factory<NewRelicQosController> {
  private final NewRelicModule module;

  private final Provider<ConfigActions> configActionsProvider;

  public NewRelicModule_ProvideNewRelicQosControllerFactory(NewRelicModule module,
      Provider<ConfigActions> configActionsProvider) {
    this.module = module;
    this.configActionsProvider = configActionsProvider;
  }

  @Override
  public NewRelicQosController get() {
    // The ConfigActions provider is resolved on each get call, not in the constructor, so the
    // dependency is fetched only when a controller is requested.
    return provideNewRelicQosController(module, configActionsProvider.get());
  }

  public static NewRelicModule_ProvideNewRelicQosControllerFactory create(NewRelicModule module,
      Provider<ConfigActions> configActionsProvider) {
    return new NewRelicModule_ProvideNewRelicQosControllerFactory(module, configActionsProvider);
  }

  public static NewRelicQosController provideNewRelicQosController(NewRelicModule instance,
      ConfigActions configActions) {
    return Preconditions.checkNotNull(instance.provideNewRelicQosController(configActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
