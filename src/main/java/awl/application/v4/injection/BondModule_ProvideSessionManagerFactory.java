/*
 * Builds SessionManager by handing VideoEntitlementsManager, AuthManager and LanguageManager to
 * BondModule.provideSessionManager. The factory holds the module and three providers, resolves
 * them on each get() and keeps no result, so every call reaches the module again.
 */
package awl.application.v4.injection;

import awl.application.v4.session.AuthManager;
import awl.application.v4.session.SessionManager;
import awl.core.LanguageManager;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final BondModule module;

  private final Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public BondModule_ProvideSessionManagerFactory(BondModule module,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<LanguageManager> languageManagerProvider) {
    this.module = module;
    this.videoEntitlementsManagerProvider = videoEntitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * The arguments follow the module signature: entitlements, auth, language. If one provider
   * throws, the remaining ones are not asked and no SessionManager is built.
   */
  @Override
  public SessionManager get() {
    return provideSessionManager(module, videoEntitlementsManagerProvider.get(), authManagerProvider.get(), languageManagerProvider.get());
  }

  public static BondModule_ProvideSessionManagerFactory create(BondModule module,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<LanguageManager> languageManagerProvider) {
    return new BondModule_ProvideSessionManagerFactory(module, videoEntitlementsManagerProvider, authManagerProvider, languageManagerProvider);
  }

  /**
   * Static form for callers that already hold the three values. A null result throws a
   * NullPointerException with the message below.
   */
  public static SessionManager provideSessionManager(BondModule instance,
      VideoEntitlementsManager videoEntitlementsManager, AuthManager authManager,
      LanguageManager languageManager) {
    return Preconditions.checkNotNull(instance.provideSessionManager(videoEntitlementsManager, authManager, languageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
