/*
 * Creates AwlAuthForgotPasswordScreenVM objects from five Providers, one of which supplies the
 * SavedStateHandle. get() fetches a value from every Provider on each call and passes them to
 * newInstance in constructor order: savedStateHandle, repo, authRepo, brandConfig,
 * languageManager. create builds a new factory around the same five Providers, and newInstance can
 * be called directly with ready objects.
 */
package evdanix.awl.auth.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import evdanix.awl.auth.repository.AwlAuthForgotPasswordScreenRepo;
import evdanix.awl.auth.repository.AwlAuthRepository;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

public final class AwlAuthForgotPasswordScreenVM_Factory implements Factory<AwlAuthForgotPasswordScreenVM> {
  /**
   * The SavedStateHandle comes from a Provider like the other values, so get() receives whatever
   * handle that Provider yields at call time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Two repositories are held apart: repoProvider yields AwlAuthForgotPasswordScreenRepo and
   * authRepoProvider yields AwlAuthRepository; their types differ, so swapping them fails to
   * compile.
   */
  private final Provider<AwlAuthForgotPasswordScreenRepo> repoProvider;

  private final Provider<AwlAuthRepository> authRepoProvider;

  private final Provider<BrandConfiguration> brandConfigProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public AwlAuthForgotPasswordScreenVM_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AwlAuthForgotPasswordScreenRepo> repoProvider,
      Provider<AwlAuthRepository> authRepoProvider,
      Provider<BrandConfiguration> brandConfigProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repoProvider = repoProvider;
    this.authRepoProvider = authRepoProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public AwlAuthForgotPasswordScreenVM get() {
    return newInstance(savedStateHandleProvider.get(), repoProvider.get(), authRepoProvider.get(), brandConfigProvider.get(), languageManagerProvider.get());
  }

  public static AwlAuthForgotPasswordScreenVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AwlAuthForgotPasswordScreenRepo> repoProvider,
      Provider<AwlAuthRepository> authRepoProvider,
      Provider<BrandConfiguration> brandConfigProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new AwlAuthForgotPasswordScreenVM_Factory(savedStateHandleProvider, repoProvider, authRepoProvider, brandConfigProvider, languageManagerProvider);
  }

  /**
   * No checks are made, so null arguments reach the constructor unchanged.
   */
  public static AwlAuthForgotPasswordScreenVM newInstance(SavedStateHandle savedStateHandle,
      AwlAuthForgotPasswordScreenRepo repo, AwlAuthRepository authRepo,
      BrandConfiguration brandConfig, LanguageManager languageManager) {
    return new AwlAuthForgotPasswordScreenVM(savedStateHandle, repo, authRepo, brandConfig, languageManager);
  }
}
