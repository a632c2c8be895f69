/*
 * Supplies a VlsModel by calling the module's provideVlsModel method instead of a constructor. get
 * pulls four dependencies from providers and passes them, with the held module, to the static
 * provideVlsModel. That method rejects a null result before returning it.
 */
package awl.application.v4.vls;

import zenvazo.log.Log;

import bond.precious.Precious;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

public final class VlsModule_ProvideVlsModelFactory implements Factory<VlsModel> {
  /**
   * Module whose instance method builds the model; the same object is used for every get.
   */
  private final VlsModule module;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Log> logProvider;

  public VlsModule_ProvideVlsModelFactory(VlsModule module,
      Provider<LanguageManager> languageManagerProvider, Provider<Precious> preciousProvider,
      Provider<AuthManager> authManagerProvider, Provider<Log> logProvider) {
    this.module = module;
    this.languageManagerProvider = languageManagerProvider;
    this.preciousProvider = preciousProvider;
    this.authManagerProvider = authManagerProvider;
    this.logProvider = logProvider;
  }

  @Override
  public VlsModel get() {
    // Unlike VlsModel_Factory, Precious is passed before the auth manager here, matching the
    // module method's parameter order; swapping the providers would not compile, since their types
    // differ.
    return provideVlsModel(module, languageManagerProvider.get(), preciousProvider.get(), authManagerProvider.get(), logProvider.get());
  }

  public static VlsModule_ProvideVlsModelFactory create(VlsModule module,
      Provider<LanguageManager> languageManagerProvider, Provider<Precious> preciousProvider,
      Provider<AuthManager> authManagerProvider, Provider<Log> logProvider) {
    return new VlsModule_ProvideVlsModelFactory(module, languageManagerProvider, preciousProvider, authManagerProvider, logProvider);
  }

  public static VlsModel provideVlsModel(VlsModule instance, LanguageManager languageManager,
      Precious precious, AuthManager authManager, Log log) {
    // checkNotNullFromProvides throws if the module method returns null, so this path never yields
    // a null VlsModel.
    return Preconditions.checkNotNullFromProvides(instance.provideVlsModel(languageManager, precious, authManager, log));
  }
}
