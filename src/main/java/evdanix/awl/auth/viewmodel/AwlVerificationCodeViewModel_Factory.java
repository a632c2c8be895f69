/*
 * Builds AwlVerificationCodeViewModel objects for Dagger: create() wraps providers for the
 * SavedStateHandle and the EmailVerificationRepository, and each get() pulls a value from both
 * providers and passes them to newInstance(), which calls the view model's constructor.
 */
package evdanix.awl.auth.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import evdanix.awl.auth.repository.EmailVerificationRepository;

import javax.inject.Provider;

public final class AwlVerificationCodeViewModel_Factory implements Factory<AwlVerificationCodeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EmailVerificationRepository> repoProvider;

  public AwlVerificationCodeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailVerificationRepository> repoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AwlVerificationCodeViewModel get() {
    // Nothing is cached here: both providers are queried on every call, SavedStateHandle first and
    // then the repository, and a new view model is constructed each time.
    return newInstance(savedStateHandleProvider.get(), repoProvider.get());
  }

  public static AwlVerificationCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EmailVerificationRepository> repoProvider) {
    return new AwlVerificationCodeViewModel_Factory(savedStateHandleProvider, repoProvider);
  }

  public static AwlVerificationCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      EmailVerificationRepository repo) {
    return new AwlVerificationCodeViewModel(savedStateHandle, repo);
  }
}
