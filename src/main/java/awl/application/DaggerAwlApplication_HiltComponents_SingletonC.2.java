package awl.application;
import android.content.res.Resources;
import android.view.Display;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandle;

import awl.application.brand.AuthConstraintsImpl;
import awl.application.brand.BrandConfigurationImpl;
import awl.application.hiltmodules.AppModule;
import awl.application.hiltmodules.AppModule_GetRetrofitClientFactory;
import awl.application.hiltmodules.AppModule_ProvideDisplayFactory;
import awl.application.hiltmodules.AppModule_ProvideGraphQlEndpointFactory;
import awl.application.hiltmodules.AppModule_ProvideOkHttpBuilderFactory;
import awl.application.hiltmodules.AppModule_ProvideResourceFactory;
import awl.application.hiltmodules.AppModule_ProvideReviewManagerFactory;
import awl.application.hiltmodules.OptimizelyModule_ProvideOptimizelyManagerFactory;
import awl.application.pricechange.SubscriptionPriceChangeAlertManager;
import awl.application.profile.manage.account.ManageAccountMenuItemView;
import awl.application.profile.manage.account.ManageAccountMenuItemView_MembersInjector;
import awl.application.row.carousel.PromoTeaserItemLayout;
import awl.application.row.carousel.PromoTeaserItemLayout_MembersInjector;
import awl.application.row.continuewatching.VideoThumbnailItemLayout;
import awl.application.row.continuewatching.VideoThumbnailItemLayout_MembersInjector;
import awl.application.row.featured.FeaturedItemLayout;
import awl.application.row.featured.FeaturedItemLayout_MembersInjector;
import awl.application.row.live.onair.LiveOnAirItemLayout;
import awl.application.row.live.onair.LiveOnAirItemLayout_MembersInjector;
import awl.application.row.upsell.UpsellItemLayout;
import awl.application.row.upsell.UpsellItemLayout_MembersInjector;
import awl.application.v4.odl.screen.OdlScreenModel;
import awl.application.v4.odl.screen.OdlScreenModule;
import awl.application.v4.odl.screen.OdlScreenModule_ProvideOdlViewModelFactory;
import awl.application.widget.button.media.GetSubscriptionButton;
import awl.application.widget.button.media.GetSubscriptionButton_MembersInjector;
import awl.application.widget.profileChooserWidget.ProfileChooserRecyclerview;
import awl.application.widget.profileChooserWidget.ProfileChooserRecyclerview_MembersInjector;

import zenvazo.log.Log;

import bond.core.BondApiAuthManager;
import bond.core.BondNetworkConfigProvider;
import bond.core.BondProvider;
import bond.precious.Precious;
import bond.precious.SecurityUtil;

import ca.zenvazo.cravetv.row.ads.DisplayAdsLayout;
import ca.zenvazo.cravetv.row.ads.DisplayAdsLayout_MembersInjector;

import com.google.android.play.core.review.ReviewManager;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.optimizely.ab.android.sdk.OptimizelyManager;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import evdanix.awl.analytics.BrazeAnalyticsComponent;
import evdanix.awl.analytics.FacebookAnalyticsComponent;
import evdanix.awl.analytics.MParticleAnalyticsComponent;
import evdanix.awl.analytics.WelredorAnalyticsComponent;
import evdanix.awl.analytics.newrelic.NewRelicLoggerTarget;
import evdanix.awl.analytics.repository.AnalyticsRepository;
import evdanix.awl.auth.brand.AuthConstraints;
import evdanix.awl.auth.util.ConnectionUtils;
import evdanix.awl.auth.util.UserCredentialsStorage;
import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.AwlRemoteConfigRepo;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.core.session.VideoEntitlementsManager;
import evdanix.awl.core.util.PermissionManager;
import evdanix.awl.core.util.SettingsPref;
import evdanix.awl.inapprating.InAppRatingController;
import evdanix.awl.inapprating.InAppRatingRepository;
import evdanix.awl.network.core.ISecurityUtil;
import evdanix.awl.network.core.JwtTokenSessionManager;
import evdanix.awl.player.bookmarksyncmng.BookmarkRemoteClientWrapAPI;
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng;
import evdanix.awl.player.di.BookmarkImplModule_ProvideBookmarkRemoteClientWrapAPIFactory;
import evdanix.awl.repositories.GraphQLRepo;
import evdanix.awl.repositories.JwtTokenDataStore;
import evdanix.awl.repositories.LoginRepo;
import evdanix.awl.repositories.ProfileRepo;
import evdanix.awl.repositories.implementations.ACEGraphQLRepoImpl;
import evdanix.awl.repositories.implementations.LoginRepoImpl;
import evdanix.awl.repositories.implementations.ProfileRepoImpl;
import evdanix.awl.ui.component.showpage.BrandedShowPageLogoProvider;
import evdanix.awl.ui.component.showpage.ui.ShowPageViewModel;
import evdanix.awl.ui.widget.adview.AwlDisplayAdsLayout;
import evdanix.awl.ui.widget.adview.AwlDisplayAdsLayout_MembersInjector;

import javax.inject.Provider;

import network.data.apiclients.AwlNetworkConfig;
import network.data.apiclients.reco.RecoApiClient;
import network.data.util.cache.AwlNetworkCache;
import network.data.util.cache.AwlNetworkCacheImpl;
import network.di.RecoAPIClientModule_ProvideAwlNetworkConfigFactory;
import network.di.RecoAPIClientModule_ProvideRecoAPIClientFactory;
import network.di.RecoAPIClientModule_ProvideUrlsConfigFactory;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerAwlApplication_HiltComponents_SingletonC {

  /**
   * One builder per injected view; it carries the parent components so the view graph can read
   * singleton bindings.
   */
  private static final class ViewCBuilder implements AwlApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // checkNotNull rejects null here, at the setter, so a missing view fails at the call site
      // rather than later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View if view() was never called; the parents passed at
      // construction need no such check.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Injects the custom views listed below. Every dependency comes from the singleton component;
   * none is created per view.
   */
  private static final class ViewCImpl extends AwlApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each public inject method hands off to a private one that returns the instance; the returned
     * value is dropped here. Fields on the view stay null until this call returns.
     */
    @Override
    public void injectManageAccountMenuItemView(ManageAccountMenuItemView arg0) {
      injectManageAccountMenuItemView2(arg0);
    }

    @Override
    public void injectPromoTeaserItemLayout(PromoTeaserItemLayout arg0) {
      injectPromoTeaserItemLayout2(arg0);
    }

    @Override
    public void injectVideoThumbnailItemLayout(VideoThumbnailItemLayout arg0) {
      injectVideoThumbnailItemLayout2(arg0);
    }

    @Override
    public void injectFeaturedItemLayout(FeaturedItemLayout arg0) {
      injectFeaturedItemLayout2(arg0);
    }

    @Override
    public void injectLiveOnAirItemLayout(LiveOnAirItemLayout arg0) {
      injectLiveOnAirItemLayout2(arg0);
    }

    @Override
    public void injectUpsellItemLayout(UpsellItemLayout arg0) {
      injectUpsellItemLayout2(arg0);
    }

    @Override
    public void injectGetSubscriptionButton(GetSubscriptionButton arg0) {
      injectGetSubscriptionButton2(arg0);
    }

    @Override
    public void injectProfileChooserRecyclerview(ProfileChooserRecyclerview arg0) {
      injectProfileChooserRecyclerview2(arg0);
    }

    @Override
    public void injectDisplayAdsLayout(DisplayAdsLayout arg0) {
      injectDisplayAdsLayout2(arg0);
    }

    @Override
    public void injectAwlDisplayAdsLayout(AwlDisplayAdsLayout arg0) {
      injectAwlDisplayAdsLayout2(arg0);
    }

    /**
     * Each dependency is obtained through the singleton provider's get() at injection time, so the
     * view sees whatever that provider hands out at that moment.
     */
    private ManageAccountMenuItemView injectManageAccountMenuItemView2(
        ManageAccountMenuItemView instance) {
      ManageAccountMenuItemView_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      ManageAccountMenuItemView_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      return instance;
    }

    private PromoTeaserItemLayout injectPromoTeaserItemLayout2(PromoTeaserItemLayout instance) {
      PromoTeaserItemLayout_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private VideoThumbnailItemLayout injectVideoThumbnailItemLayout2(
        VideoThumbnailItemLayout instance) {
      VideoThumbnailItemLayout_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private FeaturedItemLayout injectFeaturedItemLayout2(FeaturedItemLayout instance) {
      FeaturedItemLayout_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    /**
     * The three setters are independent; they run in this order, but each only stores the value it
     * is given.
     */
    private LiveOnAirItemLayout injectLiveOnAirItemLayout2(LiveOnAirItemLayout instance) {
      LiveOnAirItemLayout_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      LiveOnAirItemLayout_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // upgradeMessage() is called directly on the singleton component, not through a provider
      // field, so it is evaluated fresh for each injected view.
      LiveOnAirItemLayout_MembersInjector.injectUpgradeMessage(instance, singletonCImpl.upgradeMessage());
      return instance;
    }

    private UpsellItemLayout injectUpsellItemLayout2(UpsellItemLayout instance) {
      UpsellItemLayout_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      return instance;
    }

    private GetSubscriptionButton injectGetSubscriptionButton2(GetSubscriptionButton instance) {
      GetSubscriptionButton_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      GetSubscriptionButton_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      GetSubscriptionButton_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      return instance;
    }

    private ProfileChooserRecyclerview injectProfileChooserRecyclerview2(
        ProfileChooserRecyclerview instance) {
      ProfileChooserRecyclerview_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      return instance;
    }

    private DisplayAdsLayout injectDisplayAdsLayout2(DisplayAdsLayout instance) {
      DisplayAdsLayout_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private AwlDisplayAdsLayout injectAwlDisplayAdsLayout2(AwlDisplayAdsLayout instance) {
      AwlDisplayAdsLayout_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }
  }

  /**
   * Builds the component that backs one ViewModel; it holds the singleton and activity-retained
   * parents.
   */
  private static final class ViewModelCBuilder implements AwlApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails immediately with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.ViewModelC build() {
      // Both the handle and the lifecycle are required; build() throws IllegalStateException
      // naming the first one that was never set.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Holds the application-wide providers. Helper methods below without a provider field build
   * their result on each call.
   */
  private static final class SingletonCImpl extends AwlApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final OdlScreenModule odlScreenModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * These providers are non-final so they can be filled after construction. A helper that calls
     * get() on one before it is assigned throws NullPointerException.
     */
    private Provider<Boolean> getApqEnabledProvider;

    private Provider<Precious> providePreciousProvider;

    private Provider<AuthManager> provideAuthManagerProvider;

    /**
     * This type is evdanix.awl.core.session.VideoEntitlementsManager, while the next field holds
     * bond.core.auth.VideoEntitlementsManager. The names differ by one letter, and the views and
     * analytics components below read only the bond one. Swapping them will not compile where the
     * types differ, but will silently pick the wrong manager wherever a caller accepts either.
     */
    private Provider<VideoEntitlementsManager> provideVideoEntitlementManagerProvider;

    private Provider<bond.core.auth.VideoEntitlementsManager> provideVideoEntitlementsManagerProvider;

    private Provider<BrandConfigurationImpl> provideBrandConfigurationImplProvider;

    private Provider<AppData> provideAppDataProvider;

    private Provider<AppConfig> provideAppConfigProvider;

    private Provider<PermissionManager> providePermissionManagerProvider;

    private Provider<InAppRatingController> provideInAppRatingControllerProvider;

    private Provider<OneTrustManager> provideOneTrustManagerProvider;

    private Provider<SecurityUtil> securityUtilProvider;

    /**
     * Three Retrofit providers share this type (here and the privacy-config and public-IP ones
     * below), so only the field name keeps them apart. Passing one in place of another still
     * compiles but points calls at the wrong base client.
     */
    private Provider<Retrofit> provideRemoteConfigRetrofitProvider;

    private Provider<OTPublishersHeadlessSDK> provideOneTrustSDKProvider;

    private Provider<SettingsPref> provideSettingsPrefProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<BrandedShowPageLogoProvider> brandedShowPageLogoProvider;

    private Provider<ShowPageViewModel.ShowLogoProvider> provideShowLogoProvider;

    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<JwtTokenDataStore> jwtTokenDataStoreProvider;

    private Provider<JwtTokenSessionManager> jwtTokenSessionManagerProvider;

    private Provider<BookmarkSyncMng> provideBookmarkSyncMngImplProvider;

    private Provider<LoginRepoImpl> loginRepoImplProvider;

    private Provider<LoginRepo> bindLoginRepoProvider;

    private Provider<ProfileRepoImpl> profileRepoImplProvider;

    private Provider<ProfileRepo> bindProfileRepoProvider;

    private Provider<ACEGraphQLRepoImpl> aCEGraphQLRepoImplProvider;

    private Provider<GraphQLRepo> bindACEGraphQLRepoProvider;

    private Provider<AnalyticsRepository> analyticsRepositoryProvider;

    private Provider<NewRelicLoggerTarget> provideAnalyticsLogTargetProvider;

    private Provider<LanguageManager> provideLanguageManagerProvider;

    private Provider<SessionManager> provideSessionManagerProvider;

    private Provider<AuthConstraintsImpl> authConstraintsImplProvider;

    private Provider<AuthConstraints> provideAuthConstraintsProvider;

    private Provider<BondProvider> provideBondProvider;

    private Provider<ConnectionUtils> providesConnectionUtilProvider;

    private Provider<SubscriptionPriceChangeAlertManager> provideSubscriptionPriceChangeAlertManagerProvider;

    private Provider<UserCredentialsStorage> provideUserCredentialsStorageProvider;

    private Provider<AwlNetworkCacheImpl> awlNetworkCacheImplProvider;

    private Provider<AwlNetworkCache> provideAwlNetworkCacheProvider;

    private Provider<AwlRemoteConfigRepo> provideAwlRemoteConfigRepoProvider;

    /**
     * A bare String provider. Any String-typed consumer will accept it, so keep it matched by
     * field name only to the code that expects this token.
     */
    private Provider<String> provideBasicTokenProvider;

    private Provider<BondApiAuthManager> provideBondApiAuthManagerProvider;

    private Provider<BondNetworkConfigProvider> provideBondNetworkConfigProvider;

    private Provider<Log> provideLogProvider;

    private Provider<Retrofit> providePrivacyConfigRetrofitProvider;

    private Provider<ISecurityUtil> provideSecurityUtilProvider;

    private Provider<Retrofit> provideSmartIdPublicIpRetrofitProvider;

    /**
     * The module fields are assigned before initialize runs because the helper methods below read
     * the fields, not the parameters. Any helper reached during initialize would otherwise see
     * null modules.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        OdlScreenModule odlScreenModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.odlScreenModule = odlScreenModuleParam;
      initialize(applicationContextModuleParam, odlScreenModuleParam);
    }

    /**
     * Nothing here caches the result: each call reaches the factory again with the application
     * context. Every analytics component built below makes its own display() call.
     */
    private Display display() {
      return AppModule_ProvideDisplayFactory.provideDisplay(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private OkHttpClient.Builder okHttpClientBuilder() {
      return AppModule_ProvideOkHttpBuilderFactory.provideOkHttpBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call builds a fresh OkHttp builder through okHttpClientBuilder(), so two Retrofit
     * builders obtained here do not share builder state set by one caller.
     */
    private Retrofit.Builder retrofitBuilder() {
      return AppModule_GetRetrofitClientFactory.getRetrofitClient(okHttpClientBuilder(), provideConverterFactoryProvider.get());
    }

    /**
     * The tap-ad flag is read once, when a WelredorAnalyticsComponent is built, and passed as a
     * primitive. A later change in the remote config repo is not seen by an already built
     * component.
     */
    private boolean namedBoolean() {
      return AppModule.INSTANCE.providesIsTapAdEnabled(provideAwlRemoteConfigRepoProvider.get());
    }

    /**
     * Argument order matters: WelredorAnalyticsComponent takes context before display, while
     * FacebookAnalyticsComponent takes display first. Both are resolved by type, so mixing Context
     * and Display would not compile, but keep each call matched to its own constructor.
     */
    private WelredorAnalyticsComponent welredorAnalyticsComponent() {
      return new WelredorAnalyticsComponent(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), display(), provideAuthManagerProvider.get(), provideVideoEntitlementsManagerProvider.get(), provideBrandConfigurationImplProvider.get(), namedBoolean());
    }

    private FacebookAnalyticsComponent facebookAnalyticsComponent() {
      return new FacebookAnalyticsComponent(display(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAuthManagerProvider.get(), provideVideoEntitlementsManagerProvider.get());
    }

    private BrazeAnalyticsComponent brazeAnalyticsComponent() {
      return new BrazeAnalyticsComponent(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), display(), provideAuthManagerProvider.get(), provideVideoEntitlementsManagerProvider.get());
    }

    /**
     * Takes brand configuration and AppData in addition to the shared context, display, auth and
     * entitlements inputs.
     */
    private MParticleAnalyticsComponent mParticleAnalyticsComponent() {
      return new MParticleAnalyticsComponent(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), display(), provideAuthManagerProvider.get(), provideVideoEntitlementsManagerProvider.get(), provideBrandConfigurationImplProvider.get(), provideAppDataProvider.get());
    }

    /**
     * The endpoint depends on both the APQ flag and the app config, and is recomputed on every
     * call, so it follows whatever those providers return at that moment.
     */
    private String graphQlEndpointString() {
      return AppModule_ProvideGraphQlEndpointFactory.provideGraphQlEndpoint(getApqEnabledProvider.get(), provideAppConfigProvider.get());
    }

    /**
     * A new OptimizelyManager is requested from the factory on each call; nothing here keeps it.
     */
    private OptimizelyManager optimizelyManager() {
      return OptimizelyModule_ProvideOptimizelyManagerFactory.provideOptimizelyManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideBrandConfigurationImplProvider.get(), provideAppDataProvider.get());
    }

    private InAppRatingRepository inAppRatingRepository() {
      return new InAppRatingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ReviewManager reviewManager() {
      return AppModule_ProvideReviewManagerFactory.provideReviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private Resources resources() {
      return AppModule_ProvideResourceFactory.provideResource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unlike the other factories, this provision runs on the module instance stored at
     * construction, so odlScreenModule must be set before this is called.
     */
    private OdlScreenModel odlScreenModel() {
      return OdlScreenModule_ProvideOdlViewModelFactory.provideOdlViewModel(odlScreenModule, provideAuthManagerProvider.get());
    }

    private AwlNetworkConfig.Urls urls() {
      return RecoAPIClientModule_ProvideUrlsConfigFactory.provideUrlsConfig(provideAppConfigProvider.get());
    }

    private AwlNetworkConfig awlNetworkConfig() {
      return RecoAPIClientModule_ProvideAwlNetworkConfigFactory.provideAwlNetworkConfig(urls());
    }

    private RecoApiClient recoApiClient() {
      return RecoAPIClientModule_ProvideRecoAPIClientFactory.provideRecoAPIClient(awlNetworkConfig(), provideBondApiAuthManagerProvider.get(), provideAnalyticsLogTargetProvider.get());
    }

    /**
     * Each call rebuilds the whole chain: app config, then urls, then network config, then the
     * reco client, then this wrapper. No step is reused between calls.
     */
    private BookmarkRemoteClientWrapAPI bookmarkRemoteClientWrapAPI() {
      return BookmarkImplModule_ProvideBookmarkRemoteClientWrapAPIFactory.provideBookmarkRemoteClientWrapAPI(recoApiClient());
    }
  }
}
