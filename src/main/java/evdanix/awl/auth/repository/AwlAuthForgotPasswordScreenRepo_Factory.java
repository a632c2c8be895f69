/*
 * Supplies AwlAuthForgotPasswordScreenRepo instances through Dagger's Factory interface: get
 * builds a fresh one on each call via newInstance, while create always returns one shared factory.
 */
package evdanix.awl.auth.repository;

import dagger.internal.Factory;

public final class AwlAuthForgotPasswordScreenRepo_Factory implements Factory<AwlAuthForgotPasswordScreenRepo> {
  @Override
  public AwlAuthForgotPasswordScreenRepo get() {
    return newInstance();
  }

  public static AwlAuthForgotPasswordScreenRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AwlAuthForgotPasswordScreenRepo newInstance() {
    return new AwlAuthForgotPasswordScreenRepo();
  }

  /**
   * The JVM initializes this nested class only when create first reads INSTANCE, so the factory is
   * built once, on demand.
   */
  private static final class InstanceHolder {
    private static final AwlAuthForgotPasswordScreenRepo_Factory INSTANCE = new AwlAuthForgotPasswordScreenRepo_Factory();
  }
}
