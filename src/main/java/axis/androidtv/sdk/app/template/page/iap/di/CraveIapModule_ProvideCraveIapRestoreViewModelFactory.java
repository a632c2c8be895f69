/*
 * Supplies UmGoogleBillingViewModel to Dagger by delegating to
 * CraveIapModule.provideCraveIapRestoreViewModel. The module instance and the two dependency
 * providers are fixed at construction. Each get() asks both providers for a value and hands them
 * to the static helper, which calls the module method and turns a null result into a
 * NullPointerException.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.android.sdk.client.account.auth.AuthActions;
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel;
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CraveIapModule_ProvideCraveIapRestoreViewModelFactory implements Factory<UmGoogleBillingViewModel> {
  private final CraveIapModule module;

  private final Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider;

  private final Provider<AuthActions> authActionsProvider;

  public CraveIapModule_ProvideCraveIapRestoreViewModelFactory(CraveIapModule module,
      Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider,
      Provider<AuthActions> authActionsProvider) {
    this.module = module;
    this.umGoogleBillingActionsProvider = umGoogleBillingActionsProvider;
    this.authActionsProvider = authActionsProvider;
  }

  @Override
  public UmGoogleBillingViewModel get() {
    // Both providers are queried on every call, so the actions objects passed in are whatever
    // their own bindings yield; this factory caches no result.
    return provideCraveIapRestoreViewModel(module, umGoogleBillingActionsProvider.get(), authActionsProvider.get());
  }

  public static CraveIapModule_ProvideCraveIapRestoreViewModelFactory create(
      CraveIapModule module,
      Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider,
      Provider<AuthActions> authActionsProvider) {
    return new CraveIapModule_ProvideCraveIapRestoreViewModelFactory(module, umGoogleBillingActionsProvider, authActionsProvider);
  }

  public static UmGoogleBillingViewModel provideCraveIapRestoreViewModel(
      CraveIapModule instance, UmGoogleBillingActions umGoogleBillingActions,
      AuthActions authActions) {
    // A null returned by the module fails here with this message rather than later in the caller.
    return Preconditions.checkNotNull(instance.provideCraveIapRestoreViewModel(umGoogleBillingActions, authActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
