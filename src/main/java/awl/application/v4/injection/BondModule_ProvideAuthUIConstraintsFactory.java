/*
 * Produces AuthConstraints through BondModule.provideAuthUIConstraints, which receives Resources,
 * AuthManager, VideoEntitlementsManager and LanguageManager. The constructor keeps the module and
 * the four providers. get() resolves the providers in that order and forwards them. create and
 * provideAuthUIConstraints offer the same construction and call in static form.
 */
package awl.application.v4.injection;

import android.content.res.Resources;

import awl.application.brand.AuthConstraints;
import awl.application.v4.session.AuthManager;
import awl.core.LanguageManager;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondModule_ProvideAuthUIConstraintsFactory implements Factory<AuthConstraints> {
  private final BondModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public BondModule_ProvideAuthUIConstraintsFactory(BondModule module,
      Provider<Resources> resourcesProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.authManagerProvider = authManagerProvider;
    this.videoEntitlementsManagerProvider = videoEntitlementsManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * All four providers are resolved before the module runs, and every call repeats this. So each
   * get() may yield a new AuthConstraints, unless the providers or the module reuse objects.
   */
  @Override
  public AuthConstraints get() {
    return provideAuthUIConstraints(module, resourcesProvider.get(), authManagerProvider.get(), videoEntitlementsManagerProvider.get(), languageManagerProvider.get());
  }

  public static BondModule_ProvideAuthUIConstraintsFactory create(BondModule module,
      Provider<Resources> resourcesProvider, Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new BondModule_ProvideAuthUIConstraintsFactory(module, resourcesProvider, authManagerProvider, videoEntitlementsManagerProvider, languageManagerProvider);
  }

  /**
   * A null from the module is rejected here with a NullPointerException. Callers of get() can
   * therefore rely on a non-null AuthConstraints.
   */
  public static AuthConstraints provideAuthUIConstraints(BondModule instance, Resources res,
      AuthManager authManager, VideoEntitlementsManager videoEntitlementsManager,
      LanguageManager languageManager) {
    return Preconditions.checkNotNull(instance.provideAuthUIConstraints(res, authManager, videoEntitlementsManager, languageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
