/*
 * Fills a PasswordHelperScreen's dependencies from three providers. The inherited Precious and
 * SessionManager fields are set through AbstractAppFragment_MembersInjector, and then the screen's
 * own public precious field is set from the second Precious provider. Each call to injectMembers
 * asks every provider for a value.
 */
package awl.application.signin.dtc;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.v4.session.SessionManager;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordHelperScreen_MembersInjector
    implements MembersInjector<PasswordHelperScreen> {
  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Precious> preciousProvider2;

  public PasswordHelperScreen_MembersInjector(
      Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Precious> preciousProvider2) {
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preciousProvider2 = preciousProvider2;
  }

  public static MembersInjector<PasswordHelperScreen> create(
      Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Precious> preciousProvider2) {
    return new PasswordHelperScreen_MembersInjector(
        preciousProvider, sessionManagerProvider, preciousProvider2);
  }

  /**
   * Each get() runs once per call. Unless the two Precious providers return a shared instance, the
   * inherited field and the subclass field can hold different objects.
   */
  @Override
  public void injectMembers(PasswordHelperScreen instance) {
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(
        instance, sessionManagerProvider.get());
    injectPrecious(instance, preciousProvider2.get());
  }

  /**
   * Assigns the field directly, so the field has to stay reachable from this package.
   */
  public static void injectPrecious(PasswordHelperScreen instance, Precious precious) {
    instance.precious = precious;
  }
}
