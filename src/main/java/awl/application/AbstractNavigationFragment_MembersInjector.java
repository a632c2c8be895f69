/*
 * Supplies a navigation fragment's Precious and SessionManager for Dagger. Each value comes from
 * its own provider at injection time and is passed to the base app fragment's static setters. The
 * navigation fragment therefore reuses the parent fragment's field assignments instead of
 * assigning them itself.
 */
package awl.application;

import evdanix.awl.core.session.SessionManager;

import bond.precious.Precious;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractNavigationFragment_MembersInjector implements
    MembersInjector<AbstractNavigationFragment> {
  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Both providers are only stored; neither is called until injectMembers.
   */
  public AbstractNavigationFragment_MembersInjector(Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AbstractNavigationFragment> create(
      Provider<Precious> preciousProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AbstractNavigationFragment_MembersInjector(preciousProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AbstractNavigationFragment instance) {
    // Precious is fetched and set before the session manager, so if sessionManagerProvider.get()
    // throws, the fragment keeps its Precious but lacks a session manager.
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
  }
}
