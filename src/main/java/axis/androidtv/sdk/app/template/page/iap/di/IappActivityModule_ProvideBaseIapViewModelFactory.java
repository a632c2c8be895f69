/*
 * Supplies BaseIapViewModel on demand. The factory stores the module and two providers; each get
 * call pulls a SessionManager and a UmGoogleBillingActions from those providers and hands them to
 * the module's provideBaseIapViewModel. The static helper rejects a null result, so callers always
 * receive a non-null view model or an exception.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.android.sdk.client.account.SessionManager;
import axis.androidtv.sdk.app.template.page.iap.BaseIapViewModel;
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IappActivityModule_ProvideBaseIapViewModelFactory implements Factory<BaseIapViewModel> {
  /**
   * The module instance is held because provideBaseIapViewModel is an instance method on it.
   */
  private final IappActivityModule module;

  /**
   * Providers are stored rather than values, so dependencies are resolved on each get call rather
   * than when the factory is built.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider;

  public IappActivityModule_ProvideBaseIapViewModelFactory(
      IappActivityModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.umGoogleBillingActionsProvider = umGoogleBillingActionsProvider;
  }

  /**
   * Calls the module afresh on every get, with no caching here. Repeated calls return whatever the
   * module builds each time, unless a scoping wrapper sits around this factory.
   */
  @Override
  public BaseIapViewModel get() {
    return provideBaseIapViewModel(module, sessionManagerProvider.get(), umGoogleBillingActionsProvider.get());
  }

  /**
   * Static entry point for building the factory; it does no work beyond calling the constructor.
   */
  public static IappActivityModule_ProvideBaseIapViewModelFactory create(IappActivityModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider) {
    return new IappActivityModule_ProvideBaseIapViewModelFactory(module, sessionManagerProvider,
        umGoogleBillingActionsProvider);
  }

  /**
   * Also usable without a factory instance, for callers that already hold the two dependencies.
   */
  public static BaseIapViewModel provideBaseIapViewModel(IappActivityModule instance,
      SessionManager sessionManager, UmGoogleBillingActions umGoogleBillingActions) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on to injection sites.
    return Preconditions.checkNotNull(instance.provideBaseIapViewModel(sessionManager, umGoogleBillingActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
