/*
 * Fills the injectable fields of an OdlScreenDownloadsFragment from ten providers: the eight an
 * OdlFragment needs plus an OfflineVideoFactory and an OdlActionModel. For the inherited fields,
 * injectMembers reuses the static setters of the AbstractAppFragment and AbstractWindowFragment
 * injectors and of OdlFragment_MembersInjector, so those fields are written exactly as they are
 * for an OdlFragment. It then sets the two fields specific to this fragment. Each call resolves
 * every provider once, in the order the constructor lists them.
 */
package awl.application.v4.odl.screen;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;
import awl.application.offlinedownload.OfflineVideoFactory;
import awl.application.v4.odl.action.OdlActionModel;

import bond.core.BondApiAuthManager;
import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng;

import javax.inject.Provider;

public final class OdlScreenDownloadsFragment_MembersInjector implements MembersInjector<OdlScreenDownloadsFragment> {
  /**
   * The first eight providers mirror OdlFragment_MembersInjector's fields, in the same order.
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
   * The two extra providers feed fields that only this injector sets.
   */
  private final Provider<OfflineVideoFactory> offlineVideoFactoryProvider;

  private final Provider<OdlActionModel> odlActionModelProvider;

  /**
   * Stores providers without null checks, so a null provider fails at get() during injectMembers.
   */
  public OdlScreenDownloadsFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<OdlScreenModel> odlScreenModelProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<OdlActionModel> odlActionModelProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.odlScreenModelProvider = odlScreenModelProvider;
    this.bookmarkSyncMngProvider = bookmarkSyncMngProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.offlineVideoFactoryProvider = offlineVideoFactoryProvider;
    this.odlActionModelProvider = odlActionModelProvider;
  }

  /**
   * Static equivalent of the constructor, returning the interface type.
   */
  public static MembersInjector<OdlScreenDownloadsFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<OdlScreenModel> odlScreenModelProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<OdlActionModel> odlActionModelProvider) {
    return new OdlScreenDownloadsFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, odlScreenModelProvider, bookmarkSyncMngProvider, bondApiAuthManagerProvider, offlineVideoFactoryProvider, odlActionModelProvider);
  }

  /**
   * A throwing provider halts injection partway, leaving earlier fields set and later ones
   * untouched; calling this again overwrites all ten fields.
   */
  @Override
  public void injectMembers(OdlScreenDownloadsFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    // Calling OdlFragment_MembersInjector's setters with this subclass instance keeps a single
    // definition of how these three fields are written, so changing those setters changes this
    // fragment's injection too.
    OdlFragment_MembersInjector.injectOdlScreenModel(instance, odlScreenModelProvider.get());
    OdlFragment_MembersInjector.injectBookmarkSyncMng(instance, bookmarkSyncMngProvider.get());
    OdlFragment_MembersInjector.injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    // offlineVideoFactory and odlActionModel are set last, after every inherited field already
    // holds its value.
    injectOfflineVideoFactory(instance, offlineVideoFactoryProvider.get());
    // The value comes from whichever Provider<OdlActionModel> was passed in; this class cannot
    // tell whether it wraps OdlActionModel_Factory or the module-based factory.
    injectOdlActionModel(instance, odlActionModelProvider.get());
  }

  /**
   * Direct assignment, so the field must not be private; null is stored as given.
   */
  public static void injectOfflineVideoFactory(OdlScreenDownloadsFragment instance,
      OfflineVideoFactory offlineVideoFactory) {
    instance.offlineVideoFactory = offlineVideoFactory;
  }

  /**
   * Same direct write for odlActionModel, with no check.
   */
  public static void injectOdlActionModel(OdlScreenDownloadsFragment instance,
      OdlActionModel odlActionModel) {
    instance.odlActionModel = odlActionModel;
  }
}
