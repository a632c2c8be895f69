/*
 * Fills the injectable fields of an OdlFragment from eight providers. injectMembers resolves each
 * provider once per call and writes the first five values through the
 * AbstractAppFragment_MembersInjector and AbstractWindowFragment_MembersInjector helpers. It then
 * sets odlScreenModel, bookmarkSyncMng and bondApiAuthManager with its own static methods. Those
 * three methods are public and static, and OdlScreenDownloadsFragment_MembersInjector calls them
 * to set the same fields on its subclass instance.
 */
package awl.application.v4.odl.screen;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;

import bond.core.BondApiAuthManager;
import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng;

import javax.inject.Provider;

public final class OdlFragment_MembersInjector implements MembersInjector<OdlFragment> {
  /**
   * Held unresolved; values are obtained only inside injectMembers.
   */
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<OdlScreenModel> odlScreenModelProvider;

  private final Provider<BookmarkSyncMng> bookmarkSyncMngProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  /**
   * No provider is null-checked, so a null one shows up as a NullPointerException when
   * injectMembers calls get() on it.
   */
  public OdlFragment_MembersInjector(Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<OdlScreenModel> odlScreenModelProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.odlScreenModelProvider = odlScreenModelProvider;
    this.bookmarkSyncMngProvider = bookmarkSyncMngProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<OdlFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<OdlScreenModel> odlScreenModelProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    return new OdlFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, odlScreenModelProvider, bookmarkSyncMngProvider, bondApiAuthManagerProvider);
  }

  /**
   * The order is fixed: the entitlements, auth, Precious and session values first, then brand
   * configuration, then this class's three fields. If a provider throws, fields set before it keep
   * their new values and the rest stay as they were.
   */
  @Override
  public void injectMembers(OdlFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectOdlScreenModel(instance, odlScreenModelProvider.get());
    injectBookmarkSyncMng(instance, bookmarkSyncMngProvider.get());
    injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
  }

  /**
   * Direct field write, so odlScreenModel must be visible in this package; because the parameter
   * type is OdlFragment, a subclass instance is accepted as well.
   */
  public static void injectOdlScreenModel(OdlFragment instance, OdlScreenModel odlScreenModel) {
    instance.odlScreenModel = odlScreenModel;
  }

  /**
   * Assigns bookmarkSyncMng directly with no check.
   */
  public static void injectBookmarkSyncMng(OdlFragment instance, BookmarkSyncMng bookmarkSyncMng) {
    instance.bookmarkSyncMng = bookmarkSyncMng;
  }

  /**
   * Like the two setters above, this stores the value as given, null included.
   */
  public static void injectBondApiAuthManager(OdlFragment instance,
      BondApiAuthManager bondApiAuthManager) {
    instance.bondApiAuthManager = bondApiAuthManager;
  }
}
