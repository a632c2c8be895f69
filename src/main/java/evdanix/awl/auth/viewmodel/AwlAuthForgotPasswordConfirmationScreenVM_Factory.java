/*
 * Creates AwlAuthForgotPasswordConfirmationScreenVM objects from a single AwlAuthRepository
 * Provider. get() asks the Provider for a repository on every call and passes it to newInstance,
 * so each call returns a new view model. create only wraps the Provider in a new factory.
 */
package evdanix.awl.auth.viewmodel;

import dagger.internal.Factory;

import evdanix.awl.auth.repository.AwlAuthRepository;

import javax.inject.Provider;

public final class AwlAuthForgotPasswordConfirmationScreenVM_Factory implements Factory<AwlAuthForgotPasswordConfirmationScreenVM> {
  private final Provider<AwlAuthRepository> authRepoProvider;

  public AwlAuthForgotPasswordConfirmationScreenVM_Factory(
      Provider<AwlAuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public AwlAuthForgotPasswordConfirmationScreenVM get() {
    return newInstance(authRepoProvider.get());
  }

  public static AwlAuthForgotPasswordConfirmationScreenVM_Factory create(
      Provider<AwlAuthRepository> authRepoProvider) {
    return new AwlAuthForgotPasswordConfirmationScreenVM_Factory(authRepoProvider);
  }

  public static AwlAuthForgotPasswordConfirmationScreenVM newInstance(AwlAuthRepository authRepo) {
    return new AwlAuthForgotPasswordConfirmationScreenVM(authRepo);
  }
}
