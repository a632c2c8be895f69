/*
 * Supplies the SessionManager. Each get reads an AuthManager and then a LanguageManager from their
 * providers and passes both to AwlCoreModule.provideSessionManager.
 */
package evdanix.awl.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;
import javax.inject.Provider;

public final class AwlCoreModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public AwlCoreModule_ProvideSessionManagerFactory(Provider<AuthManager> authManagerProvider, Provider<LanguageManager> languageManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public SessionManager get() {
    // Both providers are called on every get, so the two managers are shared only if the graph
    // scopes them. A null SessionManager throws a NullPointerException.
    return provideSessionManager(authManagerProvider.get(), languageManagerProvider.get());
  }

  public static AwlCoreModule_ProvideSessionManagerFactory create(Provider<AuthManager> authManagerProvider, Provider<LanguageManager> languageManagerProvider) {
    return new AwlCoreModule_ProvideSessionManagerFactory(authManagerProvider, languageManagerProvider);
  }

  public static SessionManager provideSessionManager(AuthManager authManager, LanguageManager languageManager) {
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.provideSessionManager(authManager, languageManager));
  }
}
