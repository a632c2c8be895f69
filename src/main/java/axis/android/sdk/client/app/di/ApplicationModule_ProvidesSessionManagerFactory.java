/*
 * Supplies the SessionManager: each get() goes through the static method, which calls the module
 * and rejects a null result with a NullPointerException.
 */
package axis.android.sdk.client.app.di;

import axis.android.sdk.client.account.SessionManager;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Generated factory for ApplicationModule.providesSessionManager().
 */
public final class ApplicationModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSessionManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    // ApplicationModule builds a new SessionManager on every call, so this factory on its own
    // gives a fresh one each time; sharing one instance depends on how the factory is held.
    return providesSessionManager(module);
  }

  public static ApplicationModule_ProvidesSessionManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesSessionManagerFactory(module);
  }

  public static SessionManager providesSessionManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
