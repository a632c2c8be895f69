/*
 * Supplies OdlScreenModel by calling provideOdlViewModel on the held OdlScreenModule with a
 * freshly resolved AuthManager, instead of calling the constructor as OdlScreenModel_Factory does.
 */
package awl.application.v4.odl.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class OdlScreenModule_ProvideOdlViewModelFactory implements Factory<OdlScreenModel> {
  /**
   * Kept for the factory's lifetime; every get() calls through this same module object.
   */
  private final OdlScreenModule module;

  private final Provider<AuthManager> authManagerProvider;

  public OdlScreenModule_ProvideOdlViewModelFactory(OdlScreenModule module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public OdlScreenModel get() {
    return provideOdlViewModel(module, authManagerProvider.get());
  }

  public static OdlScreenModule_ProvideOdlViewModelFactory create(OdlScreenModule module,
      Provider<AuthManager> authManagerProvider) {
    return new OdlScreenModule_ProvideOdlViewModelFactory(module, authManagerProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException here; whether instances
   * are new or reused depends on that method.
   */
  public static OdlScreenModel provideOdlViewModel(OdlScreenModule instance,
      AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideOdlViewModel(authManager));
  }
}
