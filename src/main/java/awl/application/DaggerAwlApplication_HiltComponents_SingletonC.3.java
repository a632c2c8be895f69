package awl.application;
import awl.application.brand.BrandConfigurationImpl;
import awl.application.hiltmodules.AppModule;
import awl.application.hiltmodules.AppModule_ProvideOfflineVideoFactoryFactory;
import awl.application.hiltmodules.UseCases_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory;
import awl.application.network.RetrofitServicePublicIP;
import awl.application.network.RetrofitServiceRedirectURL;
import awl.application.network.RetrofitServiceSmartId;
import awl.application.prefs.PrefsSmartId;
import awl.application.prefs.PriceChangePreference;
import awl.application.repos.RepoHomePage;
import awl.application.repos.usecases.UseCasePublicIP;
import awl.application.repos.usecases.UseCaseRedirectURL;
import awl.application.repos.usecases.UseCaseSmartId;
import awl.application.v4.odl.action.OdlActionModel;
import awl.application.v4.odl.action.OdlActionModule_ProvideOdlActionModuleFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvidePrefsSmartIdFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvidePriceChangePrefsFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideRetrofitServiceRedirectURLFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideRetrofitServiceSmartIdFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideScreenAdUnitShoeQLFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideUseCasePublicIPFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideUseCaseRedirectURLFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideUseCaseSmartIdFactory;

import bond.core.BondApiAuthManager;
import bond.precious.Precious;
import bond.precious.dagger.BondPreciousModule_ProvideShoeQlFactory;
import bond.precious.runnable.screen.ScreenAdUnitShoeQL;
import bond.shoeql.ShoeQl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import evdanix.awl.analytics.newrelic.NewRelicLoggerTarget;
import evdanix.awl.auth.repository.AwlAuthRepository;
import evdanix.awl.auth.repository.EmailVerificationRepository;
import evdanix.awl.auth.repository.di.AwlAuthViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory;
import evdanix.awl.auth.repository.di.AwlVerificationCodeViewModelModule_ProvideEmailVerificationRepositoryFactory;
import evdanix.awl.auth.util.UserCredentialsStorage;
import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp;
import evdanix.awl.core.util.NetworkWatcher;
import evdanix.awl.core.util.di.NetworkWatcherModule_ProvideNetworkWatcherFactory;
import evdanix.awl.network.core.JwtTokenSessionManager;
import evdanix.awl.network.core.interceptors.AuthorizationBasicInterceptor;
import evdanix.awl.network.core.interceptors.AuthorizationBearerInterceptor;
import evdanix.awl.network.core.interceptors.LogOutInterceptor;
import evdanix.awl.player.bookmarksyncmng.BookmarkPersistenceMng;
import evdanix.awl.player.bookmarksyncmng.PrefsBookmarks;
import evdanix.awl.player.di.BookmarkImplModule_ProvideBookmarkPersistenceMngFactory;
import evdanix.awl.player.di.BookmarkImplModule_ProvidePrefsBookmarksFactory;
import evdanix.awl.repositories.AccountRepo;
import evdanix.awl.repositories.ApiBillingRepo;
import evdanix.awl.repositories.AwlAuthAuthenticator;
import evdanix.awl.repositories.BDURepo;
import evdanix.awl.repositories.JwtTokenDataStore;
import evdanix.awl.repositories.LoginRepo;
import evdanix.awl.repositories.ProfileRepo;
import evdanix.awl.repositories.usecases.UseCaseBduLogin;
import evdanix.awl.repositories.usecases.UseCaseCreateDtcAccount;
import evdanix.awl.repositories.usecases.UseCaseDtcPrimaryLogin;
import evdanix.awl.repositories.usecases.UseCaseRefreshJwtLogin;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Holds the application-wide object graph; the private methods in the nested class assemble the
 * dependencies that are not kept in Provider fields.
 */
public final class DaggerAwlApplication_HiltComponents_SingletonC {
  /**
   * Every private method here builds its result at call time, so two calls give two separately
   * built objects. Sharing happens only through the Provider fields.
   */
  private static final class SingletonCImpl extends AwlApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * The Provider fields have no initializer here and are read by the methods below, so they must
     * all be assigned before any of those methods runs, or .get() fails with a null reference.
     */
    private Provider<AppConfig> provideAppConfigProvider;

    private Provider<AuthManager> provideAuthManagerProvider;

    private Provider<LanguageManager> provideLanguageManagerProvider;

    private Provider<UserCredentialsStorage> provideUserCredentialsStorageProvider;

    private Provider<NewRelicLoggerTarget> provideAnalyticsLogTargetProvider;

    private Provider<BrandConfigurationImpl> provideBrandConfigurationImplProvider;

    private Provider<Retrofit> provideSmartIdPublicIpRetrofitProvider;

    private Provider<Precious> providePreciousProvider;

    private Provider<JwtTokenDataStore> jwtTokenDataStoreProvider;

    private Provider<BondApiAuthManager> provideBondApiAuthManagerProvider;

    private Provider<JwtTokenSessionManager> jwtTokenSessionManagerProvider;

    private Provider<LoginRepo> bindLoginRepoProvider;

    private Provider<ProfileRepo> bindProfileRepoProvider;

    /**
     * Built from the application context rather than an activity context, so holding the
     * preferences does not tie them to a screen's lifetime.
     */
    private PrefsBookmarks prefsBookmarks() {
      return BookmarkImplModule_ProvidePrefsBookmarksFactory.providePrefsBookmarks(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private BookmarkPersistenceMng bookmarkPersistenceMng() {
      return BookmarkImplModule_ProvideBookmarkPersistenceMngFactory.provideBookmarkPersistenceMng(prefsBookmarks());
    }

    private NetworkWatcher networkWatcher() {
      return NetworkWatcherModule_ProvideNetworkWatcherFactory.provideNetworkWatcher(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OdlActionModel odlActionModel() {
      // The offline video factory comes from a static call, while the language manager and brand
      // configuration come from the shared providers.
      return OdlActionModule_ProvideOdlActionModuleFactory.provideOdlActionModule(provideLanguageManagerProvider.get(), AppModule_ProvideOfflineVideoFactoryFactory.provideOfflineVideoFactory(), provideBrandConfigurationImplProvider.get());
    }

    private LogOutInterceptor logOutInterceptor() {
      return new LogOutInterceptor(provideBondApiAuthManagerProvider.get(), provideAnalyticsLogTargetProvider.get());
    }

    private AuthorizationBearerInterceptor authorizationBearerInterceptor() {
      return new AuthorizationBearerInterceptor(jwtTokenDataStoreProvider.get(), provideAnalyticsLogTargetProvider.get());
    }

    /**
     * Each call creates its own authenticator and refresh use case. State shared across them has
     * to live in the JWT store and session manager that come from providers.
     */
    private AwlAuthAuthenticator awlAuthAuthenticator() {
      return new AwlAuthAuthenticator(jwtTokenDataStoreProvider.get(), useCaseRefreshJwtLogin());
    }

    private UseCaseRefreshJwtLogin useCaseRefreshJwtLogin() {
      return new UseCaseRefreshJwtLogin(bindLoginRepoProvider.get(), provideBondApiAuthManagerProvider.get(), jwtTokenDataStoreProvider.get(), jwtTokenSessionManagerProvider.get());
    }

    private BDURepo bDURepo() {
      // BDURepo, AccountRepo and ApiBillingRepo each call awlAuthAuthenticator(),
      // logOutInterceptor() and authorizationBearerInterceptor() themselves. So every repo gets
      // its own interceptor instances, built around the same provided token store and auth
      // manager.
      return new BDURepo(okHttpClientBuilder(), retrofitBuilder(), provideAppConfigProvider.get(), awlAuthAuthenticator(), logOutInterceptor(), authorizationBearerInterceptor());
    }

    private UseCaseIsRelinkingScreenSupposedPopUp useCaseIsRelinkingScreenSupposedPopUp() {
      return UseCases_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory.provideUseCaseIsRelinkingScreenSupposedPopUp(bDURepo(), provideAuthManagerProvider.get());
    }

    private UseCaseDtcPrimaryLogin useCaseDtcPrimaryLogin() {
      return new UseCaseDtcPrimaryLogin(bindLoginRepoProvider.get(), bindProfileRepoProvider.get(), provideBondApiAuthManagerProvider.get());
    }

    private UseCaseBduLogin useCaseBduLogin() {
      return new UseCaseBduLogin(bindLoginRepoProvider.get(), bindProfileRepoProvider.get(), provideBondApiAuthManagerProvider.get());
    }

    private AuthorizationBasicInterceptor authorizationBasicInterceptor() {
      return new AuthorizationBasicInterceptor(jwtTokenDataStoreProvider.get(), provideAnalyticsLogTargetProvider.get());
    }

    private AccountRepo accountRepo() {
      // Argument order differs from BDURepo: the basic interceptor comes before the authenticator
      // here. Positional constructor arguments must match AccountRepo's declared order.
      return new AccountRepo(okHttpClientBuilder(), retrofitBuilder(), provideAppConfigProvider.get(), authorizationBasicInterceptor(), awlAuthAuthenticator(), logOutInterceptor(), authorizationBearerInterceptor());
    }

    private UseCaseCreateDtcAccount useCaseCreateDtcAccount() {
      // This builds a second AccountRepo. awlAuthRepository() passes both accountRepo() and this
      // use case, so the repository and the use case hold different AccountRepo instances.
      return new UseCaseCreateDtcAccount(accountRepo(), bindLoginRepoProvider.get(), provideBondApiAuthManagerProvider.get());
    }

    private AwlAuthRepository awlAuthRepository() {
      // useCaseDtcPrimaryLogin() and useCaseBduLogin() take the same provided login repo, profile
      // repo and auth manager. Only accountRepo() is built twice along this path.
      return AwlAuthViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory.provideLinkedBDUFromDTCAccountsRepo(provideUserCredentialsStorageProvider.get(), accountRepo(), useCaseDtcPrimaryLogin(), useCaseBduLogin(), useCaseCreateDtcAccount());
    }

    private EmailVerificationRepository emailVerificationRepository() {
      return AwlVerificationCodeViewModelModule_ProvideEmailVerificationRepositoryFactory.provideEmailVerificationRepository(providePreciousProvider.get(), provideUserCredentialsStorageProvider.get());
    }

    private RetrofitServicePublicIP retrofitServicePublicIP() {
      // Uses the dedicated smart-id/public-IP Retrofit provider, not retrofitBuilder(), unlike the
      // redirect service below.
      return new RetrofitServicePublicIP(provideSmartIdPublicIpRetrofitProvider.get());
    }

    private UseCasePublicIP useCasePublicIP() {
      return HomePageViewModelModule_ProvideUseCasePublicIPFactory.provideUseCasePublicIP(retrofitServicePublicIP());
    }

    private RetrofitServiceRedirectURL retrofitServiceRedirectURL() {
      // The redirect service gets fresh OkHttp and Retrofit builders on each call, configured from
      // the shared AppConfig.
      return HomePageViewModelModule_ProvideRetrofitServiceRedirectURLFactory.provideRetrofitServiceRedirectURL(okHttpClientBuilder(), retrofitBuilder(), provideAppConfigProvider.get());
    }

    private UseCaseRedirectURL useCaseRedirectURL() {
      return HomePageViewModelModule_ProvideUseCaseRedirectURLFactory.provideUseCaseRedirectURL(retrofitServiceRedirectURL(), provideAppConfigProvider.get());
    }

    private RetrofitServiceSmartId retrofitServiceSmartId() {
      return HomePageViewModelModule_ProvideRetrofitServiceSmartIdFactory.provideRetrofitServiceSmartId(provideAppConfigProvider.get());
    }

    private UseCaseSmartId useCaseSmartId() {
      return HomePageViewModelModule_ProvideUseCaseSmartIdFactory.provideUseCaseSmartId(retrofitServiceSmartId());
    }

    private PrefsSmartId prefsSmartId() {
      return HomePageViewModelModule_ProvidePrefsSmartIdFactory.providePrefsSmartId(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ShoeQl shoeQl() {
      // The ShoeQl client pairs the GraphQL endpoint string with the shared auth manager.
      return BondPreciousModule_ProvideShoeQlFactory.provideShoeQl(graphQlEndpointString(), provideBondApiAuthManagerProvider.get());
    }

    private ScreenAdUnitShoeQL screenAdUnitShoeQL() {
      return HomePageViewModelModule_ProvideScreenAdUnitShoeQLFactory.provideScreenAdUnitShoeQL(shoeQl());
    }

    private ApiBillingRepo apiBillingRepo() {
      // This bundles every auth piece the other repos use: the shared auth manager, basic and
      // bearer interceptors, the authenticator and the logout interceptor.
      return new ApiBillingRepo(okHttpClientBuilder(), retrofitBuilder(), provideAppConfigProvider.get(), provideBondApiAuthManagerProvider.get(), authorizationBasicInterceptor(), awlAuthAuthenticator(), logOutInterceptor(), authorizationBearerInterceptor());
    }

    private RepoHomePage repoHomePage() {
      // shoeQl() is evaluated twice on this path: once as a direct argument and once inside
      // screenAdUnitShoeQL(). The repo and the ad-unit query each receive the result of a separate
      // provider call.
      return HomePageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory.provideLinkedBDUFromDTCAccountsRepo(useCasePublicIP(), useCaseRedirectURL(), useCaseSmartId(), prefsSmartId(), provideBrandConfigurationImplProvider.get(), shoeQl(), screenAdUnitShoeQL(), apiBillingRepo());
    }

    private PriceChangePreference priceChangePreference() {
      return HomePageViewModelModule_ProvidePriceChangePrefsFactory.providePriceChangePrefs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    // Advertising id of the device
    private String namedString() {
      // The lookup runs again on every call; nothing in this class caches the value.
      return AppModule.INSTANCE.providesAdvertisingId(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    // Whether the user has limited ad tracking
    private Boolean namedBoolean2() {
      // The return type is the boxed Boolean, so callers that unbox it depend on the module never
      // returning null.
      return AppModule.INSTANCE.providesIsLimitAdTrackingEnabled(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }
  }
}
