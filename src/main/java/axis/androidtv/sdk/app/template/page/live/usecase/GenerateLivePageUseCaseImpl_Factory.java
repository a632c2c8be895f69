/*
 * Builds a GenerateLivePageUseCaseImpl from an AccountActions. get asks the stored provider for
 * the actions and passes them to newInstance, which calls the constructor, so each get returns a
 * new use case.
 */
package axis.androidtv.sdk.app.template.page.live.usecase;

import axis.android.sdk.client.account.AccountActions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Generated factory that builds GenerateLivePageUseCaseImpl through its @Inject constructor.
 */
public final class GenerateLivePageUseCaseImpl_Factory implements Factory<GenerateLivePageUseCaseImpl> {
  private final Provider<AccountActions> accountActionsProvider;

  public GenerateLivePageUseCaseImpl_Factory(Provider<AccountActions> accountActionsProvider) {
    this.accountActionsProvider = accountActionsProvider;
  }

  @Override
  public GenerateLivePageUseCaseImpl get() {
    return newInstance(accountActionsProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched until get is called.
   */
  public static GenerateLivePageUseCaseImpl_Factory create(Provider<AccountActions> accountActionsProvider) {
    return new GenerateLivePageUseCaseImpl_Factory(accountActionsProvider);
  }

  /**
   * Builds one directly from a given AccountActions, without any provider.
   */
  public static GenerateLivePageUseCaseImpl newInstance(AccountActions accountActions) {
    return new GenerateLivePageUseCaseImpl(accountActions);
  }
}
