/*
 * Dagger factory that builds an EmailVerificationRepository from a Precious instance and a
 * UserCredentialsStorage. Both providers are held unresolved until get, which reads the Precious
 * provider first and the credentials provider second, then passes both values to
 * AwlVerificationCodeViewModelModule. create makes a new factory on every call rather than sharing
 * one, since each factory carries its own providers.
 */
package evdanix.awl.auth.repository.di;

import bond.precious.Precious;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.auth.repository.EmailVerificationRepository;
import evdanix.awl.auth.util.UserCredentialsStorage;

import javax.inject.Provider;

public final class AwlVerificationCodeViewModelModule_ProvideEmailVerificationRepositoryFactory implements Factory<EmailVerificationRepository> {
  private final Provider<Precious> preciousProvider;

  private final Provider<UserCredentialsStorage> userCredentialsStorageProvider;

  public AwlVerificationCodeViewModelModule_ProvideEmailVerificationRepositoryFactory(
      Provider<Precious> preciousProvider,
      Provider<UserCredentialsStorage> userCredentialsStorageProvider) {
    this.preciousProvider = preciousProvider;
    this.userCredentialsStorageProvider = userCredentialsStorageProvider;
  }

  @Override
  public EmailVerificationRepository get() {
    return provideEmailVerificationRepository(preciousProvider.get(), userCredentialsStorageProvider.get());
  }

  public static AwlVerificationCodeViewModelModule_ProvideEmailVerificationRepositoryFactory create(
      Provider<Precious> preciousProvider,
      Provider<UserCredentialsStorage> userCredentialsStorageProvider) {
    return new AwlVerificationCodeViewModelModule_ProvideEmailVerificationRepositoryFactory(preciousProvider, userCredentialsStorageProvider);
  }

  public static EmailVerificationRepository provideEmailVerificationRepository(Precious precious,
      UserCredentialsStorage userCredentialsStorage) {
    // A null from the module method becomes a NullPointerException here, so callers of get or of
    // this static method never see null.
    return Preconditions.checkNotNullFromProvides(AwlVerificationCodeViewModelModule.INSTANCE.provideEmailVerificationRepository(precious, userCredentialsStorage));
  }
}
