/*
 * Builds a TSNIapViewModel from a session manager, bundle store plan actions, Google billing
 * actions and a TSNAccountHelper, through IappActivityModule.provideTSNEmailSignInViewModel. The
 * constructor keeps the module and four providers without resolving them. Then get() draws one
 * value from each provider and passes them, with the module, to the static helper, which calls the
 * module and turns a null result into an exception.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.android.sdk.client.account.SessionManager;
import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.um.services.client.actions.UmBundleStorePlanActions;
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IappActivityModule_ProvideTSNEmailSignInViewModelFactory implements Factory<TSNIapViewModel> {
  private final IappActivityModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UmBundleStorePlanActions> umBundleStorePlanActionsProvider;

  private final Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider;

  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  public IappActivityModule_ProvideTSNEmailSignInViewModelFactory(IappActivityModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UmBundleStorePlanActions> umBundleStorePlanActionsProvider,
      Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider,
      Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    // Only stores references and touches no provider, so this factory can be created before its
    // dependencies can be supplied.
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.umBundleStorePlanActionsProvider = umBundleStorePlanActionsProvider;
    this.umGoogleBillingActionsProvider = umGoogleBillingActionsProvider;
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
  }

  @Override
  public TSNIapViewModel get() {
    // Providers are asked in argument order on every call: session manager, bundle store plan
    // actions, billing actions, account helper. If any of them throws, the call ends before the
    // module runs.
    return provideTSNEmailSignInViewModel(
        module, sessionManagerProvider.get(), umBundleStorePlanActionsProvider.get(), umGoogleBillingActionsProvider.get(), tsnAccountHelperProvider.get());
  }

  public static IappActivityModule_ProvideTSNEmailSignInViewModelFactory create(IappActivityModule module, Provider<SessionManager> sessionManagerProvider, Provider<UmBundleStorePlanActions> umBundleStorePlanActionsProvider, Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider, Provider<TSNAccountHelper> tsnAccountHelperProvider) {
    // Static entry point that does the same as calling the constructor.
    return new IappActivityModule_ProvideTSNEmailSignInViewModelFactory(module, sessionManagerProvider, umBundleStorePlanActionsProvider, umGoogleBillingActionsProvider, tsnAccountHelperProvider);
  }

  public static TSNIapViewModel provideTSNEmailSignInViewModel(IappActivityModule instance,
      SessionManager sessionManager, UmBundleStorePlanActions umBundleStorePlanActions, UmGoogleBillingActions umGoogleBillingActions, TSNAccountHelper tsnAccountHelper) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive a null view model.
    return Preconditions.checkNotNull(instance.provideTSNEmailSignInViewModel(sessionManager, umBundleStorePlanActions, umGoogleBillingActions, tsnAccountHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
