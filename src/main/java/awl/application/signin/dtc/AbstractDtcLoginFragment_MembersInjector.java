/*
 * Fills the Precious and SessionManager fields that AbstractDtcLoginFragment inherits. Each
 * injectMembers call takes a fresh value from both providers and hands the assignment to the
 * parent fragment's injector.
 */
package awl.application.signin.dtc;

import awl.application.AbstractAppFragment_MembersInjector;
import evdanix.awl.core.session.SessionManager;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractDtcLoginFragment_MembersInjector implements MembersInjector<AbstractDtcLoginFragment> {
  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AbstractDtcLoginFragment_MembersInjector(Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AbstractDtcLoginFragment> create(
      Provider<Precious> preciousProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AbstractDtcLoginFragment_MembersInjector(preciousProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AbstractDtcLoginFragment instance) {
    // Only the inherited fields are set here; the screen injectors in this package repeat these
    // two calls before setting their own field.
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
