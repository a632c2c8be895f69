/*
 * Injects a DtcLoginPasswordScreen in two stages. First it sets the two fields inherited from the
 * base fragment through the parent injector, then it sets the screen's own public precious field
 * from a separate provider. Each injectMembers call fetches a new value from every provider.
 */
package awl.application.signin.dtc;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.v4.session.SessionManager;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DtcLoginPasswordScreen_MembersInjector implements MembersInjector<DtcLoginPasswordScreen> {
  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Feeds the screen's own precious field, which is distinct from the inherited one set through
   * preciousProvider.
   */
  private final Provider<Precious> screenPreciousProvider;

  public DtcLoginPasswordScreen_MembersInjector(Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Precious> screenPreciousProvider) {
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.screenPreciousProvider = screenPreciousProvider;
  }

  public static MembersInjector<DtcLoginPasswordScreen> create(Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Precious> screenPreciousProvider) {
    return new DtcLoginPasswordScreen_MembersInjector(preciousProvider, sessionManagerProvider, screenPreciousProvider);
  }

  @Override
  public void injectMembers(DtcLoginPasswordScreen instance) {
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The screen's own field is assigned last, after both inherited fields.
    injectPrecious(instance, screenPreciousProvider.get());
  }

  /**
   * A plain field assignment that is reachable without an injector instance.
   */
  public static void injectPrecious(DtcLoginPasswordScreen instance, Precious precious) {
    instance.precious = precious;
  }
}
