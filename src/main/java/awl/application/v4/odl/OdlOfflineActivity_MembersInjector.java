/*
 * Fills the injectable fields of an OdlOfflineActivity from ten providers held since construction.
 * injectMembers pulls one value from each provider per call. It writes eight of them through the
 * static setters of AbstractAppActivity_MembersInjector, AbstractWindowActivity_MembersInjector
 * and AbstractCastActivity_MembersInjector, in that order, and then sets the two fields this class
 * handles itself. The static create method and the public constructor build the same injector. The
 * public static inject methods set a field from an instance and a value without needing any
 * provider.
 */
package awl.application.v4.odl;

import awl.application.AbstractAppActivity_MembersInjector;
import awl.application.AbstractCastActivity_MembersInjector;
import awl.application.AbstractWindowActivity_MembersInjector;
import awl.application.v4.odl.screen.OdlScreenModel;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng;

import javax.inject.Provider;

public final class OdlOfflineActivity_MembersInjector implements MembersInjector<OdlOfflineActivity> {
  /**
   * The providers are stored unresolved and get() is deferred to injectMembers, so how each value
   * is created or shared follows whatever binding that provider wraps.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<OdlScreenModel> odlScreenModelProvider;

  private final Provider<BookmarkSyncMng> bookmarkSyncMngProvider;

  /**
   * Stores each provider as given with no null check, so a null provider fails only when
   * injectMembers calls get() on it.
   */
  public OdlOfflineActivity_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<AppData> appDataProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<Precious> preciousProvider, Provider<OdlScreenModel> odlScreenModelProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider) {
    this.authManagerProvider = authManagerProvider;
    this.appDataProvider = appDataProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.logProvider = logProvider;
    this.preciousProvider = preciousProvider;
    this.odlScreenModelProvider = odlScreenModelProvider;
    this.bookmarkSyncMngProvider = bookmarkSyncMngProvider;
  }

  /**
   * Factory method equivalent to the constructor; its return type is the MembersInjector
   * interface, so callers do not depend on the concrete class.
   */
  public static MembersInjector<OdlOfflineActivity> create(
      Provider<AuthManager> authManagerProvider, Provider<AppData> appDataProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Log> logProvider,
      Provider<Precious> preciousProvider, Provider<OdlScreenModel> odlScreenModelProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider) {
    return new OdlOfflineActivity_MembersInjector(authManagerProvider, appDataProvider, bondApiAuthManagerProvider, sessionManagerProvider, brandConfigurationProvider, languageManagerProvider, logProvider, preciousProvider, odlScreenModelProvider, bookmarkSyncMngProvider);
  }

  /**
   * Sets ten fields in a fixed order, with the AbstractAppActivity, AbstractWindowActivity and
   * AbstractCastActivity helpers first and then odlScreenModel and bookmarkSyncMng. If a provider
   * throws, the sequence stops: earlier fields keep their new values and later ones stay unset.
   * Calling it twice on one instance reassigns every field with fresh provider results.
   */
  @Override
  public void injectMembers(OdlOfflineActivity instance) {
    AbstractAppActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppActivity_MembersInjector.injectAppData(instance, appDataProvider.get());
    AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, languageManagerProvider.get());
    AbstractWindowActivity_MembersInjector.injectLog(instance, logProvider.get());
    AbstractCastActivity_MembersInjector.injectPrecious(instance, preciousProvider.get());
    // Goes through the public static setter below rather than assigning inline, so both paths
    // write the field the same way.
    injectOdlScreenModel(instance, odlScreenModelProvider.get());
    injectBookmarkSyncMng(instance, bookmarkSyncMngProvider.get());
  }

  /**
   * Writes the field directly, so odlScreenModel must be visible from this package; any value,
   * null included, is stored without a check.
   */
  public static void injectOdlScreenModel(OdlOfflineActivity instance,
      OdlScreenModel odlScreenModel) {
    instance.odlScreenModel = odlScreenModel;
  }

  /**
   * Same direct assignment for bookmarkSyncMng, with no null check.
   */
  public static void injectBookmarkSyncMng(OdlOfflineActivity instance,
      BookmarkSyncMng bookmarkSyncMng) {
    instance.bookmarkSyncMng = bookmarkSyncMng;
  }
}
