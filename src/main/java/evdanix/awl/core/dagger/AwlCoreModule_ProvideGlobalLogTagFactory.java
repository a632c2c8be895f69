/*
 * Supplies the global log tag string from AwlCoreModule. With no dependencies, create returns one
 * shared factory held in a holder class that is loaded only on first use.
 */
package evdanix.awl.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwlCoreModule_ProvideGlobalLogTagFactory implements Factory<String> {
  @Override
  public String get() {
    return provideGlobalLogTag();
  }

  public static AwlCoreModule_ProvideGlobalLogTagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideGlobalLogTag() {
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.provideGlobalLogTag());
  }

  private static final class InstanceHolder {
    private static final AwlCoreModule_ProvideGlobalLogTagFactory INSTANCE = new AwlCoreModule_ProvideGlobalLogTagFactory();
  }
}
