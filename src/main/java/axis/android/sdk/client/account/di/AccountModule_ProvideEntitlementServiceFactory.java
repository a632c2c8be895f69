/*
 * Supplies EntitlementsService through AccountModule.provideEntitlementService, whose single input
 * is the AccountModel resolved from its provider on each get(). A null from the module raises a
 * NullPointerException, and no result is kept, so repeated get() calls build new services.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideEntitlementServiceFactory implements Factory<EntitlementsService> {
  private final AccountModule module;
  private final Provider<AccountModel> accountModelProvider;

  public AccountModule_ProvideEntitlementServiceFactory(
      AccountModule module,
      Provider<AccountModel> accountModelProvider) {
    this.module = module;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public EntitlementsService get() {
    return provideEntitlementService(module, accountModelProvider.get());
  }

  public static AccountModule_ProvideEntitlementServiceFactory create(
      AccountModule module,
      Provider<AccountModel> accountModelProvider) {
    return new AccountModule_ProvideEntitlementServiceFactory(module, accountModelProvider);
  }

  /**
   * Lets a caller that already holds an AccountModel skip the provider and still get the null
   * check.
   */
  public static EntitlementsService provideEntitlementService(AccountModule instance,
      AccountModel accountModel) {
    return Preconditions.checkNotNull(instance.provideEntitlementService(accountModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
