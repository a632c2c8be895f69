/*
 * Dagger factory for UserCredentialsStorage with no dependencies: get calls the module's
 * provideUserCredentialsStorage through the static method, which rejects a null result with a
 * NullPointerException, and create hands out the single factory held in InstanceHolder.
 */
package evdanix.awl.auth.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.auth.util.UserCredentialsStorage;

public final class AwlAuthViewModelModule_ProvideUserCredentialsStorageFactory implements Factory<UserCredentialsStorage> {
  @Override
  public UserCredentialsStorage get() {
    return provideUserCredentialsStorage();
  }

  public static AwlAuthViewModelModule_ProvideUserCredentialsStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCredentialsStorage provideUserCredentialsStorage() {
    return Preconditions.checkNotNullFromProvides(AwlAuthViewModelModule.INSTANCE.provideUserCredentialsStorage());
  }

  private static final class InstanceHolder {
    private static final AwlAuthViewModelModule_ProvideUserCredentialsStorageFactory INSTANCE = new AwlAuthViewModelModule_ProvideUserCredentialsStorageFactory();
  }
}
