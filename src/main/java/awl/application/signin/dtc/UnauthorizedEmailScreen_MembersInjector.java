/*
 * Fills an UnauthorizedEmailScreen's dependencies from three providers. The inherited Precious and
 * SessionManager fields are set through AbstractAppFragment_MembersInjector, and then the screen's
 * own precious field is set from the second Precious provider. Each call to injectMembers asks
 * every provider for a fresh value.
 */
package awl.application.signin.dtc;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.v4.session.SessionManager;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnauthorizedEmailScreen_MembersInjector
    implements MembersInjector<UnauthorizedEmailScreen> {
  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Precious> preciousProvider2;

  public UnauthorizedEmailScreen_MembersInjector(
      Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Precious> preciousProvider2) {
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preciousProvider2 = preciousProvider2;
  }

  public static MembersInjector<UnauthorizedEmailScreen> create(
      Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Precious> preciousProvider2) {
    return new UnauthorizedEmailScreen_MembersInjector(
        preciousProvider, sessionManagerProvider, preciousProvider2);
  }

  /**
   * Each provider's get() runs once per call. Unless the providers share an instance, the
   * inherited precious field and the subclass precious field can end up holding different objects.
   */
  @Override
  public void injectMembers(UnauthorizedEmailScreen instance) {
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(
        instance, sessionManagerProvider.get());
    injectPrecious(instance, preciousProvider2.get());
  }

  /**
   * Assigns the field directly, so the field has to remain accessible from this package.
   */
  public static void injectPrecious(UnauthorizedEmailScreen instance, Precious precious) {
    instance.precious = precious;
  }
}
