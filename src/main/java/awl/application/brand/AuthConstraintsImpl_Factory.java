/*
 * Supplies AuthConstraintsImpl objects for dependency injection from four providers: resources,
 * auth, video entitlements and language. Each get call pulls a value from every provider and
 * builds a new instance, so nothing is cached here. create wraps the providers into a factory,
 * while newInstance builds the object directly from values the caller already holds.
 */
package awl.application.brand;

import android.content.res.Resources;

import dagger.internal.Factory;

import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.VideoEntitlementsManager;

import javax.inject.Provider;

public final class AuthConstraintsImpl_Factory implements Factory<AuthConstraintsImpl> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public AuthConstraintsImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public AuthConstraintsImpl get() {
    // Values are passed positionally, so the provider order must match the order of the
    // AuthConstraintsImpl constructor's parameters.
    return newInstance(resourcesProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get(), languageManagerProvider.get());
  }

  public static AuthConstraintsImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new AuthConstraintsImpl_Factory(resourcesProvider, authManagerProvider, entitlementsManagerProvider, languageManagerProvider);
  }

  /**
   * Bypasses the providers entirely, letting a caller that already holds the four dependencies
   * construct the object without a factory.
   */
  public static AuthConstraintsImpl newInstance(Resources resources, AuthManager authManager,
      VideoEntitlementsManager entitlementsManager, LanguageManager languageManager) {
    return new AuthConstraintsImpl(resources, authManager, entitlementsManager, languageManager);
  }
}
