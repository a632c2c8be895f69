/*
 * Exposes AwlCoreModule's I/O CoroutineDispatcher to Dagger through a factory that takes no
 * inputs. With no state to hold, create returns one shared instance.
 */
package evdanix.awl.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AwlCoreModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static AwlCoreModule_ProvidesIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.providesIODispatcher());
  }

  // The nested holder defers building the singleton until create first touches it, and JVM class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final AwlCoreModule_ProvidesIODispatcherFactory INSTANCE = new AwlCoreModule_ProvidesIODispatcherFactory();
  }
}
