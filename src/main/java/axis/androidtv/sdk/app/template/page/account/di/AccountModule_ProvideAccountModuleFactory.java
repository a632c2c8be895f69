/*
 * Dagger factory that produces AccountViewModel by delegating to
 * AccountModule.provideAccountModule. get() pulls a fresh ContentActions from its provider and
 * passes it, together with the module instance held since construction, to the static helper,
 * which refuses a null result.
 */
package axis.androidtv.sdk.app.template.page.account.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountModuleFactory
    implements Factory<AccountViewModel> {
  private final AccountModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public AccountModule_ProvideAccountModuleFactory(AccountModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public AccountViewModel get() {
    return provideAccountModule(module, contentActionsProvider.get());
  }

  public static AccountModule_ProvideAccountModuleFactory create(AccountModule module,
      Provider<ContentActions> contentActionsProvider) {
    return new AccountModule_ProvideAccountModuleFactory(module, contentActionsProvider);
  }

  public static AccountViewModel provideAccountModule(AccountModule instance,
      ContentActions contentActions) {
    // If the module method returns null, checkNotNull throws with this message, so callers never
    // receive a null view model.
    return Preconditions.checkNotNull(instance.provideAccountModule(contentActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
