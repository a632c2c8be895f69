/*
 * Supplies ProfileModel via AccountModule.provideProfileModel, resolving only the SessionManager
 * provider on each get(). Nothing is cached, so every call constructs a new model, and a null
 * return from the module becomes a NullPointerException.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideProfileModelFactory implements Factory<ProfileModel> {
  private final AccountModule module;
  private final Provider<SessionManager> sessionManagerProvider;

  public AccountModule_ProvideProfileModelFactory(
      AccountModule module,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileModel get() {
    return provideProfileModel(module, sessionManagerProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static AccountModule_ProvideProfileModelFactory create(
      AccountModule module,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountModule_ProvideProfileModelFactory(module, sessionManagerProvider);
  }

  /**
   * Static form of get() for callers that already have a SessionManager; it keeps the same null
   * check.
   */
  public static ProfileModel provideProfileModel(AccountModule instance,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideProfileModel(sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
