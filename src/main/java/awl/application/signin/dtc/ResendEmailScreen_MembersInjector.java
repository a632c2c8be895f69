/*
 * Fills a ResendEmailScreen's dependencies from three providers. The inherited Precious and
 * SessionManager fields are set through AbstractAppFragment_MembersInjector, and then the screen's
 * own public precious field is set from the second Precious provider. Every provider is queried on
 * each call to injectMembers.
 */
package awl.application.signin.dtc;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.v4.session.SessionManager;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResendEmailScreen_MembersInjector
    implements MembersInjector<ResendEmailScreen> {
  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Precious> preciousProvider2;

  public ResendEmailScreen_MembersInjector(
      Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Precious> preciousProvider2) {
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preciousProvider2 = preciousProvider2;
  }

  public static MembersInjector<ResendEmailScreen> create(
      Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Precious> preciousProvider2) {
    return new ResendEmailScreen_MembersInjector(
        preciousProvider, sessionManagerProvider, preciousProvider2);
  }

  /**
   * Each get() runs once per call. Unless the two Precious providers hand back a shared instance,
   * the inherited field and the subclass field may reference different objects.
   */
  @Override
  public void injectMembers(ResendEmailScreen instance) {
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(
        instance, sessionManagerProvider.get());
    injectPrecious(instance, preciousProvider2.get());
  }

  /**
   * Writes the field directly, so the field has to stay accessible from this package.
   */
  public static void injectPrecious(ResendEmailScreen instance, Precious precious) {
    instance.precious = precious;
  }
}
