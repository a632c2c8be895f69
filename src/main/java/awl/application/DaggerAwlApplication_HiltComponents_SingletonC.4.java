package awl.application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import awl.application.brand.AuthConstraintsImpl;
import awl.application.brand.BrandConfigurationImpl;
import awl.application.content.UpgradeMessage;
import awl.application.hiltmodules.AppModule;
import awl.application.hiltmodules.AppModule_ProvideCapiDateUtilFactory;
import awl.application.hiltmodules.AppModule_ProvideUpsellMessageUtilFactory;
import awl.application.pricechange.SubscriptionPriceChangeAlertManager;
import awl.application.util.CapiDateUtil;
import awl.application.v4.odl.screen.OdlScreenModule;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;
import bond.core.BondNetworkConfigProvider;
import bond.core.BondProvider;
import bond.precious.Precious;
import bond.precious.SecurityUtil;
import com.google.common.collect.ImmutableSet;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import evdanix.awl.analytics.newrelic.NewRelicLoggerTarget;
import evdanix.awl.analytics.repository.AnalyticsRepository;
import evdanix.awl.auth.brand.AuthConstraints;
import evdanix.awl.auth.util.ConnectionUtils;
import evdanix.awl.auth.util.UserCredentialsStorage;
import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.AwlRemoteConfigRepo;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.core.session.VideoEntitlementsManager;
import evdanix.awl.core.util.PermissionManager;
import evdanix.awl.core.util.SettingsPref;
import evdanix.awl.inapprating.InAppRatingController;
import evdanix.awl.network.core.IJwtTokenManager;
import evdanix.awl.network.core.ISecurityUtil;
import evdanix.awl.network.core.JwtTokenSessionManager;
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng;
import evdanix.awl.repositories.GraphQLRepo;
import evdanix.awl.repositories.JwtTokenDataStore;
import evdanix.awl.repositories.LoginRepo;
import evdanix.awl.repositories.ProfileRepo;
import evdanix.awl.repositories.implementations.ACEGraphQLRepoImpl;
import evdanix.awl.repositories.implementations.LoginRepoImpl;
import evdanix.awl.repositories.implementations.ProfileRepoImpl;
import evdanix.awl.ui.component.showpage.BrandedShowPageLogoProvider;
import evdanix.awl.ui.component.showpage.ui.CTAStateManager;
import evdanix.awl.ui.component.showpage.ui.CTAStateManager_Factory;
import evdanix.awl.ui.component.showpage.ui.CTAStateManager_MembersInjector;
import evdanix.awl.ui.component.showpage.ui.ShowPageViewModel;
import java.util.Set;

import javax.inject.Provider;
import network.data.util.cache.AwlNetworkCache;
import network.data.util.cache.AwlNetworkCacheImpl;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Singleton-scoped dependency graph for AwlApplication. Every binding held in a
 * DoubleCheck-wrapped field is built at most once and then shared by every caller of that field.
 */
public final class DaggerAwlApplication_HiltComponents_SingletonC {

  /**
   * Holds one provider field per application-wide binding. All of them must be assigned in
   * initialize before any accessor or injector below calls get().
   */
  private static final class SingletonCImpl extends AwlApplication_HiltComponents.SingletonC {
    private Provider<ACEGraphQLRepoImpl> aCEGraphQLRepoImplProvider;

    private Provider<AnalyticsRepository> analyticsRepositoryProvider;

    private Provider<AuthConstraintsImpl> authConstraintsImplProvider;

    private Provider<AwlNetworkCacheImpl> awlNetworkCacheImplProvider;

    private Provider<GraphQLRepo> bindACEGraphQLRepoProvider;

    private Provider<LoginRepo> bindLoginRepoProvider;

    private Provider<ProfileRepo> bindProfileRepoProvider;

    private Provider<BrandedShowPageLogoProvider> brandedShowPageLogoProvider;

    private Provider<Boolean> getApqEnabledProvider;

    private Provider<JwtTokenDataStore> jwtTokenDataStoreProvider;

    private Provider<JwtTokenSessionManager> jwtTokenSessionManagerProvider;

    private Provider<LoginRepoImpl> loginRepoImplProvider;

    private Provider<ProfileRepoImpl> profileRepoImplProvider;

    private Provider<NewRelicLoggerTarget> provideAnalyticsLogTargetProvider;

    private Provider<AppConfig> provideAppConfigProvider;

    private Provider<AppData> provideAppDataProvider;

    private Provider<AuthConstraints> provideAuthConstraintsProvider;

    private Provider<AuthManager> provideAuthManagerProvider;

    private Provider<AwlNetworkCache> provideAwlNetworkCacheProvider;

    private Provider<AwlRemoteConfigRepo> provideAwlRemoteConfigRepoProvider;

    private Provider<String> provideBasicTokenProvider;

    private Provider<bond.core.BondApiAuthManager> provideBondApiAuthManagerProvider;

    private Provider<BondNetworkConfigProvider> provideBondNetworkConfigProvider;

    private Provider<BondProvider> provideBondProvider;

    private Provider<BookmarkSyncMng> provideBookmarkSyncMngImplProvider;

    private Provider<BrandConfigurationImpl> provideBrandConfigurationImplProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<InAppRatingController> provideInAppRatingControllerProvider;

    private Provider<LanguageManager> provideLanguageManagerProvider;

    private Provider<Log> provideLogProvider;

    private Provider<OneTrustManager> provideOneTrustManagerProvider;

    private Provider<OTPublishersHeadlessSDK> provideOneTrustSDKProvider;

    private Provider<PermissionManager> providePermissionManagerProvider;

    private Provider<Precious> providePreciousProvider;

    private Provider<Retrofit> providePrivacyConfigRetrofitProvider;

    private Provider<Retrofit> provideRemoteConfigRetrofitProvider;

    private Provider<ISecurityUtil> provideSecurityUtilProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<SettingsPref> provideSettingsPrefProvider;

    private Provider<ShowPageViewModel.ShowLogoProvider> provideShowLogoProvider;

    private Provider<Retrofit> provideSmartIdPublicIpRetrofitProvider;

    private Provider<SubscriptionPriceChangeAlertManager> provideSubscriptionPriceChangeAlertManagerProvider;

    private Provider<UserCredentialsStorage> provideUserCredentialsStorageProvider;

    private Provider<VideoEntitlementsManager> provideVideoEntitlementManagerProvider;

    private Provider<bond.core.auth.VideoEntitlementsManager> provideVideoEntitlementsManagerProvider;

    private Provider<ConnectionUtils> providesConnectionUtilProvider;

    private Provider<SecurityUtil> securityUtilProvider;

    /**
     * Passed into every SwitchingProvider so that, when a binding is built, it reaches back to
     * this same component and its already-cached dependencies.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Only stores providers. DoubleCheck.provider does not call get(), so no object is created
     * here and the assignment order does not follow the ids. Each id from 0 to 40 is used exactly
     * once; a reused id would make two fields serve the same binding.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final OdlScreenModule odlScreenModuleParam) {
      // DoubleCheck caches the first result of get() and returns that same instance afterwards,
      // also across threads.
      this.provideLogProvider = DoubleCheck.provider(new SwitchingProvider<Log>(singletonCImpl, 0));
      this.provideAppDataProvider = DoubleCheck.provider(new SwitchingProvider<AppData>(singletonCImpl, 2));
      this.provideAppConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppConfig>(singletonCImpl, 1));
      this.provideBondApiAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<bond.core.BondApiAuthManager>(singletonCImpl, 5));
      this.provideBrandConfigurationImplProvider = DoubleCheck.provider(new SwitchingProvider<BrandConfigurationImpl>(singletonCImpl, 7));
      this.provideLanguageManagerProvider = DoubleCheck.provider(new SwitchingProvider<LanguageManager>(singletonCImpl, 6));
      this.provideBasicTokenProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 9));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 10));
      // This provider is kept bare and never wrapped, so only provideSecurityUtilProvider below
      // gives the shared instance. Consumers should go through that field.
      this.securityUtilProvider = new SwitchingProvider<>(singletonCImpl, 11);
      // The raw Provider cast lets the SecurityUtil binding be served as ISecurityUtil. The
      // compiler does not check this, so the id-11 binding must produce something that implements
      // ISecurityUtil.
      this.provideSecurityUtilProvider = DoubleCheck.provider((Provider) securityUtilProvider);
      this.jwtTokenDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<JwtTokenDataStore>(singletonCImpl, 8));
      this.provideAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthManager>(singletonCImpl, 4));
      this.provideSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 3));
      // This is the bond.core.auth type. provideVideoEntitlementManagerProvider (id 29, no "s")
      // holds the evdanix.awl.core.session type. The two are separate singletons and easy to mix
      // up.
      this.provideVideoEntitlementsManagerProvider = DoubleCheck.provider(new SwitchingProvider<bond.core.auth.VideoEntitlementsManager>(singletonCImpl, 12));
      this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonCImpl, 15));
      this.provideRemoteConfigRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.providePrivacyConfigRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 16));
      this.provideAwlRemoteConfigRepoProvider = DoubleCheck.provider(new SwitchingProvider<AwlRemoteConfigRepo>(singletonCImpl, 13));
      this.getApqEnabledProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(singletonCImpl, 20));
      this.provideBondNetworkConfigProvider = DoubleCheck.provider(new SwitchingProvider<BondNetworkConfigProvider>(singletonCImpl, 19));
      this.provideAnalyticsLogTargetProvider = DoubleCheck.provider(new SwitchingProvider<NewRelicLoggerTarget>(singletonCImpl, 21));
      this.provideBondProvider = DoubleCheck.provider(new SwitchingProvider<BondProvider>(singletonCImpl, 18));
      // Same bare-plus-wrapped pattern as securityUtilProvider, so AwlNetworkCacheImpl is shared
      // as AwlNetworkCache.
      this.awlNetworkCacheImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.provideAwlNetworkCacheProvider = DoubleCheck.provider((Provider) awlNetworkCacheImplProvider);
      this.providePreciousProvider = DoubleCheck.provider(new SwitchingProvider<Precious>(singletonCImpl, 17));
      this.provideInAppRatingControllerProvider = DoubleCheck.provider(new SwitchingProvider<InAppRatingController>(singletonCImpl, 23));
      this.providesConnectionUtilProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionUtils>(singletonCImpl, 24));
      this.provideOneTrustSDKProvider = DoubleCheck.provider(new SwitchingProvider<OTPublishersHeadlessSDK>(singletonCImpl, 26));
      this.provideOneTrustManagerProvider = DoubleCheck.provider(new SwitchingProvider<OneTrustManager>(singletonCImpl, 25));
      this.provideSettingsPrefProvider = DoubleCheck.provider(new SwitchingProvider<SettingsPref>(singletonCImpl, 27));
      this.provideVideoEntitlementManagerProvider = DoubleCheck.provider(new SwitchingProvider<VideoEntitlementsManager>(singletonCImpl, 29));
      // AuthConstraintsImpl is exposed only as AuthConstraints, through the wrapped field on the
      // next line.
      this.authConstraintsImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.provideAuthConstraintsProvider = DoubleCheck.provider((Provider) authConstraintsImplProvider);
      this.analyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsRepository>(singletonCImpl, 30));
      this.providePermissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(singletonCImpl, 31));
      this.provideBookmarkSyncMngImplProvider = DoubleCheck.provider(new SwitchingProvider<BookmarkSyncMng>(singletonCImpl, 32));
      // LoginRepoImpl, ProfileRepoImpl, ACEGraphQLRepoImpl and BrandedShowPageLogoProvider below
      // follow the same pattern. Only their interface-typed fields are cached.
      this.loginRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindLoginRepoProvider = DoubleCheck.provider((Provider) loginRepoImplProvider);
      this.jwtTokenSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<JwtTokenSessionManager>(singletonCImpl, 34));
      this.provideUserCredentialsStorageProvider = DoubleCheck.provider(new SwitchingProvider<UserCredentialsStorage>(singletonCImpl, 35));
      this.profileRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.bindProfileRepoProvider = DoubleCheck.provider((Provider) profileRepoImplProvider);
      this.provideSmartIdPublicIpRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 37));
      this.provideSubscriptionPriceChangeAlertManagerProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionPriceChangeAlertManager>(singletonCImpl, 38));
      this.aCEGraphQLRepoImplProvider = new SwitchingProvider<>(singletonCImpl, 39);
      this.bindACEGraphQLRepoProvider = DoubleCheck.provider((Provider) aCEGraphQLRepoImplProvider);
      this.brandedShowPageLogoProvider = new SwitchingProvider<>(singletonCImpl, 40);
      this.provideShowLogoProvider = DoubleCheck.provider((Provider) brandedShowPageLogoProvider);
    }

    @Override
    public void injectAwlApplication(AwlApplication awlApplication) {
      // The returned instance is ignored because members are set on the object that was passed in.
      injectAwlApplication2(awlApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Nothing contributes to this set, so callers always get an empty, immutable set and never
      // null.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public int getVersionCode() {
      // Not cached: the value is read again from the application context on every call.
      return AppModule.INSTANCE.provideVersionCode(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public IJwtTokenManager getTokenManager() {
      // Returns the same JwtTokenDataStore singleton that is injected into the application as its
      // token manager.
      return jwtTokenDataStoreProvider.get();
    }

    @Override
    public VideoEntitlementsManager getVideoEntitlementsManager() {
      // Serves the evdanix.awl.core.session type (id 29). entitlementsManager() and
      // videoEntitlementsManager() serve the bond.core.auth type instead.
      return provideVideoEntitlementManagerProvider.get();
    }

    @Override
    public BrandConfiguration getBrandConfiguration() {
      // getBrandConfiguration, brandConfiguration and getBrandConfig all return the one cached
      // BrandConfigurationImpl.
      return provideBrandConfigurationImplProvider.get();
    }

    @Override
    public AuthManager getAuthManager() {
      return provideAuthManagerProvider.get();
    }

    @Override
    public CapiDateUtil capiDateUtil() {
      // Builds a new CapiDateUtil on each call. Only its Log and LanguageManager are shared
      // singletons.
      return AppModule_ProvideCapiDateUtilFactory.provideCapiDateUtil(provideLogProvider.get(), provideLanguageManagerProvider.get());
    }

    @Override
    public SessionManager sessionManager() {
      return provideSessionManagerProvider.get();
    }

    @Override
    public bond.core.auth.VideoEntitlementsManager entitlementsManager() {
      return provideVideoEntitlementsManagerProvider.get();
    }

    @Override
    public LanguageManager languageManager() {
      return provideLanguageManagerProvider.get();
    }

    @Override
    public bond.core.auth.VideoEntitlementsManager videoEntitlementsManager() {
      return provideVideoEntitlementsManagerProvider.get();
    }

    @Override
    public BondApiAuthManager apiAuthManager() {
      return provideBondApiAuthManagerProvider.get();
    }

    @Override
    public AppConfig appConfig() {
      return provideAppConfigProvider.get();
    }

    @Override
    public AppData appData() {
      return provideAppDataProvider.get();
    }

    @Override
    public AnalyticsRepository provideAnalyticsRepository() {
      return analyticsRepositoryProvider.get();
    }

    @Override
    public BrandConfiguration brandConfiguration() {
      return provideBrandConfigurationImplProvider.get();
    }

    @Override
    public BondApiAuthManager bondApiAuthManager() {
      return provideBondApiAuthManagerProvider.get();
    }

    @Override
    public BrandConfiguration getBrandConfig() {
      return provideBrandConfigurationImplProvider.get();
    }

    @Override
    public Precious getPrecious() {
      return providePreciousProvider.get();
    }

    @Override
    public AuthConstraints getAuthConstraints() {
      return provideAuthConstraintsProvider.get();
    }

    @Override
    public SettingsPref settingsPref() {
      return provideSettingsPrefProvider.get();
    }

    @Override
    public AuthManager authManager() {
      return provideAuthManagerProvider.get();
    }

    @Override
    public CTAStateManager ctaStateManager() {
      // Builds a new CTAStateManager on each call. The constructor takes brand configuration and
      // auth manager, and the entitlements manager is set afterwards by field injection. The
      // object must not be used before injectCTAStateManager returns.
      return injectCTAStateManager(CTAStateManager_Factory.newInstance(provideBrandConfigurationImplProvider.get(), provideAuthManagerProvider.get()));
    }

    @Override
    public Precious precious() {
      return providePreciousProvider.get();
    }

    @Override
    public UpgradeMessage upgradeMessage() {
      // Builds a new UpgradeMessage on each call, with a fresh upsell message util each time. The
      // other three arguments are shared singletons.
      return new UpgradeMessage(provideAuthManagerProvider.get(), provideVideoEntitlementsManagerProvider.get(), AppModule_ProvideUpsellMessageUtilFactory.provideUpsellMessageUtil(), provideBrandConfigurationImplProvider.get());
    }

    @Override
    public ConnectionUtils connectionUtils() {
      return providesConnectionUtilProvider.get();
    }

    /**
     * Calling get() here forces each listed singleton to be created during application injection,
     * in this order. A binding whose construction fails will therefore fail application startup.
     */
    private AwlApplication injectAwlApplication2(AwlApplication instance) {
      AwlApplication_MembersInjector.injectLog(instance, provideLogProvider.get());
      AwlApplication_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
      // capiDateUtil() is not cached, so the application holds its own CapiDateUtil instance.
      AwlApplication_MembersInjector.injectCapiDateUtil(instance, capiDateUtil());
      AwlApplication_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      AwlApplication_MembersInjector.injectWelredorAnalyticsComponent(instance, welredorAnalyticsComponent());
      AwlApplication_MembersInjector.injectFacebookAnalyticsComponent(instance, facebookAnalyticsComponent());
      AwlApplication_MembersInjector.injectBrazeAnalyticsComponent(instance, brazeAnalyticsComponent());
      AwlApplication_MembersInjector.injectMParticleAnalyticsComponent(instance, mParticleAnalyticsComponent());
      AwlApplication_MembersInjector.injectPrecious(instance, providePreciousProvider.get());
      AwlApplication_MembersInjector.injectBrandConfig(instance, provideBrandConfigurationImplProvider.get());
      AwlApplication_MembersInjector.injectAppData(instance, provideAppDataProvider.get());
      // The token manager is the JwtTokenDataStore singleton, the same object that
      // getTokenManager() returns.
      AwlApplication_MembersInjector.injectTokenManager(instance, jwtTokenDataStoreProvider.get());
      AwlApplication_MembersInjector.injectBondApiAuthManager(instance, provideBondApiAuthManagerProvider.get());
      AwlApplication_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
      AwlApplication_MembersInjector.injectOptimizelyManager(instance, optimizelyManager());
      AwlApplication_MembersInjector.injectAwlRemoteConfigRepo(instance, provideAwlRemoteConfigRepoProvider.get());
      AwlApplication_MembersInjector.injectBondProvider(instance, provideBondProvider.get());
      AwlApplication_MembersInjector.injectLanguageManager(instance, provideLanguageManagerProvider.get());
      AwlApplication_MembersInjector.injectVideoEntitlementsManager(instance, provideVideoEntitlementsManagerProvider.get());
      AwlApplication_MembersInjector.injectInAppRatingController(instance, provideInAppRatingControllerProvider.get());
      AwlApplication_MembersInjector.injectConnectionUtils(instance, providesConnectionUtilProvider.get());
      AwlApplication_MembersInjector.injectOnetrustManager(instance, provideOneTrustManagerProvider.get());
      AwlApplication_MembersInjector.injectAnalyticsLogTarget(instance, provideAnalyticsLogTargetProvider.get());
      // Unboxed here, so the id-20 binding must never yield null, or this line throws
      // NullPointerException.
      AwlApplication_MembersInjector.injectIsAPQFeatureEnabled(instance, getApqEnabledProvider.get().booleanValue());
      AwlApplication_MembersInjector.injectSettingsPref(instance, provideSettingsPrefProvider.get());
      return instance;
    }

    private CTAStateManager injectCTAStateManager(CTAStateManager instance) {
      // Uses the evdanix.awl.core.session entitlements manager (id 29), not the bond.core.auth one.
      CTAStateManager_MembersInjector.injectEntitlementsManager(instance, provideVideoEntitlementManagerProvider.get());
      return instance;
    }

    /**
     * A Provider identified only by an integer id. The id selects which binding to build, and the
     * back-reference lets that binding read the component's other providers. It does no caching
     * itself; sharing comes from DoubleCheck wrapping.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
