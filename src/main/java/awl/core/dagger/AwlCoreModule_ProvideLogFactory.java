/*
 * Supplies a zenvazo Log by passing a global log tag, read from its provider on each get(), to
 * AwlCoreModule.provideLog. Nothing is cached, and a null Log from the module throws a
 * NullPointerException.
 */
package awl.core.dagger;

import zenvazo.log.Log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwlCoreModule_ProvideLogFactory implements Factory<Log> {
  private final AwlCoreModule module;

  private final Provider<String> globalLogTagProvider;

  public AwlCoreModule_ProvideLogFactory(AwlCoreModule module,
      Provider<String> globalLogTagProvider) {
    this.module = module;
    this.globalLogTagProvider = globalLogTagProvider;
  }

  @Override
  public Log get() {
    return provideLog(module, globalLogTagProvider.get());
  }

  public static AwlCoreModule_ProvideLogFactory create(AwlCoreModule module,
      Provider<String> globalLogTagProvider) {
    return new AwlCoreModule_ProvideLogFactory(module, globalLogTagProvider);
  }

  /**
   * DaggerAwlCoreComponent calls this directly with the tag it was created with.
   */
  public static Log provideLog(AwlCoreModule instance, String globalLogTag) {
    return Preconditions.checkNotNull(instance.provideLog(globalLogTag), "Cannot return null from a non-@Nullable @Provides method");
  }
}
