/*
 * Adapts NewRelicModule's provideNewRelicController method to Dagger's Factory interface so the
 * injection graph can obtain a BaseNewRelicController; each get call delegates to the module and
 * rejects a null result.
 */
package axis.androidtv.sdk.app.analytics.newrelicqos;

import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewRelicModule_ProvideNewRelicControllerFactory implements Factory<BaseNewRelicController> {
  private final NewRelicModule module;

  public NewRelicModule_ProvideNewRelicControllerFactory(NewRelicModule module) {
    this.module = module;
  }

  @Override
  public BaseNewRelicController get() {
    return provideNewRelicController(module);
  }

  public static NewRelicModule_ProvideNewRelicControllerFactory create(NewRelicModule module) {
    return new NewRelicModule_ProvideNewRelicControllerFactory(module);
  }

  public static BaseNewRelicController provideNewRelicController(NewRelicModule instance) {
    // Preconditions.checkNotNull throws with this message if the module returns null, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideNewRelicController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
