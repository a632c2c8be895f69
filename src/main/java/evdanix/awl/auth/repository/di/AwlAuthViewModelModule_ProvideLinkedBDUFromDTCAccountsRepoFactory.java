/*
 * Builds an AwlAuthRepository for Dagger by pulling one value from each of five providers and
 * passing them to AwlAuthViewModelModule's provideLinkedBDUFromDTCAccountsRepo. create only wraps
 * the providers in a new factory, and no dependency is resolved until get is called. get resolves
 * the providers in argument order, from the user credentials storage through the DTC account
 * creation use case, then delegates to the static method. Callers that already hold all five
 * values can use that static method directly.
 */
package evdanix.awl.auth.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.auth.repository.AwlAuthRepository;
import evdanix.awl.auth.util.UserCredentialsStorage;
import evdanix.awl.repositories.AccountRepo;
import evdanix.awl.repositories.usecases.UseCaseBduLogin;
import evdanix.awl.repositories.usecases.UseCaseCreateDtcAccount;
import evdanix.awl.repositories.usecases.UseCaseDtcPrimaryLogin;

import javax.inject.Provider;

public final class AwlAuthViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory implements Factory<AwlAuthRepository> {
  /**
   * Providers are stored unresolved, so building the factory costs nothing and every dependency
   * lookup is deferred to get.
   */
  private final Provider<UserCredentialsStorage> userCredentialsStorageProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<UseCaseDtcPrimaryLogin> useCaseDtcPrimaryLoginProvider;

  private final Provider<UseCaseBduLogin> useCaseBduLoginProvider;

  private final Provider<UseCaseCreateDtcAccount> useCaseCreateDtcAccountProvider;

  public AwlAuthViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory(
      Provider<UserCredentialsStorage> userCredentialsStorageProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<UseCaseDtcPrimaryLogin> useCaseDtcPrimaryLoginProvider,
      Provider<UseCaseBduLogin> useCaseBduLoginProvider,
      Provider<UseCaseCreateDtcAccount> useCaseCreateDtcAccountProvider) {
    this.userCredentialsStorageProvider = userCredentialsStorageProvider;
    this.accountRepoProvider = accountRepoProvider;
    this.useCaseDtcPrimaryLoginProvider = useCaseDtcPrimaryLoginProvider;
    this.useCaseBduLoginProvider = useCaseBduLoginProvider;
    this.useCaseCreateDtcAccountProvider = useCaseCreateDtcAccountProvider;
  }

  @Override
  public AwlAuthRepository get() {
    // Each call resolves all five providers again, so whether instances are shared across calls
    // depends on how those providers are scoped.
    return provideLinkedBDUFromDTCAccountsRepo(userCredentialsStorageProvider.get(), accountRepoProvider.get(), useCaseDtcPrimaryLoginProvider.get(), useCaseBduLoginProvider.get(), useCaseCreateDtcAccountProvider.get());
  }

  public static AwlAuthViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory create(
      Provider<UserCredentialsStorage> userCredentialsStorageProvider,
      Provider<AccountRepo> accountRepoProvider,
      Provider<UseCaseDtcPrimaryLogin> useCaseDtcPrimaryLoginProvider,
      Provider<UseCaseBduLogin> useCaseBduLoginProvider,
      Provider<UseCaseCreateDtcAccount> useCaseCreateDtcAccountProvider) {
    return new AwlAuthViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory(userCredentialsStorageProvider, accountRepoProvider, useCaseDtcPrimaryLoginProvider, useCaseBduLoginProvider, useCaseCreateDtcAccountProvider);
  }

  public static AwlAuthRepository provideLinkedBDUFromDTCAccountsRepo(
      UserCredentialsStorage userCredentialsStorage, AccountRepo accountRepo,
      UseCaseDtcPrimaryLogin useCaseDtcPrimaryLogin, UseCaseBduLogin useCaseBduLogin,
      UseCaseCreateDtcAccount useCaseCreateDtcAccount) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method and get never yield null.
    return Preconditions.checkNotNullFromProvides(AwlAuthViewModelModule.INSTANCE.provideLinkedBDUFromDTCAccountsRepo(userCredentialsStorage, accountRepo, useCaseDtcPrimaryLogin, useCaseBduLogin, useCaseCreateDtcAccount));
  }
}
