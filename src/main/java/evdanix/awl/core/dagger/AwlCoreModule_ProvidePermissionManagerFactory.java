/*
 * Supplies the PermissionManager from AwlCoreModule, which takes no inputs. create always returns
 * one shared factory instance, but each get asks the module again.
 */
package evdanix.awl.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import evdanix.awl.core.util.PermissionManager;

public final class AwlCoreModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  @Override
  public PermissionManager get() {
    return providePermissionManager();
  }

  public static AwlCoreModule_ProvidePermissionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionManager providePermissionManager() {
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.providePermissionManager());
  }

  private static final class InstanceHolder {
    private static final AwlCoreModule_ProvidePermissionManagerFactory INSTANCE = new AwlCoreModule_ProvidePermissionManagerFactory();
  }
}
