/*
 * Supplies the Log. Each get reads the global log tag from its provider and passes it to
 * AwlCoreModule.provideLog. A null result throws a NullPointerException.
 */
package evdanix.awl.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import zenvazo.log.Log;

public final class AwlCoreModule_ProvideLogFactory implements Factory<Log> {
  private final Provider<String> globalLogTagProvider;

  public AwlCoreModule_ProvideLogFactory(Provider<String> globalLogTagProvider) {
    this.globalLogTagProvider = globalLogTagProvider;
  }

  @Override
  public Log get() {
    return provideLog(globalLogTagProvider.get());
  }

  public static AwlCoreModule_ProvideLogFactory create(Provider<String> globalLogTagProvider) {
    return new AwlCoreModule_ProvideLogFactory(globalLogTagProvider);
  }

  public static Log provideLog(String globalLogTag) {
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.provideLog(globalLogTag));
  }
}
