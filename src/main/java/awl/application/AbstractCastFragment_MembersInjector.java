/*
 * Dagger injector that fills the Precious and SessionManager members of AbstractCastFragment. It
 * calls get() on each provider once per injection and hands the values to
 * AbstractAppFragment_MembersInjector's static setters. It does not inject anything for cast
 * handling, which comes from the host activity instead.
 */
package awl.application;

import evdanix.awl.core.session.SessionManager;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractCastFragment_MembersInjector implements MembersInjector<AbstractCastFragment> {
  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AbstractCastFragment_MembersInjector(Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AbstractCastFragment> create(Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AbstractCastFragment_MembersInjector(preciousProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AbstractCastFragment instance) {
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
