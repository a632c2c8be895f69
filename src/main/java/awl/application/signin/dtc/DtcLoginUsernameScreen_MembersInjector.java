/*
 * Injects a DtcLoginUsernameScreen. It sets the inherited Precious and SessionManager fields
 * through the parent fragment's injector, then sets the screen's own public precious field from a
 * third provider. Every injectMembers call takes a fresh value from each provider, and the order
 * is parent fields first, then the subclass field.
 */
package awl.application.signin.dtc;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.v4.session.SessionManager;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DtcLoginUsernameScreen_MembersInjector implements MembersInjector<DtcLoginUsernameScreen> {
  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Separate provider for the screen's own precious field, which is distinct from the inherited
   * field filled through preciousProvider.
   */
  private final Provider<Precious> screenPreciousProvider;

  public DtcLoginUsernameScreen_MembersInjector(Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Precious> screenPreciousProvider) {
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.screenPreciousProvider = screenPreciousProvider;
  }

  public static MembersInjector<DtcLoginUsernameScreen> create(Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Precious> screenPreciousProvider) {
    return new DtcLoginUsernameScreen_MembersInjector(preciousProvider, sessionManagerProvider, screenPreciousProvider);
  }

  @Override
  public void injectMembers(DtcLoginUsernameScreen instance) {
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Runs after both inherited fields are set.
    injectPrecious(instance, screenPreciousProvider.get());
  }

  /**
   * A static direct assignment, callable without building an injector instance.
   */
  public static void injectPrecious(DtcLoginUsernameScreen instance, Precious precious) {
    instance.precious = precious;
  }
}
