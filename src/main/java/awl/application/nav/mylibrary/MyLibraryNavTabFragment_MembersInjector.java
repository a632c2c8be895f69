package awl.application.nav.mylibrary;

import awl.application.AbstractAppFragment_MembersInjector;
import awl.application.AbstractWindowFragment_MembersInjector;
import awl.application.v4.odl.screen.OdlScreenModel;

import bond.core.BondApiAuthManager;
import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyLibraryNavTabFragment_MembersInjector implements MembersInjector<MyLibraryNavTabFragment> {
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider2;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<OdlScreenModel> odlScreenModelProvider;

  private final Provider<BookmarkSyncMng> bookmarkSyncMngProvider;

  public MyLibraryNavTabFragment_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<OdlScreenModel> odlScreenModelProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.preciousProvider = preciousProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.brandConfigurationProvider2 = brandConfigurationProvider2;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.odlScreenModelProvider = odlScreenModelProvider;
    this.bookmarkSyncMngProvider = bookmarkSyncMngProvider;
  }

  public static MembersInjector<MyLibraryNavTabFragment> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<Precious> preciousProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<BrandConfiguration> brandConfigurationProvider2,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<OdlScreenModel> odlScreenModelProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider) {
    return new MyLibraryNavTabFragment_MembersInjector(entitlementsManagerProvider, authManagerProvider, preciousProvider, sessionManagerProvider, brandConfigurationProvider, brandConfigurationProvider2, bondApiAuthManagerProvider, odlScreenModelProvider, bookmarkSyncMngProvider);
  }

  @Override
  public void injectMembers(MyLibraryNavTabFragment instance) {
    AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AbstractAppFragment_MembersInjector.injectPrecious(instance, preciousProvider.get());
    AbstractAppFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider2.get());
    injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    injectOdlScreenModel(instance, odlScreenModelProvider.get());
    injectBookmarkSyncMng(instance, bookmarkSyncMngProvider.get());
  }

  @InjectedFieldSignature("awl.application.nav.mylibrary.MyLibraryNavTabFragment.brandConfiguration")
  public static void injectBrandConfiguration(MyLibraryNavTabFragment instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  @InjectedFieldSignature("awl.application.nav.mylibrary.MyLibraryNavTabFragment.bondApiAuthManager")
  public static void injectBondApiAuthManager(MyLibraryNavTabFragment instance,
      BondApiAuthManager bondApiAuthManager) {
    instance.bondApiAuthManager = bondApiAuthManager;
  }

  @InjectedFieldSignature("awl.application.nav.mylibrary.MyLibraryNavTabFragment.odlScreenModel")
  public static void injectOdlScreenModel(MyLibraryNavTabFragment instance,
      OdlScreenModel odlScreenModel) {
    instance.odlScreenModel = odlScreenModel;
  }

  @InjectedFieldSignature("awl.application.nav.mylibrary.MyLibraryNavTabFragment.bookmarkSyncMng")
  public static void injectBookmarkSyncMng(MyLibraryNavTabFragment instance,
      BookmarkSyncMng bookmarkSyncMng) {
    instance.bookmarkSyncMng = bookmarkSyncMng;
  }
}
