/*
 * Turns AccountModule.provideAccountModel into a Provider<AccountModel>: get() resolves the
 * ProfileModel and SessionManager providers, in that order, and hands them to the module, failing
 * with a NullPointerException if the module returns null. No instance is cached here, so each
 * get() builds a new AccountModel.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  private final AccountModule module;
  private final Provider<ProfileModel> profileModelProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public AccountModule_ProvideAccountModelFactory(
      AccountModule module,
      Provider<ProfileModel> profileModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.profileModelProvider = profileModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccountModel(module, profileModelProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static AccountModule_ProvideAccountModelFactory create(
      AccountModule module,
      Provider<ProfileModel> profileModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountModule_ProvideAccountModelFactory(module, profileModelProvider, sessionManagerProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; it applies the same null
   * check as get().
   */
  public static AccountModel provideAccountModel(
      AccountModule instance,
      ProfileModel profileModel,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideAccountModel(profileModel, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
