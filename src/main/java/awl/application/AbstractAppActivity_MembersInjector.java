/*
 * Dagger MembersInjector that fills AbstractAppActivity's two @Inject fields from stored
 * providers; the static helpers do each field assignment and are also called by
 * AbstractCastActivity_MembersInjector.
 */
package awl.application;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class AbstractAppActivity_MembersInjector implements MembersInjector<AbstractAppActivity> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  public AbstractAppActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<AbstractAppActivity> create(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider) {
    return new AbstractAppActivity_MembersInjector(authManagerProvider, appDataProvider);
  }

  @Override
  public void injectMembers(AbstractAppActivity instance) {
    // Each provider is asked once per call, authManager first, then appData, and any value already
    // in the fields is overwritten.
    injectAuthManager(instance, authManagerProvider.get());
    injectAppData(instance, appDataProvider.get());
  }

  public static void injectAuthManager(AbstractAppActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAppData(AbstractAppActivity instance, AppData appData) {
    instance.appData = appData;
  }
}
