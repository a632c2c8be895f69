/*
 * Builds the application's object graph as a tree of component classes: one root, then
 * activity-retained, activity, fragment, view, view-with-fragment, ViewModel and service levels,
 * each created by a small builder that its parent level hands out. Android entry points call a
 * level's inject method, which copies values into the target's fields, or ask the activity level
 * for a ViewModel factory, which pairs a key set with a name-to-provider map. Every level keeps
 * references to its parents and reads shared objects from the root's Provider fields, most of
 * which cache their first result. Private helper methods build a new object on every call. Each
 * level's SwitchingProvider turns an int id into one construction expression, so each id must
 * match the case that builds its type.
 */
package awl.application;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import awl.application.privacy.PrivacyScreenViewModel;
import awl.application.profile.di.VersionInfoModule_ProvideVersionInfoRepoFactory;
import awl.application.profile.login.chooser.ProfileChooserViewModel;
import awl.application.profile.menu.DevOptionViewModel;
import awl.application.profile.menu.VersionInfoVM;
import awl.application.repos.di.RepoRelinkProviderModule_ProvideAuthUserTypeMngFactory;
import awl.application.usertype.AuthUserTypeMng;
import awl.application.v4.vls.VlsModel;
import awl.application.v4.vls.VlsViewModel;
import awl.application.viewmodel.EditLanguageViewModel;
import awl.application.viewmodel.EditProfileViewModel;
import awl.application.viewmodel.HomePageViewModel;
import awl.application.viewmodel.RelinkProviderViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.auth.repository.AwlAuthForgotPasswordScreenRepo;
import evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel;
import evdanix.awl.auth.viewmodel.AwlAuthCreateAccountEnterEmailViewModel;
import evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordConfirmationScreenVM;
import evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM;
import evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel;
import evdanix.awl.player.jasper.JasperViewModel;
import evdanix.awl.ui.component.showpage.data.repository.MediaTabRepository;
import evdanix.awl.ui.component.showpage.data.repository.ShowPageRepository;
import evdanix.awl.ui.component.showpage.di.ShowPageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory;
import evdanix.awl.ui.component.showpage.di.ShowPageViewModelModule_ShareActionUrlHostStringFactory;
import evdanix.awl.ui.component.showpage.ui.ShowPageViewModel;
import evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionScreenRepository;
import evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionViewModel;
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel;

import java.util.Map;

import javax.inject.Provider;

import android.app.Activity;
import android.app.Service;
import android.content.res.Resources;
import android.view.Display;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import awl.application.brand.AuthConstraintsImpl;
import awl.application.brand.BrandConfigurationImpl;
import awl.application.collections.CollectionFragment;
import awl.application.collections.CollectionFragment_MembersInjector;
import awl.application.collections.mixed.AllTabFragment;
import awl.application.collections.mixed.AllTabFragment_MembersInjector;
import awl.application.collections.mixed.MixedCollectionsFragment;
import awl.application.collections.mixed.MixedCollectionsFragment_MembersInjector;
import awl.application.content.UpgradeMessage;
import awl.application.continuewatching.ContinueWatchingFragment;
import awl.application.continuewatching.ContinueWatchingFragment_MembersInjector;
import awl.application.hiltmodules.AppBindingsModuleImpl_ProvideAnalyticsLogTargetFactory;
import awl.application.hiltmodules.AppBindingsModuleImpl_ProvideBrandConfigurationImplFactory;
import awl.application.hiltmodules.AppModule;
import awl.application.hiltmodules.AppModule_GetRetrofitClientFactory;
import awl.application.hiltmodules.AppModule_ProvideAwlRemoteConfigRepoFactory;
import awl.application.hiltmodules.AppModule_ProvideCapiDateUtilFactory;
import awl.application.hiltmodules.AppModule_ProvideConverterFactoryFactory;
import awl.application.hiltmodules.AppModule_ProvideDisplayFactory;
import awl.application.hiltmodules.AppModule_ProvideGraphQlEndpointFactory;
import awl.application.hiltmodules.AppModule_ProvideInAppRatingControllerFactory;
import awl.application.hiltmodules.AppModule_ProvideOfflineVideoFactoryFactory;
import awl.application.hiltmodules.AppModule_ProvideOkHttpBuilderFactory;
import awl.application.hiltmodules.AppModule_ProvideOneTrustManagerFactory;
import awl.application.hiltmodules.AppModule_ProvideOneTrustSDKFactory;
import awl.application.hiltmodules.AppModule_ProvidePrivacyConfigRetrofitFactory;
import awl.application.hiltmodules.AppModule_ProvideRemoteConfigRetrofitFactory;
import awl.application.hiltmodules.AppModule_ProvideResourceFactory;
import awl.application.hiltmodules.AppModule_ProvideReviewManagerFactory;
import awl.application.hiltmodules.AppModule_ProvideSettingsPrefFactory;
import awl.application.hiltmodules.AppModule_ProvideUpsellMessageUtilFactory;
import awl.application.hiltmodules.AppModule_ProvidesConnectionUtilFactory;
import awl.application.hiltmodules.OptimizelyModule_ProvideOptimizelyManagerFactory;
import awl.application.hiltmodules.UseCases_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory;
import awl.application.nav.mylibrary.MyLibraryNavTabFragment;
import awl.application.nav.mylibrary.MyLibraryNavTabFragment_MembersInjector;
import awl.application.navdrawer.AwlNavigationDrawerRepo;
import awl.application.navdrawer.AwlNavigationDrawerView;
import awl.application.navdrawer.AwlNavigationDrawerView_MembersInjector;
import awl.application.network.RetrofitServicePublicIP;
import awl.application.network.RetrofitServiceRedirectURL;
import awl.application.network.RetrofitServiceSmartId;
import awl.application.optin.OptInCheck;
import awl.application.prefs.PrefsSmartId;
import awl.application.prefs.PriceChangePreference;
import awl.application.pricechange.SubscriptionPriceChangeAlertManager;
import awl.application.privacy.PrivacyScreenFragment;
import awl.application.privacy.PrivacyScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.profile.login.chooser.ProfileChooserFragment;
import awl.application.profile.login.chooser.ProfileChooserFragment_MembersInjector;
import awl.application.profile.login.chooser.ProfileChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.profile.login.create.CreateProfileFragment;
import awl.application.profile.login.create.CreateProfileFragment_MembersInjector;
import awl.application.profile.login.passcode.EnterPasscodeFragment;
import awl.application.profile.login.passcode.EnterPasscodeFragment_MembersInjector;
import awl.application.onboarding.NoSubBlockingFragment;
import awl.application.onboarding.NoSubBlockingFragment_MembersInjector;
import awl.application.profile.manage.EditProfileFragment;
import awl.application.profile.manage.EditProfileFragment_MembersInjector;
import awl.application.profile.manage.access.ChannelAccessActivity;
import awl.application.profile.manage.access.ChannelAccessActivity_MembersInjector;
import awl.application.profile.manage.account.ManageAccountMenuItemView;
import awl.application.profile.manage.account.ManageAccountMenuItemView_MembersInjector;
import awl.application.profile.manage.language.EditLanguageFragment;
import awl.application.profile.manage.language.EditLanguageFragment_MembersInjector;
import awl.application.profile.manage.nickname.ChangeNicknameFragment;
import awl.application.profile.manage.nickname.ChangeNicknameFragment_MembersInjector;
import awl.application.profile.manage.passcode.EditPasscodeFragment;
import awl.application.profile.manage.passcode.EditPasscodeFragment_MembersInjector;
import awl.application.profile.manage.settings.SettingFragment;
import awl.application.profile.manage.settings.SettingFragment_MembersInjector;
import awl.application.profile.menu.CraveRepackagingSettingsFragment;
import awl.application.profile.menu.CraveRepackagingSettingsFragment_MembersInjector;
import awl.application.profile.menu.DevOptionActivity;
import awl.application.profile.menu.DevOptionViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.profile.menu.VersionInfoVM_HiltModules_KeyModule_ProvideFactory;
import awl.application.repos.RepoHomePage;
import awl.application.repos.usecases.UseCasePublicIP;
import awl.application.repos.usecases.UseCaseRedirectURL;
import awl.application.repos.usecases.UseCaseSmartId;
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
import awl.application.screen.AbstractRotatorScreenFragment_MembersInjector;
import awl.application.screen.RotatorHomeScreenFragment;
import awl.application.screen.RotatorHomeScreenFragment_MembersInjector;
import awl.application.screen.live.RotatorLiveScreenFragment;
import awl.application.screen.live.RotatorLiveScreenFragment_MembersInjector;
import awl.application.search.SearchFragment;
import awl.application.search.SearchFragment_MembersInjector;
import awl.application.util.CapiDateUtil;
import awl.application.util.PurchaseFlowWebView;
import awl.application.util.PurchaseFlowWebView_MembersInjector;
import awl.application.v4.edp.EdpActivity;
import awl.application.v4.edp.EdpActivity_MembersInjector;
import awl.application.v4.edp.EdpFragment;
import awl.application.v4.edp.EdpFragment_MembersInjector;
import awl.application.v4.odl.OdlOfflineActivity;
import awl.application.v4.odl.OdlOfflineActivity_MembersInjector;
import awl.application.v4.odl.action.OdlActionModel;
import awl.application.v4.odl.action.OdlActionModule_ProvideOdlActionModuleFactory;
import awl.application.v4.odl.screen.OdlFragment;
import awl.application.v4.odl.screen.OdlFragment_MembersInjector;
import awl.application.v4.odl.screen.OdlScreenDownloadsFragment;
import awl.application.v4.odl.screen.OdlScreenDownloadsFragment_MembersInjector;
import awl.application.v4.odl.screen.OdlScreenModel;
import awl.application.v4.odl.screen.OdlScreenModule;
import awl.application.v4.odl.screen.OdlScreenModule_ProvideOdlViewModelFactory;
import awl.application.v4.vls.VlsActivity;
import awl.application.v4.vls.VlsActivity_MembersInjector;
import awl.application.v4.vls.VlsViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.viewmodel.EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.viewmodel.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.viewmodel.HomePageViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.viewmodel.RelinkProviderViewModel_HiltModules_KeyModule_ProvideFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvidePrefsSmartIdFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvidePriceChangePrefsFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideRetrofitServiceRedirectURLFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideRetrofitServiceSmartIdFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideScreenAdUnitShoeQLFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideSmartIdPublicIpRetrofitFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideSubscriptionPriceChangeAlertManagerFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideUseCasePublicIPFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideUseCaseRedirectURLFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideUseCaseSmartIdFactory;
import awl.application.watchhistory.WatchHistoryFragment;
import awl.application.watchhistory.WatchHistoryFragment_MembersInjector;
import awl.application.watchlist.WatchListFragment;
import awl.application.watchlist.WatchListFragment_MembersInjector;
import awl.application.widget.button.media.GetSubscriptionButton;
import awl.application.widget.button.media.GetSubscriptionButton_MembersInjector;
import awl.application.widget.profileChooserWidget.ProfileChooserRecyclerview;
import awl.application.widget.profileChooserWidget.ProfileChooserRecyclerview_MembersInjector;
import bond.core.BondApiAuthManager;
import bond.core.BondNetworkConfigProvider;
import bond.core.BondProvider;
import bond.core.dagger.BondCoreModule_ProvideBondApiAuthManagerFactory;
import bond.core.dagger.BondCoreModule_ProvideBondProviderFactory;
import bond.core.dagger.BondCoreModule_ProvideVideoEntitlementsManagerFactory;
import bond.precious.Precious;
import bond.precious.SecurityUtil;
import bond.precious.dagger.BondPreciousModule_ProvideMainHandlerFactory;
import bond.precious.dagger.BondPreciousModule_ProvidePreciousFactory;
import bond.precious.dagger.BondPreciousModule_ProvideShoeQlFactory;
import bond.precious.dagger.JwtTokenModule_ProvideDataStoreFactory;
import bond.precious.runnable.screen.ScreenAdUnitShoeQL;
import bond.shoeql.ShoeQl;
import ca.zenvazo.cravetv.row.ads.DisplayAdsLayout;
import ca.zenvazo.cravetv.row.ads.DisplayAdsLayout_MembersInjector;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableSet;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.optimizely.ab.android.sdk.OptimizelyManager;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import evdanix.awl.analytics.BrazeAnalyticsComponent;
import evdanix.awl.analytics.FacebookAnalyticsComponent;
import evdanix.awl.analytics.MParticleAnalyticsComponent;
import evdanix.awl.analytics.PermutiveAnalyticsComponent;
import evdanix.awl.analytics.newrelic.NewRelicLoggerTarget;
import evdanix.awl.analytics.repository.AnalyticsRepository;
import evdanix.awl.auth.AwlAuthActivity;
import evdanix.awl.auth.AwlAuthActivity_MembersInjector;
import evdanix.awl.auth.brand.AuthConstraints;
import evdanix.awl.auth.repository.AwlAuthRepository;
import evdanix.awl.auth.repository.EmailVerificationRepository;
import evdanix.awl.auth.repository.di.AwlAuthViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory;
import evdanix.awl.auth.repository.di.AwlAuthViewModelModule_ProvideUserCredentialsStorageFactory;
import evdanix.awl.auth.repository.di.AwlVerificationCodeViewModelModule_ProvideEmailVerificationRepositoryFactory;
import evdanix.awl.auth.util.ConnectionUtils;
import evdanix.awl.auth.util.UserCredentialsStorage;
import evdanix.awl.auth.view.AwlAuthBduSelectionFragment;
import evdanix.awl.auth.view.AwlAuthCreateAccountEnterEmailFragment;
import evdanix.awl.auth.view.AwlAuthForgotPasswordConfirmationScreen;
import evdanix.awl.auth.view.AwlAuthForgotPasswordScreen;
import evdanix.awl.auth.view.AwlAuthOtpEmailCodeVerifiedFragment;
import evdanix.awl.auth.view.AwlAuthVerificationCodeFragment;
import evdanix.awl.auth.view.BaseAwlAuthFragment;
import evdanix.awl.auth.view.BaseAwlAuthFragment_MembersInjector;
import evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.auth.viewmodel.AwlAuthCreateAccountEnterEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordConfirmationScreenVM_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.AwlRemoteConfigRepo;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.dagger.AwlCoreModule_ProvideAppConfigFactory;
import evdanix.awl.core.dagger.AwlCoreModule_ProvideAppDataFactory;
import evdanix.awl.core.dagger.AwlCoreModule_ProvideAuthManagerFactory;
import evdanix.awl.core.dagger.AwlCoreModule_ProvideBondNetworkConfigProviderFactory;
import evdanix.awl.core.dagger.AwlCoreModule_ProvideGlobalLogTagFactory;
import evdanix.awl.core.dagger.AwlCoreModule_ProvideLanguageManagerFactory;
import evdanix.awl.core.dagger.AwlCoreModule_ProvideLogFactory;
import evdanix.awl.core.dagger.AwlCoreModule_ProvidePermissionManagerFactory;
import evdanix.awl.core.dagger.AwlCoreModule_ProvideSessionManagerFactory;
import evdanix.awl.core.dagger.AwlCoreModule_ProvideVideoEntitlementManagerFactory;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.core.session.VideoEntitlementsManager;
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp;
import evdanix.awl.core.util.NetworkWatcher;
import evdanix.awl.core.util.PermissionManager;
import evdanix.awl.core.util.SettingsPref;
import evdanix.awl.core.util.di.NetworkWatcherModule_ProvideNetworkWatcherFactory;
import evdanix.awl.inapprating.InAppRatingController;
import evdanix.awl.inapprating.InAppRatingRepository;
import evdanix.awl.network.core.IJwtTokenManager;
import evdanix.awl.network.core.ISecurityUtil;
import evdanix.awl.network.core.JwtTokenSessionManager;
import evdanix.awl.network.core.interceptors.AuthorizationBasicInterceptor;
import evdanix.awl.network.core.interceptors.AuthorizationBearerInterceptor;
import evdanix.awl.network.core.interceptors.LogOutInterceptor;
import evdanix.awl.player.bookmarksyncmng.BookmarkPersistenceMng;
import evdanix.awl.player.bookmarksyncmng.BookmarkRemoteClientWrapAPI;
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng;
import evdanix.awl.player.bookmarksyncmng.PrefsBookmarks;
import evdanix.awl.player.di.BookmarkImplModule_ProvideBookmarkPersistenceMngFactory;
import evdanix.awl.player.di.BookmarkImplModule_ProvideBookmarkRemoteClientWrapAPIFactory;
import evdanix.awl.player.di.BookmarkImplModule_ProvideBookmarkSyncMngImplFactory;
import evdanix.awl.player.di.BookmarkImplModule_ProvidePrefsBookmarksFactory;
import evdanix.awl.player.jasper.AbstractJasperPlayerActivity;
import evdanix.awl.player.jasper.JasperViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.repositories.AccountRepo;
import evdanix.awl.repositories.ApiBillingRepo;
import evdanix.awl.repositories.AwlAuthAuthenticator;
import evdanix.awl.repositories.BDURepo;
import evdanix.awl.repositories.GraphQLRepo;
import evdanix.awl.repositories.JwtTokenDataStore;
import evdanix.awl.repositories.LoginRepo;
import evdanix.awl.repositories.ProfileRepo;
import evdanix.awl.repositories.di.RepoModule_ProvideBasicTokenFactory;
import evdanix.awl.repositories.implementations.ACEGraphQLRepoImpl;
import evdanix.awl.repositories.implementations.LoginRepoImpl;
import evdanix.awl.repositories.implementations.ProfileRepoImpl;
import evdanix.awl.repositories.usecases.UseCaseBduLogin;
import evdanix.awl.repositories.usecases.UseCaseCreateDtcAccount;
import evdanix.awl.repositories.usecases.UseCaseDtcPrimaryLogin;
import evdanix.awl.repositories.usecases.UseCaseRefreshJwtLogin;
import evdanix.awl.ui.component.showpage.BrandedShowPageLogoProvider;
import evdanix.awl.ui.component.showpage.di.ShowPageFragmentModule_ProvideShowPageEventReceiverFactory;
import evdanix.awl.ui.component.showpage.di.ShowPageFragmentModule_ProvideShowPageSharedStatesFactory;
import evdanix.awl.ui.component.showpage.ui.CTAStateManager;
import evdanix.awl.ui.component.showpage.ui.CTAStateManager_Factory;
import evdanix.awl.ui.component.showpage.ui.CTAStateManager_MembersInjector;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment_MembersInjector;
import evdanix.awl.ui.component.showpage.ui.ShowPageViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver;
import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates;
import evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel_HiltModules_KeyModule_ProvideFactory;
import evdanix.awl.ui.widget.adview.AwlDisplayAdsLayout;
import evdanix.awl.ui.widget.adview.AwlDisplayAdsLayout_MembersInjector;
import java.util.Set;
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
import zenvazo.log.Log;

/**
 * This is a holder for the component implementations. The private constructor prevents instances,
 * so components are created only through builder().
 *
 * Holds the application-wide object graph; the private methods in the nested class assemble the
 * dependencies that are not kept in Provider fields.
 *
 * Singleton-scoped dependency graph for AwlApplication. Every binding held in a
 * DoubleCheck-wrapped field is built at most once and then shared by every caller of that field.
 *
 * The unchecked and rawtypes suppressions cover the generic casts in SwitchingProvider.get.
 *
 * Wires the singleton component and the nested component levels. Each level keeps references to
 * all the levels above it, so deeper bindings can reach the singleton's providers directly.
 *
 * Dependency graph for the app. Activity, activity-retained, fragment, view and ViewModel scopes
 * are built as nested components that all hold the same SingletonCImpl, so every scope resolves
 * shared dependencies through the same providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerAwlApplication_HiltComponents_SingletonC {
  private DaggerAwlApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call and caches nothing, so two builds give two separate graphs,
  // each with its own singleton caches.
  public static Builder builder() {
    return new Builder();
  }

  // Component for a view that sits inside a fragment. It keeps all four parent levels and declares
  // no bindings or inject methods of its own, so anything such a view needs comes from the
  // parents.
  private static final class ViewWithFragmentCImpl extends AwlApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Collects the one required View for a view-with-fragment component. view() rejects null at
  // once, and build() throws if view() was never called, so a component is never made without its
  // view.
  private static final class ViewWithFragmentCBuilder implements AwlApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Component for a single ViewModel, created by ViewModelCBuilder with that ViewModel's
  // SavedStateHandle. Its providers are plain SwitchingProviders without DoubleCheck, so every
  // get() constructs a new ViewModel. Any reuse of one ViewModel instance has to come from
  // whatever stores the result, not from this class.
  private static final class ViewModelCImpl extends AwlApplication_HiltComponents.ViewModelC {
    /**
     * Read directly by cases 3, 4, 9 and 14 of the nested SwitchingProvider. Each ViewModel
     * component has its own handle, so two ViewModels never receive the same handle through this
     * field.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider field per ViewModel, 18 in all. Ids 0 to 17 follow the alphabetical order of
     * the simple class names, and getHiltViewModelMap and ActivityCImpl.getViewModelKeys list the
     * types in that same order, which keeps additions easy to check.
     */
    private Provider<AwlAuthActivityViewModel> awlAuthActivityViewModelProvider;

    private Provider<AwlAuthCreateAccountEnterEmailViewModel> awlAuthCreateAccountEnterEmailViewModelProvider;

    private Provider<AwlAuthForgotPasswordConfirmationScreenVM> awlAuthForgotPasswordConfirmationScreenVMProvider;

    private Provider<AwlAuthForgotPasswordScreenVM> awlAuthForgotPasswordScreenVMProvider;

    private Provider<AwlVerificationCodeViewModel> awlVerificationCodeViewModelProvider;

    private Provider<CollectionViewModel> collectionViewModelProvider;

    private Provider<DevOptionViewModel> devOptionViewModelProvider;

    private Provider<EditLanguageViewModel> editLanguageViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<HomePageViewModel> homePageViewModelProvider;

    private Provider<JasperViewModel> jasperViewModelProvider;

    private Provider<MediaTabsViewModel> mediaTabsViewModelProvider;

    private Provider<PrivacyScreenViewModel> privacyScreenViewModelProvider;

    private Provider<ProfileChooserViewModel> profileChooserViewModelProvider;

    private Provider<RelinkProviderViewModel> relinkProviderViewModelProvider;

    private Provider<ShowPageViewModel> showPageViewModelProvider;

    private Provider<VersionInfoVM> versionInfoVMProvider;

    private Provider<VlsViewModel> vlsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new repository on each call around the shared Precious instance. Only case 5 calls
     * it, so every CollectionViewModel owns its own repository while all of them share one
     * Precious.
     */
    private CollectionScreenRepository collectionScreenRepository() {
      return new CollectionScreenRepository(singletonCImpl.providePreciousProvider.get());
    }

    /**
     * Uses provideVideoEntitlementManagerProvider, and case 11 passes that same provider's value
     * to MediaTabsViewModel as well, so the repository and its ViewModel hold one shared
     * entitlements object, built once as id 29.
     */
    private MediaTabRepository mediaTabRepository() {
      return new MediaTabRepository(singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideVideoEntitlementManagerProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get());
    }

    /**
     * Built fresh for each RelinkProviderViewModel (case 14) from three cached singletons. It
     * takes the id 29 entitlements manager, while case 14 passes the id 12 manager to the
     * ViewModel itself, so the two hold different manager types.
     */
    private AuthUserTypeMng authUserTypeMng() {
      return RepoRelinkProviderModule_ProvideAuthUserTypeMngFactory.provideAuthUserTypeMng(singletonCImpl.provideVideoEntitlementManagerProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get());
    }

    /**
     * Reads a share host string from app resources through singletonCImpl.resources() on every
     * call. This is a separate method from SingletonCImpl.namedString(), which asks AppModule for
     * a different value from the context; case 10 calls the root one and showPageRepository()
     * calls this one, so the two must not be swapped.
     */
    private String namedString() {
      return ShowPageViewModelModule_ShareActionUrlHostStringFactory.shareActionUrlHostString(singletonCImpl.resources());
    }

    /**
     * Combines the shared Precious, the host string from namedString() above and the shared
     * AuthManager into a new repository per call. Only case 15 uses it, so each ShowPageViewModel
     * gets its own repository.
     */
    private ShowPageRepository showPageRepository() {
      return ShowPageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory.provideLinkedBDUFromDTCAccountsRepo(singletonCImpl.providePreciousProvider.get(), namedString(), singletonCImpl.provideAuthManagerProvider.get());
    }

    /**
     * New logger per ShowPageViewModel, built from the application context alone, so two show
     * pages never share a logger object.
     */
    private AnalyticsEventLogger analyticsEventLogger() {
      return new AnalyticsEventLogger(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * New model for each VlsViewModel. The language manager, AuthManager, Precious and Log inside
     * it are the cached root singletons, so only the model wrapper itself is per ViewModel.
     */
    private VlsModel vlsModel() {
      return new VlsModel(singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideLogProvider.get());
    }

    /**
     * Only records ids; no ViewModel is constructed until a provider's get() runs. Each id must
     * equal the case that builds the matching type, for example homePageViewModelProvider uses 9
     * and case 9 returns HomePageViewModel. A mismatch would hand the wrong class through the
     * unchecked cast in get() and fail only when the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.awlAuthActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.awlAuthCreateAccountEnterEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.awlAuthForgotPasswordConfirmationScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.awlAuthForgotPasswordScreenVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.awlVerificationCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.collectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.devOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.editLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.homePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.jasperViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mediaTabsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.privacyScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.profileChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.relinkProviderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.showPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.versionInfoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.vlsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new immutable map on every call, keyed by each ViewModel's fully qualified class
      // name. The raw Provider casts let Provider<HomePageViewModel> and the rest sit under
      // Provider<ViewModel>. Keys must be unique, because ImmutableMap.Builder.build rejects
      // duplicate keys; the expected size of 18 matches the number of entries.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(18).put("evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel", (Provider) awlAuthActivityViewModelProvider).put("evdanix.awl.auth.viewmodel.AwlAuthCreateAccountEnterEmailViewModel", (Provider) awlAuthCreateAccountEnterEmailViewModelProvider).put("evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordConfirmationScreenVM", (Provider) awlAuthForgotPasswordConfirmationScreenVMProvider).put("evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM", (Provider) awlAuthForgotPasswordScreenVMProvider).put("evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel", (Provider) awlVerificationCodeViewModelProvider).put("evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionViewModel", (Provider) collectionViewModelProvider).put("awl.application.profile.menu.DevOptionViewModel", (Provider) devOptionViewModelProvider).put("awl.application.viewmodel.EditLanguageViewModel", (Provider) editLanguageViewModelProvider).put("awl.application.viewmodel.EditProfileViewModel", (Provider) editProfileViewModelProvider).put("awl.application.viewmodel.HomePageViewModel", (Provider) homePageViewModelProvider).put("evdanix.awl.player.jasper.JasperViewModel", (Provider) jasperViewModelProvider).put("evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel", (Provider) mediaTabsViewModelProvider).put("awl.application.privacy.PrivacyScreenViewModel", (Provider) privacyScreenViewModelProvider).put("awl.application.profile.login.chooser.ProfileChooserViewModel", (Provider) profileChooserViewModelProvider).put("awl.application.viewmodel.RelinkProviderViewModel", (Provider) relinkProviderViewModelProvider).put("evdanix.awl.ui.component.showpage.ui.ShowPageViewModel", (Provider) showPageViewModelProvider).put("awl.application.profile.menu.VersionInfoVM", (Provider) versionInfoVMProvider).put("awl.application.v4.vls.VlsViewModel", (Provider) vlsViewModelProvider).build();
    }

    /**
     * Returns an empty map, so no ViewModel in this graph is registered for assisted creation and
     * all 18 are reached through getHiltViewModelMap.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Dispatches on id to a single constructor call, so the 18 ViewModel providers share one class
     * instead of one class each. It holds all three levels because cases read both root singletons
     * and ViewModel-level helpers and the saved-state handle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads shared singletons through their cached root providers and calls helper
        // methods that build fresh objects; an id outside 0 to 17 reaches the default branch and
        // throws AssertionError.
        switch (id) {
          case 0: // evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel 
          // singletonCImpl.awlAuthRepository() runs on every construction and builds a new
          // repository graph each time, including two AccountRepo objects, so no two auth
          // ViewModels share a repository. The application context, AppData, remote config repo
          // and brand configuration are the cached singletons.
          return (T) new AwlAuthActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideAwlRemoteConfigRepoProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.awlAuthRepository());

          case 1: // evdanix.awl.auth.viewmodel.AwlAuthCreateAccountEnterEmailViewModel 
          // Both arguments are cached singletons, so every instance of this ViewModel shares the
          // AppData and the credentials storage from id 35 with the other auth code in this graph.
          return (T) new AwlAuthCreateAccountEnterEmailViewModel(singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideUserCredentialsStorageProvider.get());

          case 2: // evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordConfirmationScreenVM 
          // Gets its own auth repository from singletonCImpl.awlAuthRepository(); nothing in it is
          // shared with case 0 or case 3 except the singletons the repository holds.
          return (T) new AwlAuthForgotPasswordConfirmationScreenVM(singletonCImpl.awlAuthRepository());

          case 3: // evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM 
          // new AwlAuthForgotPasswordScreenRepo() is created inline with no arguments, while the
          // auth repository next to it comes from a helper. The saved-state handle is the one this
          // ViewModel component was built with.
          return (T) new AwlAuthForgotPasswordScreenVM(viewModelCImpl.savedStateHandle, new AwlAuthForgotPasswordScreenRepo(), singletonCImpl.awlAuthRepository(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideLanguageManagerProvider.get());

          case 4: // evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel 
          // emailVerificationRepository() is new per call but wraps the shared Precious and the
          // shared credentials storage from id 35.
          return (T) new AwlVerificationCodeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.emailVerificationRepository());

          case 5: // evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionViewModel 
          // Combines the application context, a fresh CollectionScreenRepository and the cached
          // AnalyticsRepository from id 30, which is the same analytics object that cases 10 and
          // 15 receive.
          return (T) new CollectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.collectionScreenRepository(), singletonCImpl.analyticsRepositoryProvider.get());

          case 6: // awl.application.profile.menu.DevOptionViewModel 
          // priceChangePreference() makes a new preference object from the application context on
          // each call; id 38 builds its own, so this ViewModel and the alert manager hold separate
          // preference objects.
          return (T) new DevOptionViewModel(singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideAppDataProvider.get(), singletonCImpl.priceChangePreference(), singletonCImpl.provideBrandConfigurationImplProvider.get());

          case 7: // awl.application.viewmodel.EditLanguageViewModel 
          // Passes the Application object from ProvideApplicationFactory rather than a plain
          // Context, as case 10 also does; the other five arguments are cached singletons.
          return (T) new EditLanguageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get());

          case 8: // awl.application.viewmodel.EditProfileViewModel 
          // All arguments other than the context are cached root singletons, so an edit here and
          // the session or language state elsewhere are backed by the same manager objects.
          return (T) new EditProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.providesConnectionUtilProvider.get());

          case 9: // awl.application.viewmodel.HomePageViewModel 
          // Builds its relinking use case through HomePageViewModelModule, not through
          // singletonCImpl.useCaseIsRelinkingScreenSupposedPopUp(), which uses the UseCases
          // factory; each path gets its own bDURepo(). repoHomePage() here is a new instance,
          // separate from the one held by the cached SubscriptionPriceChangeAlertManager (id 38),
          // so this ViewModel and that manager hold two different RepoHomePage objects.
          return (T) new HomePageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideVideoEntitlementsManagerProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.repoHomePage(), singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideInAppRatingControllerProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), HomePageViewModelModule_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory.provideUseCaseIsRelinkingScreenSupposedPopUp(singletonCImpl.bDURepo(), singletonCImpl.provideAuthManagerProvider.get()), singletonCImpl.provideBookmarkSyncMngImplProvider.get(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideSubscriptionPriceChangeAlertManagerProvider.get());

          case 10: // evdanix.awl.player.jasper.JasperViewModel 
          // Receives SingletonCImpl.namedString() and namedBoolean2(), which query AppModule with
          // the application context on each construction and are not cached. The GraphQL repo (id
          // 39) and the JWT store (id 8) are cached, and prefsSmartId() is a new object.
          return (T) new JasperViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePreciousProvider.get(), singletonCImpl.bindACEGraphQLRepoProvider.get(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideInAppRatingControllerProvider.get(), singletonCImpl.provideBookmarkSyncMngImplProvider.get(), singletonCImpl.analyticsRepositoryProvider.get(), singletonCImpl.prefsSmartId(), singletonCImpl.namedString(), singletonCImpl.namedBoolean2(), singletonCImpl.jwtTokenDataStoreProvider.get());

          case 11: // evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel 
          // Gets the id 29 entitlements manager both directly and inside its repository; both
          // references point at the one cached instance.
          return (T) new MediaTabsViewModel(viewModelCImpl.mediaTabRepository(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideVideoEntitlementManagerProvider.get());

          case 12: // awl.application.privacy.PrivacyScreenViewModel 
          // Takes only the cached remote config repo from id 13, the same object that decides the
          // APQ flag in id 20.
          return (T) new PrivacyScreenViewModel(singletonCImpl.provideAwlRemoteConfigRepoProvider.get());

          case 13: // awl.application.profile.login.chooser.ProfileChooserViewModel 
          // All three arguments are cached singletons, so the chooser sees the same AuthManager
          // and SessionManager as every screen injected by this graph.
          return (T) new ProfileChooserViewModel(singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 14: // awl.application.viewmodel.RelinkProviderViewModel 
          // bDURepo() is rebuilt here with its own authenticator and interceptors. This ViewModel
          // gets the id 12 entitlements manager, while authUserTypeMng() inside it received the id
          // 29 one.
          return (T) new RelinkProviderViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.authUserTypeMng(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideVideoEntitlementsManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.bDURepo());

          case 15: // evdanix.awl.ui.component.showpage.ui.ShowPageViewModel 
          // ctaStateManager() builds and field-injects a new CTAStateManager on each call, so each
          // ShowPageViewModel has its own. The logo provider is the cached id 40 object seen
          // through provideShowLogoProvider.
          return (T) new ShowPageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.showPageRepository(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideShowLogoProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.ctaStateManager(), singletonCImpl.provideAppDataProvider.get(), viewModelCImpl.analyticsEventLogger(), singletonCImpl.analyticsRepositoryProvider.get());

          case 16: // awl.application.profile.menu.VersionInfoVM 
          // The version info repo comes from a static factory call with no inputs; bDURepo() is
          // rebuilt for every VersionInfoVM.
          return (T) new VersionInfoVM(VersionInfoModule_ProvideVersionInfoRepoFactory.provideVersionInfoRepo(), singletonCImpl.bDURepo(), singletonCImpl.provideAppDataProvider.get());

          case 17: // awl.application.v4.vls.VlsViewModel 
          // Takes a fresh vlsModel() and the cached SessionManager.
          return (T) new VlsViewModel(viewModelCImpl.vlsModel(), singletonCImpl.provideSessionManagerProvider.get());

          // Reached only if a provider was created with an id outside 0 to 17; the id is carried
          // in the AssertionError message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be set before build(), and each setter
   * rejects null immediately.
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
      // A missing requirement throws IllegalStateException naming the absent type.
      // savedStateHandle is checked first, so it is reported even when both are missing.
      // Both the handle and the lifecycle are required; build() throws IllegalStateException
      // naming the first one that was never set.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Hands out view components for views tied directly to an activity; unlike
  // ViewWithFragmentCBuilder it has no fragment parent. view() rejects null, and build() throws if
  // the view was never set.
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
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Injects custom views attached to an activity. Every public override forwards to a private
  // helper that sets fields and returns the same instance; the override discards that return
  // value. Values come from the root, and only upgradeMessage() builds a new object per injection.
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

    private ManageAccountMenuItemView injectManageAccountMenuItemView2(
        ManageAccountMenuItemView instance) {
      // Sets Precious, then AuthManager; both are cached, so every account menu item shares them
      // with the fragments and activities.
      ManageAccountMenuItemView_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      ManageAccountMenuItemView_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      return instance;
    }

    private PromoTeaserItemLayout injectPromoTeaserItemLayout2(PromoTeaserItemLayout instance) {
      // The four single-field row and ad layouts below all receive the one cached
      // BrandConfigurationImpl, so brand settings cannot differ between rows.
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

    private LiveOnAirItemLayout injectLiveOnAirItemLayout2(LiveOnAirItemLayout instance) {
      // Receives the id 12 entitlements manager and a new UpgradeMessage per injection.
      // UpgradeMessage itself is built with the same id 12 manager, so the layout and its message
      // read one entitlements object.
      LiveOnAirItemLayout_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      LiveOnAirItemLayout_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      LiveOnAirItemLayout_MembersInjector.injectUpgradeMessage(instance, singletonCImpl.upgradeMessage());
      return instance;
    }

    private UpsellItemLayout injectUpsellItemLayout2(UpsellItemLayout instance) {
      UpsellItemLayout_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      return instance;
    }

    private GetSubscriptionButton injectGetSubscriptionButton2(GetSubscriptionButton instance) {
      // Three cached singletons, set in the order Precious, AuthManager, AppData.
      GetSubscriptionButton_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      GetSubscriptionButton_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      GetSubscriptionButton_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      return instance;
    }

    private ProfileChooserRecyclerview injectProfileChooserRecyclerview2(
        ProfileChooserRecyclerview instance) {
      // Only AuthManager is set; the chooser list shares it with ProfileChooserViewModel and
      // ProfileChooserFragment.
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
   * Holds the application-wide providers. Helper methods below without a provider field build
   * their result on each call.
   * Every private method here builds its result at call time, so two calls give two separately
   * built objects. Sharing happens only through the Provider fields.
   * Holds one provider field per application-wide binding. All of them must be assigned in
   * initialize before any accessor or injector below calls get().
   */
  // Holds the application-wide bindings. Child components (fragments, services) keep a reference
  // to this object and read its provider fields directly, so every object reached through those
  // fields is shared with them.
  private static final class SingletonCImpl extends AwlApplication_HiltComponents.SingletonC {
    /**
     * Source of every Context and Application in the graph. Helpers pass it to
     * ApplicationContextModule_ProvideContextFactory on each call instead of keeping a Context
     * field of their own.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * The module object from Builder, or a default one when none was set. odlScreenModel() passes
     * this same module object to its factory on every call.
     */
    private final OdlScreenModule odlScreenModule;

    /**
     * Passed into every SwitchingProvider so that, when a binding is built, it reaches back to
     * this same component and its already-cached dependencies.
     * Self-reference handed to each SwitchingProvider so cases can read sibling provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached Boolean from id 20, read by graphQlEndpointString() and unboxed in
     * injectAwlApplication2.
     */
    private Provider<Boolean> getApqEnabledProvider;

    /**
     * Id 17. Its first get() triggers a chain: BondProvider (18) needs BondNetworkConfigProvider
     * (19), which needs AppConfig (1, which needs AppData 2) and graphQlEndpointString(), which
     * needs the APQ flag (20), which needs AwlRemoteConfigRepo (13), which needs two Retrofit
     * instances (14 and 16), the converter factory (15) and the language manager (6). Each link is
     * built once and cached.
     */
    private Provider<Precious> providePreciousProvider;

    /**
     * Id 4. Building it pulls in AppData, BondApiAuthManager, LanguageManager and
     * JwtTokenDataStore, so the first read of AuthManager also builds the JWT store, its
     * DataStore, the basic token and the shared SecurityUtil.
     */
    private Provider<AuthManager> provideAuthManagerProvider;

    /**
     * This type is evdanix.awl.core.session.VideoEntitlementsManager, while the next field holds
     * bond.core.auth.VideoEntitlementsManager. The names differ by one letter, and the views and
     * analytics components below read only the bond one. Swapping them will not compile where the
     * types differ, but will silently pick the wrong manager wherever a caller accepts either.
     */
    private Provider<VideoEntitlementsManager> provideVideoEntitlementManagerProvider;

    private Provider<bond.core.auth.VideoEntitlementsManager> provideVideoEntitlementsManagerProvider;

    /**
     * Id 7. Held as the implementation type so that getBrandConfiguration, brandConfiguration and
     * getBrandConfig can all return the one instance as BrandConfiguration.
     */
    private Provider<BrandConfigurationImpl> provideBrandConfigurationImplProvider;

    /**
     * Id 2, built from the context alone; AppConfig (id 1) and LanguageManager (id 6) both depend
     * on it.
     */
    private Provider<AppData> provideAppDataProvider;

    private Provider<AppConfig> provideAppConfigProvider;

    /**
     * Id 31, no inputs; read by RotatorHomeScreenFragment and MainActivity.
     */
    private Provider<PermissionManager> providePermissionManagerProvider;

    /**
     * Id 23, built from a fresh InAppRatingRepository and ReviewManager; once cached, those two
     * helpers are never called again.
     */
    private Provider<InAppRatingController> provideInAppRatingControllerProvider;

    /**
     * Id 25; it depends on the SDK object from id 26 plus brand configuration and the language
     * manager.
     */
    private Provider<OneTrustManager> provideOneTrustManagerProvider;

    /**
     * Unscoped: each get() runs case 11 and returns a new SecurityUtil. Code reads
     * provideSecurityUtilProvider instead, which wraps this provider in DoubleCheck, so the JWT
     * store gets one shared instance.
     */
    private Provider<SecurityUtil> securityUtilProvider;

    /**
     * Id 14. This and the other two Retrofit fields are told apart only by field name; 14 and 16
     * each start from their own retrofitBuilder() call, and 37 adds AppConfig.
     */
    private Provider<Retrofit> provideRemoteConfigRetrofitProvider;

    private Provider<OTPublishersHeadlessSDK> provideOneTrustSDKProvider;

    /**
     * Id 27; shared by the Application, SettingFragment and MainActivity.
     */
    private Provider<SettingsPref> provideSettingsPrefProvider;

    /**
     * Id 15, no inputs; every retrofitBuilder() call reuses this cached converter factory.
     */
    private Provider<Converter.Factory> provideConverterFactoryProvider;

    /**
     * Unscoped provider of the concrete logo class (id 40); provideShowLogoProvider wraps it, so
     * ShowPageViewModel always gets the same logo provider.
     */
    private Provider<BrandedShowPageLogoProvider> brandedShowPageLogoProvider;

    private Provider<ShowPageViewModel.ShowLogoProvider> provideShowLogoProvider;

    /**
     * Id 10, built from the context; read only while constructing the JWT store in case 8.
     */
    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    /**
     * Id 8. Also exposed as IJwtTokenManager through getTokenManager and injected into the
     * Application, so those paths and every interceptor and authenticator share one store.
     */
    private Provider<JwtTokenDataStore> jwtTokenDataStoreProvider;

    /**
     * Id 34, no inputs; read only inside useCaseRefreshJwtLogin(), so every refresh use case
     * shares it.
     */
    private Provider<JwtTokenSessionManager> jwtTokenSessionManagerProvider;

    /**
     * Id 32. Built once from a fresh bookmark remote client, persistence object and
     * NetworkWatcher; those helpers are called only from case 32, so they run just on the first
     * get().
     */
    private Provider<BookmarkSyncMng> provideBookmarkSyncMngImplProvider;

    /**
     * The *Impl field is an unscoped provider of the concrete class and the bind* field caches it
     * under the interface. Code reads only the bind* field, so one LoginRepoImpl exists; the
     * profile and GraphQL pairs below follow the same pattern.
     */
    private Provider<LoginRepoImpl> loginRepoImplProvider;

    private Provider<LoginRepo> bindLoginRepoProvider;

    private Provider<ProfileRepoImpl> profileRepoImplProvider;

    private Provider<ProfileRepo> bindProfileRepoProvider;

    private Provider<ACEGraphQLRepoImpl> aCEGraphQLRepoImplProvider;

    private Provider<GraphQLRepo> bindACEGraphQLRepoProvider;

    /**
     * Id 30, a no-argument AnalyticsRepository shared by the Application and ViewModel cases 5, 10
     * and 15.
     */
    private Provider<AnalyticsRepository> analyticsRepositoryProvider;

    /**
     * Id 21, no inputs; used as the log target by BondProvider, the reco API client and every
     * interceptor built here.
     */
    private Provider<NewRelicLoggerTarget> provideAnalyticsLogTargetProvider;

    private Provider<LanguageManager> provideLanguageManagerProvider;

    /**
     * Id 3; built from AuthManager and LanguageManager, so reading it first also builds the whole
     * AuthManager chain.
     */
    private Provider<SessionManager> provideSessionManagerProvider;

    /**
     * Unscoped provider for id 28; provideAuthConstraintsProvider caches it, so
     * getAuthConstraints, authConstraints and EdpActivity share one object.
     */
    private Provider<AuthConstraintsImpl> authConstraintsImplProvider;

    private Provider<AuthConstraints> provideAuthConstraintsProvider;

    private Provider<BondProvider> provideBondProvider;

    private Provider<ConnectionUtils> providesConnectionUtilProvider;

    /**
     * Id 38, built from its own repoHomePage(), AuthManager and a fresh priceChangePreference().
     */
    private Provider<SubscriptionPriceChangeAlertManager> provideSubscriptionPriceChangeAlertManagerProvider;

    /**
     * Id 35, no inputs. Auth ViewModel case 1, every awlAuthRepository() and every
     * emailVerificationRepository() receive this same storage object.
     */
    private Provider<UserCredentialsStorage> provideUserCredentialsStorageProvider;

    /**
     * Unscoped provider of AwlNetworkCacheImpl (id 22); the cached interface field below is what
     * Precious receives.
     */
    private Provider<AwlNetworkCacheImpl> awlNetworkCacheImplProvider;

    private Provider<AwlNetworkCache> provideAwlNetworkCacheProvider;

    /**
     * Id 13, built from the two Retrofit instances 14 and 16 and the language manager; both the
     * APQ flag and namedBoolean() read it.
     */
    private Provider<AwlRemoteConfigRepo> provideAwlRemoteConfigRepoProvider;

    /**
     * Id 9. A String computed once from brand configuration and then reused for the lifetime of
     * the graph by JwtTokenDataStore.
     */
    private Provider<String> provideBasicTokenProvider;

    /**
     * Id 5, built with no inputs. Nearly every other binding depends on it, including both
     * entitlements managers (12 and 29), BrandConfigurationImpl (7) and every login use case.
     */
    private Provider<BondApiAuthManager> provideBondApiAuthManagerProvider;

    /**
     * Id 19, combining AppConfig with the endpoint string from graphQlEndpointString().
     */
    private Provider<BondNetworkConfigProvider> provideBondNetworkConfigProvider;

    /**
     * Id 0, built from a global log tag; it is the first field assigned in initialize and the
     * first value injected into the Application.
     */
    private Provider<Log> provideLogProvider;

    /**
     * Id 16, built from its own retrofitBuilder() call; only the remote config repo (id 13) reads
     * it.
     */
    private Provider<Retrofit> providePrivacyConfigRetrofitProvider;

    private Provider<ISecurityUtil> provideSecurityUtilProvider;

    /**
     * Id 37, built from a retrofitBuilder() call and AppConfig; retrofitServicePublicIP() reads
     * it, so all public-IP services share one Retrofit.
     */
    private Provider<Retrofit> provideSmartIdPublicIpRetrofitProvider;

    /**
     * Stores both modules before initialize, because cases read applicationContextModule and
     * odlScreenModule from these fields later. initialize only assigns providers, so no object in
     * the graph is built while the component is constructed.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        OdlScreenModule odlScreenModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.odlScreenModule = odlScreenModuleParam;
      initialize(applicationContextModuleParam, odlScreenModuleParam);
    }

    /**
     * Looks up a Display from the context on each call; each of the four analytics helpers calls
     * it separately.
     */
    private Display display() {
      return AppModule_ProvideDisplayFactory.provideDisplay(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Calls the OkHttp builder factory on every call; nothing is cached, so each caller gets the
     * result of its own factory call.
     */
    private OkHttpClient.Builder okHttpClientBuilder() {
      return AppModule_ProvideOkHttpBuilderFactory.provideOkHttpBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Calls okHttpClientBuilder() again, so a repository such as bDURepo() that takes both an
     * OkHttp builder and a Retrofit builder receives results of two separate factory calls. The
     * converter factory inside is the cached id 15.
     */
    private Retrofit.Builder retrofitBuilder() {
      return AppModule_GetRetrofitClientFactory.getRetrofitClient(okHttpClientBuilder(), provideConverterFactoryProvider.get());
    }

    /**
     * Reads a flag from the cached remote config repo on each call; only
     * permutiveAnalyticsComponent() uses it.
     */
    private boolean namedBoolean() {
      return AppModule.INSTANCE.providesIsTapAdEnabled(provideAwlRemoteConfigRepoProvider.get());
    }

    /**
     * Each of the four analytics helpers below is called once, from injectAwlApplication2. All
     * four use the id 12 entitlements manager and their own display() call.
     */
    private PermutiveAnalyticsComponent permutiveAnalyticsComponent() {
      return new PermutiveAnalyticsComponent(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), display(), provideAuthManagerProvider.get(), provideVideoEntitlementsManagerProvider.get(), provideBrandConfigurationImplProvider.get(), namedBoolean());
    }

    private FacebookAnalyticsComponent facebookAnalyticsComponent() {
      return new FacebookAnalyticsComponent(display(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAuthManagerProvider.get(), provideVideoEntitlementsManagerProvider.get());
    }

    private BrazeAnalyticsComponent brazeAnalyticsComponent() {
      return new BrazeAnalyticsComponent(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), display(), provideAuthManagerProvider.get(), provideVideoEntitlementsManagerProvider.get());
    }

    private MParticleAnalyticsComponent mParticleAnalyticsComponent() {
      return new MParticleAnalyticsComponent(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), display(), provideAuthManagerProvider.get(), provideVideoEntitlementsManagerProvider.get(), provideBrandConfigurationImplProvider.get(), provideAppDataProvider.get());
    }

    /**
     * Recomputed on every call from the cached APQ flag and AppConfig. Case 19 calls it once, and
     * every shoeQl() call calls it again.
     */
    private String graphQlEndpointString() {
      return AppModule_ProvideGraphQlEndpointFactory.provideGraphQlEndpoint(getApqEnabledProvider.get(), provideAppConfigProvider.get());
    }

    /**
     * New manager per call from the context, brand configuration and AppData; only
     * injectAwlApplication2 calls it.
     */
    private OptimizelyManager optimizelyManager() {
      return OptimizelyModule_ProvideOptimizelyManagerFactory.provideOptimizelyManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideBrandConfigurationImplProvider.get(), provideAppDataProvider.get());
    }

    /**
     * Used only by case 23, so it runs once when the rating controller is first built.
     */
    private InAppRatingRepository inAppRatingRepository() {
      return new InAppRatingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ReviewManager reviewManager() {
      return AppModule_ProvideReviewManagerFactory.provideReviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Fresh Resources lookup per call; used by the ViewModel-level share host string and by
     * AuthConstraintsImpl in case 28.
     */
    private Resources resources() {
      return AppModule_ProvideResourceFactory.provideResource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Called by the MyLibraryNavTabFragment, OdlFragment and OdlScreenDownloadsFragment injectors
     * and by OdlOfflineActivity; each gets its own model built from the shared module object and
     * the cached AuthManager.
     */
    private OdlScreenModel odlScreenModel() {
      return OdlScreenModule_ProvideOdlViewModelFactory.provideOdlViewModel(odlScreenModule, provideAuthManagerProvider.get());
    }

    /**
     * urls(), awlNetworkConfig() and recoApiClient() form a three-step chain rebuilt on each call;
     * it is reached only through bookmarkRemoteClientWrapAPI() from case 32, so it runs once.
     */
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
     * Wraps a fresh reco client for the bookmark sync manager.
     */
    private BookmarkRemoteClientWrapAPI bookmarkRemoteClientWrapAPI() {
      return BookmarkImplModule_ProvideBookmarkRemoteClientWrapAPIFactory.provideBookmarkRemoteClientWrapAPI(recoApiClient());
    }

    private PrefsBookmarks prefsBookmarks() {
      return BookmarkImplModule_ProvidePrefsBookmarksFactory.providePrefsBookmarks(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps a fresh PrefsBookmarks built from the context; like the remote client above, it is
     * reached only from case 32.
     */
    private BookmarkPersistenceMng bookmarkPersistenceMng() {
      return BookmarkImplModule_ProvideBookmarkPersistenceMngFactory.provideBookmarkPersistenceMng(prefsBookmarks());
    }

    /**
     * Context-based watcher, built only for the bookmark sync manager in case 32.
     */
    private NetworkWatcher networkWatcher() {
      return NetworkWatcherModule_ProvideNetworkWatcherFactory.provideNetworkWatcher(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * New per call from the cached language manager, a static offline video factory call and brand
     * configuration; only OdlScreenDownloadsFragment uses it.
     */
    private OdlActionModel odlActionModel() {
      return OdlActionModule_ProvideOdlActionModuleFactory.provideOdlActionModule(provideLanguageManagerProvider.get(), AppModule_ProvideOfflineVideoFactoryFactory.provideOfflineVideoFactory(), provideBrandConfigurationImplProvider.get());
    }

    /**
     * New per call, combining the cached BondApiAuthManager and log target. Each repository that
     * takes interceptors gets its own instance.
     */
    private LogOutInterceptor logOutInterceptor() {
      return new LogOutInterceptor(provideBondApiAuthManagerProvider.get(), provideAnalyticsLogTargetProvider.get());
    }

    /**
     * New per call, backed by the shared JWT store, so every bearer interceptor reads from the
     * same token store.
     */
    private AuthorizationBearerInterceptor authorizationBearerInterceptor() {
      return new AuthorizationBearerInterceptor(jwtTokenDataStoreProvider.get(), provideAnalyticsLogTargetProvider.get());
    }

    /**
     * Each call also builds a new refresh use case. The login repo, BondApiAuthManager, JWT store
     * and session manager inside it are shared singletons, so every authenticator works against
     * the same JwtTokenDataStore.
     */
    private AwlAuthAuthenticator awlAuthAuthenticator() {
      return new AwlAuthAuthenticator(jwtTokenDataStoreProvider.get(), useCaseRefreshJwtLogin());
    }

    /**
     * The cached login repo (id 33) here does not itself hold an authenticator, since case 33
     * gives it only the basic interceptor.
     */
    private UseCaseRefreshJwtLogin useCaseRefreshJwtLogin() {
      return new UseCaseRefreshJwtLogin(bindLoginRepoProvider.get(), provideBondApiAuthManagerProvider.get(), jwtTokenDataStoreProvider.get(), jwtTokenSessionManagerProvider.get());
    }

    /**
     * One call makes two OkHttp builder calls (one direct, one inside retrofitBuilder()), one
     * Retrofit builder, one authenticator with its own refresh use case, one logout interceptor
     * and one bearer interceptor. Only AppConfig is cached.
     */
    private BDURepo bDURepo() {
      return new BDURepo(okHttpClientBuilder(), retrofitBuilder(), provideAppConfigProvider.get(), awlAuthAuthenticator(), logOutInterceptor(), authorizationBearerInterceptor());
    }

    /**
     * Builds the same type that case 9 builds, but through the UseCases factory rather than
     * HomePageViewModelModule; the three BaseAwlAuthFragment injectors use this one.
     */
    private UseCaseIsRelinkingScreenSupposedPopUp useCaseIsRelinkingScreenSupposedPopUp() {
      return UseCases_ProvideUseCaseIsRelinkingScreenSupposedPopUpFactory.provideUseCaseIsRelinkingScreenSupposedPopUp(bDURepo(), provideAuthManagerProvider.get());
    }

    /**
     * Both login use cases share the cached login and profile repos and BondApiAuthManager; only
     * the use case objects themselves are new.
     */
    private UseCaseDtcPrimaryLogin useCaseDtcPrimaryLogin() {
      return new UseCaseDtcPrimaryLogin(bindLoginRepoProvider.get(), bindProfileRepoProvider.get(), provideBondApiAuthManagerProvider.get());
    }

    private UseCaseBduLogin useCaseBduLogin() {
      return new UseCaseBduLogin(bindLoginRepoProvider.get(), bindProfileRepoProvider.get(), provideBondApiAuthManagerProvider.get());
    }

    /**
     * New per call, backed by the shared JWT store; LoginRepoImpl, AccountRepo and ApiBillingRepo
     * each receive one.
     */
    private AuthorizationBasicInterceptor authorizationBasicInterceptor() {
      return new AuthorizationBasicInterceptor(jwtTokenDataStoreProvider.get(), provideAnalyticsLogTargetProvider.get());
    }

    private AccountRepo accountRepo() {
      // Like bDURepo() but with a basic interceptor added ahead of the authenticator, logout and
      // bearer interceptors, so one call creates three interceptors and one authenticator.
      return new AccountRepo(okHttpClientBuilder(), retrofitBuilder(), provideAppConfigProvider.get(), authorizationBasicInterceptor(), awlAuthAuthenticator(), logOutInterceptor(), authorizationBearerInterceptor());
    }

    private UseCaseCreateDtcAccount useCaseCreateDtcAccount() {
      // Calls accountRepo() again, so the create-account use case holds its own AccountRepo,
      // separate from any other.
      return new UseCaseCreateDtcAccount(accountRepo(), bindLoginRepoProvider.get(), provideBondApiAuthManagerProvider.get());
    }

    private AwlAuthRepository awlAuthRepository() {
      // One call creates two AccountRepo objects, one passed directly and one inside
      // useCaseCreateDtcAccount(), plus three use cases, three authenticators (two from the
      // AccountRepos, one inside each refresh) and four OkHttp builder calls. Only the credentials
      // storage and the login and profile repos are shared.
      return AwlAuthViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory.provideLinkedBDUFromDTCAccountsRepo(provideUserCredentialsStorageProvider.get(), accountRepo(), useCaseDtcPrimaryLogin(), useCaseBduLogin(), useCaseCreateDtcAccount());
    }

    private EmailVerificationRepository emailVerificationRepository() {
      // New per call, wrapping the cached Precious and the id 35 credentials storage.
      return AwlVerificationCodeViewModelModule_ProvideEmailVerificationRepositoryFactory.provideEmailVerificationRepository(providePreciousProvider.get(), provideUserCredentialsStorageProvider.get());
    }

    private RetrofitServicePublicIP retrofitServicePublicIP() {
      // Backed by the cached id 37 Retrofit, so every public-IP service object shares one Retrofit
      // instance.
      return new RetrofitServicePublicIP(provideSmartIdPublicIpRetrofitProvider.get());
    }

    private UseCasePublicIP useCasePublicIP() {
      return HomePageViewModelModule_ProvideUseCasePublicIPFactory.provideUseCasePublicIP(retrofitServicePublicIP());
    }

    private RetrofitServiceRedirectURL retrofitServiceRedirectURL() {
      // Builds its own OkHttp and Retrofit builders on each call, unlike the public-IP service.
      return HomePageViewModelModule_ProvideRetrofitServiceRedirectURLFactory.provideRetrofitServiceRedirectURL(okHttpClientBuilder(), retrofitBuilder(), provideAppConfigProvider.get());
    }

    private UseCaseRedirectURL useCaseRedirectURL() {
      return HomePageViewModelModule_ProvideUseCaseRedirectURLFactory.provideUseCaseRedirectURL(retrofitServiceRedirectURL(), provideAppConfigProvider.get());
    }

    private RetrofitServiceSmartId retrofitServiceSmartId() {
      // Built from AppConfig alone, with no OkHttp or Retrofit builder passed in.
      return HomePageViewModelModule_ProvideRetrofitServiceSmartIdFactory.provideRetrofitServiceSmartId(provideAppConfigProvider.get());
    }

    private UseCaseSmartId useCaseSmartId() {
      return HomePageViewModelModule_ProvideUseCaseSmartIdFactory.provideUseCaseSmartId(retrofitServiceSmartId());
    }

    private PrefsSmartId prefsSmartId() {
      // New per call from the context; repoHomePage() and case 10 each get a separate object.
      return HomePageViewModelModule_ProvidePrefsSmartIdFactory.providePrefsSmartId(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ShoeQl shoeQl() {
      // Recomputes the endpoint string on every call and pairs it with the cached
      // BondApiAuthManager.
      return BondPreciousModule_ProvideShoeQlFactory.provideShoeQl(graphQlEndpointString(), provideBondApiAuthManagerProvider.get());
    }

    private ScreenAdUnitShoeQL screenAdUnitShoeQL() {
      // Calls shoeQl() itself, so it wraps a different ShoeQl object from the one passed beside it
      // in repoHomePage().
      return HomePageViewModelModule_ProvideScreenAdUnitShoeQLFactory.provideScreenAdUnitShoeQL(shoeQl());
    }

    private ApiBillingRepo apiBillingRepo() {
      // FragmentCImpl.apiBillingRepo() builds the same type with the same arguments; both produce
      // a new repository per call.
      return new ApiBillingRepo(okHttpClientBuilder(), retrofitBuilder(), provideAppConfigProvider.get(), provideBondApiAuthManagerProvider.get(), authorizationBasicInterceptor(), awlAuthAuthenticator(), logOutInterceptor(), authorizationBearerInterceptor());
    }

    private RepoHomePage repoHomePage() {
      // One call builds two ShoeQl objects and two endpoint strings, three service use cases, one
      // PrefsSmartId and one ApiBillingRepo, with four okHttpClientBuilder() calls in total (two
      // for the redirect service, two for billing). Only the public-IP Retrofit and brand
      // configuration are shared.
      return HomePageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory.provideLinkedBDUFromDTCAccountsRepo(useCasePublicIP(), useCaseRedirectURL(), useCaseSmartId(), prefsSmartId(), provideBrandConfigurationImplProvider.get(), shoeQl(), screenAdUnitShoeQL(), apiBillingRepo());
    }

    private PriceChangePreference priceChangePreference() {
      // New per call from the context; read by case 6 and by id 38.
      return HomePageViewModelModule_ProvidePriceChangePrefsFactory.providePriceChangePrefs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    // Advertising id of the device
    private String namedString() {
      return AppModule.INSTANCE.providesAdvertisingId(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    // Whether the user has limited ad tracking
    private Boolean namedBoolean2() {
      return AppModule.INSTANCE.providesIsLimitAdTrackingEnabled(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Assignment order differs from id order (id 2 is set before id 1) without harm: DoubleCheck
     * defers construction to the first get(), and by then every field is set. The constructor
     * calls this last, so all fields are assigned before any getter or injector can run.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final OdlScreenModule odlScreenModuleParam) {
      this.provideLogProvider = DoubleCheck.provider(new SwitchingProvider<Log>(singletonCImpl, 0));
      this.provideAppDataProvider = DoubleCheck.provider(new SwitchingProvider<AppData>(singletonCImpl, 2));
      this.provideAppConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppConfig>(singletonCImpl, 1));
      this.provideBondApiAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<bond.core.BondApiAuthManager>(singletonCImpl, 5));
      this.provideBrandConfigurationImplProvider = DoubleCheck.provider(new SwitchingProvider<BrandConfigurationImpl>(singletonCImpl, 7));
      this.provideLanguageManagerProvider = DoubleCheck.provider(new SwitchingProvider<LanguageManager>(singletonCImpl, 6));
      this.provideBasicTokenProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 9));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 10));
      this.securityUtilProvider = new SwitchingProvider<>(singletonCImpl, 11);
      // The raw Provider cast bridges Provider<SecurityUtil> to Provider<ISecurityUtil>; the
      // network cache, auth constraints, login, profile, GraphQL and logo pairs below use the same
      // pattern.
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
      this.awlNetworkCacheImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.provideAwlNetworkCacheProvider = DoubleCheck.provider((Provider) awlNetworkCacheImplProvider);
      this.providePreciousProvider = DoubleCheck.provider(new SwitchingProvider<Precious>(singletonCImpl, 17));
      this.provideInAppRatingControllerProvider = DoubleCheck.provider(new SwitchingProvider<InAppRatingController>(singletonCImpl, 23));
      this.providesConnectionUtilProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionUtils>(singletonCImpl, 24));
      this.provideOneTrustSDKProvider = DoubleCheck.provider(new SwitchingProvider<OTPublishersHeadlessSDK>(singletonCImpl, 26));
      this.provideOneTrustManagerProvider = DoubleCheck.provider(new SwitchingProvider<OneTrustManager>(singletonCImpl, 25));
      this.provideSettingsPrefProvider = DoubleCheck.provider(new SwitchingProvider<SettingsPref>(singletonCImpl, 27));
      this.provideVideoEntitlementManagerProvider = DoubleCheck.provider(new SwitchingProvider<VideoEntitlementsManager>(singletonCImpl, 29));
      this.authConstraintsImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.provideAuthConstraintsProvider = DoubleCheck.provider((Provider) authConstraintsImplProvider);
      this.analyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsRepository>(singletonCImpl, 30));
      this.providePermissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(singletonCImpl, 31));
      this.provideBookmarkSyncMngImplProvider = DoubleCheck.provider(new SwitchingProvider<BookmarkSyncMng>(singletonCImpl, 32));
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

    /**
     * Called for the Application object; the delegate is where most providers run their first
     * get().
     */
    @Override
    public void injectAwlApplication(AwlApplication awlApplication) {
      injectAwlApplication2(awlApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Returns a new builder per call; every retained component built from it shares this single
     * root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder per call, sharing this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public int getVersionCode() {
      // Not cached: each call asks AppModule again with the application context.
      return AppModule.INSTANCE.provideVersionCode(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public IJwtTokenManager getTokenManager() {
      // Returns the cached JWT store (id 8) typed as IJwtTokenManager, the same object the
      // Application receives through injectTokenManager.
      return jwtTokenDataStoreProvider.get();
    }

    public VideoEntitlementsManager getVideoEntitlementsManager() {
      // Serves the evdanix.awl.core.session type (id 29). entitlementsManager() and
      // videoEntitlementsManager() serve the bond.core.auth type instead.
      return provideVideoEntitlementManagerProvider.get();
    }

    /**
     * This, brandConfiguration() and getBrandConfig() all return the same cached
     * BrandConfigurationImpl.
     */
    public BrandConfiguration getBrandConfiguration() {
      return provideBrandConfigurationImplProvider.get();
    }

    @Override
    public AuthManager getAuthManager() {
      return provideAuthManagerProvider.get();
    }

    @Override
    public CapiDateUtil capiDateUtil() {
      // New per call from the cached Log and language manager; injectAwlApplication2 calls it
      // once.
      return AppModule_ProvideCapiDateUtilFactory.provideCapiDateUtil(provideLogProvider.get(), provideLanguageManagerProvider.get());
    }

    @Override
    public SessionManager sessionManager() {
      return provideSessionManagerProvider.get();
    }

    @Override
    public bond.core.auth.VideoEntitlementsManager entitlementsManager() {
      // entitlementsManager() and videoEntitlementsManager() both return the cached id 12 object.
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
      // apiAuthManager() and bondApiAuthManager() return the same cached id 5 object.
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
      // getPrecious() and precious() return the same cached id 17 object.
      return providePreciousProvider.get();
    }

    @Override
    public AuthConstraints getAuthConstraints() {
      // getAuthConstraints() and authConstraints() both read the cached id 28 object.
      return provideAuthConstraintsProvider.get();
    }

    @Override
    public AuthConstraints authConstraints() {
      return provideAuthConstraintsProvider.get();
    }

    @Override
    public SettingsPref settingsPref() {
      return provideSettingsPrefProvider.get();
    }

    @Override
    public AuthManager authManager() {
      // Same cached object as getAuthManager().
      return provideAuthManagerProvider.get();
    }

    public CTAStateManager ctaStateManager() {
      // Constructs with brand configuration and AuthManager, then sets the entitlements field in
      // injectCTAStateManager before returning, so callers never receive it without that field.
      // Each call makes a new manager.
      return injectCTAStateManager(CTAStateManager_Factory.newInstance(provideBrandConfigurationImplProvider.get(), provideAuthManagerProvider.get()));
    }

    @Override
    public Precious precious() {
      return providePreciousProvider.get();
    }

    @Override
    public UpgradeMessage upgradeMessage() {
      // New per call; the AuthManager, id 12 entitlements manager and brand configuration inside
      // are cached, and the upsell message util comes from a static factory call.
      return new UpgradeMessage(provideAuthManagerProvider.get(), provideVideoEntitlementsManagerProvider.get(), AppModule_ProvideUpsellMessageUtilFactory.provideUpsellMessageUtil(), provideBrandConfigurationImplProvider.get());
    }

    @Override
    public ConnectionUtils connectionUtils() {
      return providesConnectionUtilProvider.get();
    }

    /**
     * Each line runs its provider's first construction if needed. Trace: injectLog builds id 0;
     * injectAppConfig builds 2 then 1; capiDateUtil() builds 6, 7 and 5; injectSessionManager
     * builds 4, 8, 9, 10, 11, then 3; permutiveAnalyticsComponent() builds 12 and, through
     * namedBoolean(), 13, 14, 15, 16. By injectPrecious, only 17 to 22 remain for that chain.
     */
    private AwlApplication injectAwlApplication2(AwlApplication instance) {
      AwlApplication_MembersInjector.injectLog(instance, provideLogProvider.get());
      AwlApplication_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
      AwlApplication_MembersInjector.injectCapiDateUtil(instance, capiDateUtil());
      AwlApplication_MembersInjector.injectSessionManager(instance, provideSessionManagerProvider.get());
      AwlApplication_MembersInjector.injectPermutiveAnalyticsComponent(instance, permutiveAnalyticsComponent());
      AwlApplication_MembersInjector.injectFacebookAnalyticsComponent(instance, facebookAnalyticsComponent());
      AwlApplication_MembersInjector.injectBrazeAnalyticsComponent(instance, brazeAnalyticsComponent());
      AwlApplication_MembersInjector.injectMParticleAnalyticsComponent(instance, mParticleAnalyticsComponent());
      AwlApplication_MembersInjector.injectPrecious(instance, providePreciousProvider.get());
      AwlApplication_MembersInjector.injectBrandConfig(instance, provideBrandConfigurationImplProvider.get());
      AwlApplication_MembersInjector.injectAppData(instance, provideAppDataProvider.get());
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
      // getApqEnabledProvider holds Boolean.valueOf(...) from case 20, so the unboxing here never
      // meets null.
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
     * One class covers all 41 root bindings (ids 0 to 40). DoubleCheck wrappers from initialize
     * make each scoped case run once; the unscoped *Impl fields run their case on every direct
     * get(), but code reads them only through their wrappers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases read sibling providers through singletonCImpl, so the first get() of one id can
        // run several other cases before it returns.
        switch (id) {
          case 0:
          return (T) AwlCoreModule_ProvideLogFactory.provideLog(AwlCoreModule_ProvideGlobalLogTagFactory.provideGlobalLogTag());

          case 1:
          // AppConfig needs AppData, so id 2 is always built no later than id 1.
          return (T) AwlCoreModule_ProvideAppConfigFactory.provideAppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppDataProvider.get());

          case 2:
          return (T) AwlCoreModule_ProvideAppDataFactory.provideAppData(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3:
          return (T) AwlCoreModule_ProvideSessionManagerFactory.provideSessionManager(singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideLanguageManagerProvider.get());

          case 4:
          // Needs four other singletons, including the JWT store; see the
          // provideAuthManagerProvider field for the chain.
          return (T) AwlCoreModule_ProvideAuthManagerFactory.provideAuthManager(singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.jwtTokenDataStoreProvider.get());

          case 5:
          return (T) BondCoreModule_ProvideBondApiAuthManagerFactory.provideBondApiAuthManager();

          case 6:
          return (T) AwlCoreModule_ProvideLanguageManagerFactory.provideLanguageManager(singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get());

          case 7:
          return (T) AppBindingsModuleImpl_ProvideBrandConfigurationImplFactory.provideBrandConfigurationImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBondApiAuthManagerProvider.get());

          case 8:
          // Reads provideSecurityUtilProvider, the cached wrapper, not securityUtilProvider, so
          // repeated JWT store construction is not what creates new SecurityUtil objects.
          return (T) new JwtTokenDataStore(singletonCImpl.provideBasicTokenProvider.get(), singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideSecurityUtilProvider.get());

          case 9:
          return (T) RepoModule_ProvideBasicTokenFactory.provideBasicToken(singletonCImpl.provideBrandConfigurationImplProvider.get());

          case 10:
          return (T) JwtTokenModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          return (T) new SecurityUtil();

          case 12:
          // Id 12 and id 29 both start from BondApiAuthManager but use different module factories
          // and return different types.
          return (T) BondCoreModule_ProvideVideoEntitlementsManagerFactory.provideVideoEntitlementsManager(singletonCImpl.provideBondApiAuthManagerProvider.get());

          case 13:
          return (T) AppModule_ProvideAwlRemoteConfigRepoFactory.provideAwlRemoteConfigRepo(singletonCImpl.provideRemoteConfigRetrofitProvider.get(), singletonCImpl.providePrivacyConfigRetrofitProvider.get(), singletonCImpl.provideLanguageManagerProvider.get());

          case 14:
          // Cases 14 and 16 each call retrofitBuilder(), so the two Retrofit instances come from
          // separate builder calls.
          return (T) AppModule_ProvideRemoteConfigRetrofitFactory.provideRemoteConfigRetrofit(singletonCImpl.retrofitBuilder());

          case 15:
          return (T) AppModule_ProvideConverterFactoryFactory.provideConverterFactory();

          case 16:
          return (T) AppModule_ProvidePrivacyConfigRetrofitFactory.providePrivacyConfigRetrofit(singletonCImpl.retrofitBuilder());

          case 17:
          // The main handler comes from a static factory call made only here, once, when Precious
          // is first built.
          return (T) BondPreciousModule_ProvidePreciousFactory.providePrecious(singletonCImpl.provideBondProvider.get(), BondPreciousModule_ProvideMainHandlerFactory.provideMainHandler(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideAwlNetworkCacheProvider.get());

          case 18:
          return (T) BondCoreModule_ProvideBondProviderFactory.provideBondProvider(singletonCImpl.provideBondNetworkConfigProvider.get(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideAnalyticsLogTargetProvider.get());

          case 19:
          // The endpoint string is computed here once; later shoeQl() calls compute their own.
          return (T) AwlCoreModule_ProvideBondNetworkConfigProviderFactory.provideBondNetworkConfigProvider(singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.graphQlEndpointString());

          case 20:
          // Wraps the primitive result with Boolean.valueOf so the cached value is never null.
          return (T) Boolean.valueOf(AppModule.INSTANCE.getApqEnabled(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAwlRemoteConfigRepoProvider.get()));

          case 21:
          return (T) AppBindingsModuleImpl_ProvideAnalyticsLogTargetFactory.provideAnalyticsLogTarget();

          case 22:
          return (T) new AwlNetworkCacheImpl();

          case 23:
          return (T) AppModule_ProvideInAppRatingControllerFactory.provideInAppRatingController(singletonCImpl.inAppRatingRepository(), singletonCImpl.reviewManager());

          case 24:
          return (T) AppModule_ProvidesConnectionUtilFactory.providesConnectionUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25:
          return (T) AppModule_ProvideOneTrustManagerFactory.provideOneTrustManager(singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideOneTrustSDKProvider.get());

          case 26:
          return (T) AppModule_ProvideOneTrustSDKFactory.provideOneTrustSDK(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27:
          return (T) AppModule_ProvideSettingsPrefFactory.provideSettingsPref(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28:
          // Uses the id 29 entitlements type and a fresh resources() lookup; once cached, that
          // Resources object stays with the constraints instance.
          return (T) new AuthConstraintsImpl(singletonCImpl.resources(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideVideoEntitlementManagerProvider.get(), singletonCImpl.provideLanguageManagerProvider.get());

          case 29:
          return (T) AwlCoreModule_ProvideVideoEntitlementManagerFactory.provideVideoEntitlementManager(singletonCImpl.provideBondApiAuthManagerProvider.get());

          case 30:
          return (T) new AnalyticsRepository();

          case 31:
          return (T) AwlCoreModule_ProvidePermissionManagerFactory.providePermissionManager();

          case 32:
          // Runs the whole reco and bookmark helper chain once.
          return (T) BookmarkImplModule_ProvideBookmarkSyncMngImplFactory.provideBookmarkSyncMngImpl(singletonCImpl.bookmarkRemoteClientWrapAPI(), singletonCImpl.bookmarkPersistenceMng(), singletonCImpl.networkWatcher(), singletonCImpl.provideBondApiAuthManagerProvider.get());

          case 33:
          // Takes only the basic interceptor, with no authenticator, so building the login repo
          // does not call back into useCaseRefreshJwtLogin().
          return (T) new LoginRepoImpl(singletonCImpl.okHttpClientBuilder(), singletonCImpl.retrofitBuilder(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.jwtTokenDataStoreProvider.get(), singletonCImpl.authorizationBasicInterceptor());

          case 34:
          return (T) new JwtTokenSessionManager();

          case 35:
          return (T) AwlAuthViewModelModule_ProvideUserCredentialsStorageFactory.provideUserCredentialsStorage();

          case 36:
          // awlAuthAuthenticator() reads bindLoginRepoProvider inside its refresh use case, so
          // building the profile repo first builds the login repo (id 33) if it does not yet
          // exist.
          return (T) new ProfileRepoImpl(singletonCImpl.okHttpClientBuilder(), singletonCImpl.retrofitBuilder(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.awlAuthAuthenticator(), singletonCImpl.logOutInterceptor(), singletonCImpl.authorizationBearerInterceptor());

          case 37:
          return (T) HomePageViewModelModule_ProvideSmartIdPublicIpRetrofitFactory.provideSmartIdPublicIpRetrofit(singletonCImpl.retrofitBuilder(), singletonCImpl.provideAppConfigProvider.get());

          case 38:
          // Runs repoHomePage() once; the RepoHomePage captured here is the one this manager
          // keeps.
          return (T) HomePageViewModelModule_ProvideSubscriptionPriceChangeAlertManagerFactory.provideSubscriptionPriceChangeAlertManager(singletonCImpl.repoHomePage(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.priceChangePreference());

          case 39:
          // Calls shoeQl() once; the cached repo keeps that ShoeQl for the life of the graph.
          return (T) new ACEGraphQLRepoImpl(singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.shoeQl());

          case 40:
          return (T) new BrandedShowPageLogoProvider();

          // Reached only for an id outside 0 to 40.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the one required Service; service() rejects null, and build() throws if it was never
  // called.
  private static final class ServiceCBuilder implements AwlApplication_HiltComponents.ServiceC.Builder {

    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Fragment-level component. Almost every value it hands out comes from singletonCImpl; the
   * drawer repo is the exception and comes from this component's own awlNavigationDrawerRepo().
   * Each injectX2 method fills fields base class first: the AbstractAppFragment fields, then the
   * AbstractWindowFragment field, then the fragment's own fields. This follows the JSR-330 rule
   * that supertype members are injected before subtype members, so new steps should keep that
   * order.
   * This is the component for one fragment instance. It resolves fragment-level bindings itself
   * and delegates the rest to the singleton.
   */
  private static final class FragmentCImpl extends AwlApplication_HiltComponents.FragmentC {

    /**
     * Self-reference passed to providers and child builders so they can reach this fragment's
     * bindings.
     * This self-reference is passed to nested providers, in the same way as in the retained
     * component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Cached per fragment component: the event receiver and shared states are one object each per
     * fragment, built by no-argument module calls (cases 0 and 1) on first use in
     * injectShowPageFragment2.
     */
    private Provider<ShowPageEventReceiver> provideShowPageEventReceiverProvider;

    private Provider<ShowPageSharedStates> provideShowPageSharedStatesProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      initialize(fragmentParam);

    }

    /**
     * New per drawer view injection. Unlike the AbstractAppFragment fields, it receives the id 29
     * entitlements type, along with four cached singletons and the context.
     */
    private AwlNavigationDrawerRepo awlNavigationDrawerRepo() {
      return new AwlNavigationDrawerRepo(singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideVideoEntitlementManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ApiBillingRepo apiBillingRepo() {
      // Same construction as SingletonCImpl.apiBillingRepo(); each BaseAwlAuthFragment injection
      // gets a new one with two OkHttp builder calls and its own interceptors.
      return new ApiBillingRepo(singletonCImpl.okHttpClientBuilder(), singletonCImpl.retrofitBuilder(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.authorizationBasicInterceptor(), singletonCImpl.awlAuthAuthenticator(), singletonCImpl.logOutInterceptor(), singletonCImpl.authorizationBearerInterceptor());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // The fragment passed in is not read; the two providers only record ids 0 and 1 until first
      // use.
      this.provideShowPageEventReceiverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.provideShowPageSharedStatesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
    }

    @Override
    public void injectAbstractAppFragment(AbstractAppFragment abstractAppFragment) {
      // Each public inject override in this class forwards to a private helper named with a
      // trailing 2, which sets fields and returns the instance.
      injectAbstractAppFragment2(abstractAppFragment);
    }

    @Override
    public void injectAbstractWindowFragment(AbstractWindowFragment abstractWindowFragment) {
      injectAbstractWindowFragment2(abstractWindowFragment);
    }

    @Override
    public void injectCollectionFragment(CollectionFragment collectionFragment) {
      injectCollectionFragment2(collectionFragment);
    }

    @Override
    public void injectAllTabFragment(AllTabFragment allTabFragment) {
      injectAllTabFragment2(allTabFragment);
    }

    @Override
    public void injectMixedCollectionsFragment(MixedCollectionsFragment mixedCollectionsFragment) {
      injectMixedCollectionsFragment2(mixedCollectionsFragment);
    }

    @Override
    public void injectContinueWatchingFragment(ContinueWatchingFragment continueWatchingFragment) {
      injectContinueWatchingFragment2(continueWatchingFragment);
    }

    @Override
    public void injectMyLibraryNavTabFragment(MyLibraryNavTabFragment myLibraryNavTabFragment) {
      injectMyLibraryNavTabFragment2(myLibraryNavTabFragment);
    }

    @Override
    public void injectAwlNavigationDrawerView(AwlNavigationDrawerView awlNavigationDrawerView) {
      injectAwlNavigationDrawerView2(awlNavigationDrawerView);
    }

    @Override
    public void injectPrivacyScreenFragment(PrivacyScreenFragment privacyScreenFragment) {
      injectPrivacyScreenFragment2(privacyScreenFragment);
    }

    @Override
    public void injectProfileChooserFragment(ProfileChooserFragment profileChooserFragment) {
      injectProfileChooserFragment2(profileChooserFragment);
    }

    @Override
    public void injectCreateProfileFragment(CreateProfileFragment createProfileFragment) {
      injectCreateProfileFragment2(createProfileFragment);
    }

    @Override
    public void injectEnterPasscodeFragment(EnterPasscodeFragment enterPasscodeFragment) {
      injectEnterPasscodeFragment2(enterPasscodeFragment);
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment2(editProfileFragment);
    }

    @Override
    public void injectNoSubBlockingFragment(NoSubBlockingFragment noSubBlockingFragment) {
      injectNoSubBlockingFragment2(noSubBlockingFragment);
    }

    @Override
    public void injectEditLanguageFragment(EditLanguageFragment editLanguageFragment) {
      injectEditLanguageFragment2(editLanguageFragment);
    }

    @Override
    public void injectChangeNicknameFragment(ChangeNicknameFragment changeNicknameFragment) {
      injectChangeNicknameFragment2(changeNicknameFragment);
    }

    @Override
    public void injectEditPasscodeFragment(EditPasscodeFragment editPasscodeFragment) {
      injectEditPasscodeFragment2(editPasscodeFragment);
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      injectSettingFragment2(settingFragment);
    }

    @Override
    public void injectCraveRepackagingSettingsFragment(CraveRepackagingSettingsFragment craveRepackagingSettingsFragment) {
      injectCraveRepackagingSettingsFragment2(craveRepackagingSettingsFragment);
    }

    @Override
    public void injectRotatorHomeScreenFragment(RotatorHomeScreenFragment rotatorHomeScreenFragment) {
      injectRotatorHomeScreenFragment2(rotatorHomeScreenFragment);
    }

    @Override
    public void injectRotatorLiveScreenFragment(RotatorLiveScreenFragment rotatorLiveScreenFragment) {
      injectRotatorLiveScreenFragment2(rotatorLiveScreenFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectEdpFragment(EdpFragment edpFragment) {
      injectEdpFragment2(edpFragment);
    }

    @Override
    public void injectOdlFragment(OdlFragment odlFragment) {
      injectOdlFragment2(odlFragment);
    }

    @Override
    public void injectOdlScreenDownloadsFragment(OdlScreenDownloadsFragment odlScreenDownloadsFragment) {
      injectOdlScreenDownloadsFragment2(odlScreenDownloadsFragment);
    }

    @Override
    public void injectWatchHistoryFragment(WatchHistoryFragment watchHistoryFragment) {
      injectWatchHistoryFragment2(watchHistoryFragment);
    }

    @Override
    public void injectWatchListFragment(WatchListFragment watchListFragment) {
      injectWatchListFragment2(watchListFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity, so a fragment's ViewModels are built with the activity's
      // key set and the same root and retained parents; no fragment-level binding reaches a
      // ViewModel.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // New builder per call, carrying this fragment component as the parent of the view.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAwlAuthBduSelectionFragment(
        AwlAuthBduSelectionFragment awlAuthBduSelectionFragment) {
      injectAwlAuthBduSelectionFragment2(awlAuthBduSelectionFragment);
    }

    @Override
    public void injectAwlAuthCreateAccountEnterEmailFragment(
        AwlAuthCreateAccountEnterEmailFragment awlAuthCreateAccountEnterEmailFragment) {
      injectAwlAuthCreateAccountEnterEmailFragment2(awlAuthCreateAccountEnterEmailFragment);
    }

    @Override
    public void injectBaseAwlAuthFragment(BaseAwlAuthFragment baseAwlAuthFragment) {
      injectBaseAwlAuthFragment2(baseAwlAuthFragment);
    }

    @Override
    public void injectShowPageFragment(ShowPageFragment showPageFragment) {
      injectShowPageFragment2(showPageFragment);
    }

    private PrivacyScreenFragment injectPrivacyScreenFragment2(PrivacyScreenFragment instance) {
      // Base sequence shared by most fragment injectors below: four AbstractAppFragment fields
      // from cached singletons, with the id 12 entitlements manager, then the
      // AbstractWindowFragment brand configuration.
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private RotatorHomeScreenFragment injectRotatorHomeScreenFragment2(
        RotatorHomeScreenFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // Brand configuration is set at three levels here (window, rotator base and this fragment);
      // all three receive the same cached instance.
      AbstractRotatorScreenFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      RotatorHomeScreenFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      RotatorHomeScreenFragment_MembersInjector.injectAppdata(instance, singletonCImpl.provideAppDataProvider.get());
      RotatorHomeScreenFragment_MembersInjector.injectOneTrustManager(instance, singletonCImpl.provideOneTrustManagerProvider.get());
      RotatorHomeScreenFragment_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
      return instance;
    }

    private SettingFragment injectSettingFragment2(SettingFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      SettingFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // SettingsPref is the cached id 27 object shared with MainActivity and the Application.
      SettingFragment_MembersInjector.injectSettingsPref(instance, singletonCImpl.provideSettingsPrefProvider.get());
      SettingFragment_MembersInjector.injectAppdata(instance, singletonCImpl.provideAppDataProvider.get());
      return instance;
    }

    private EditPasscodeFragment injectEditPasscodeFragment2(EditPasscodeFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      EditPasscodeFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private ChangeNicknameFragment injectChangeNicknameFragment2(ChangeNicknameFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      ChangeNicknameFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private EditLanguageFragment injectEditLanguageFragment2(EditLanguageFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      EditLanguageFragment_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      EditLanguageFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private NoSubBlockingFragment injectNoSubBlockingFragment2(NoSubBlockingFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      NoSubBlockingFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      NoSubBlockingFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.provideAppConfigProvider.get());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      EditProfileFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      EditProfileFragment_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      return instance;
    }

    private CreateProfileFragment injectCreateProfileFragment2(CreateProfileFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      CreateProfileFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      CreateProfileFragment_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      return instance;
    }

    private ProfileChooserFragment injectProfileChooserFragment2(ProfileChooserFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // Precious and SessionManager were already set by the base steps; the fragment's own fields
      // get the same cached objects again.
      ProfileChooserFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      ProfileChooserFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      ProfileChooserFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private EnterPasscodeFragment injectEnterPasscodeFragment2(EnterPasscodeFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      EnterPasscodeFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // As in the chooser fragment, Precious and SessionManager are set at both the base and
      // fragment level with identical cached values.
      EnterPasscodeFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      EnterPasscodeFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      return instance;
    }

    private CraveRepackagingSettingsFragment injectCraveRepackagingSettingsFragment2(
        CraveRepackagingSettingsFragment instance) {
      // Only AuthManager is set, and none of the AbstractAppFragment steps run here, so this
      // fragment gets no base-class fields from this method.
      CraveRepackagingSettingsFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      return instance;
    }

    private MyLibraryNavTabFragment injectMyLibraryNavTabFragment2(MyLibraryNavTabFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      MyLibraryNavTabFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      MyLibraryNavTabFragment_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      // odlScreenModel() builds a new model for this fragment; the bookmark sync manager is the
      // cached id 32 object.
      MyLibraryNavTabFragment_MembersInjector.injectOdlScreenModel(instance, singletonCImpl.odlScreenModel());
      MyLibraryNavTabFragment_MembersInjector.injectBookmarkSyncMng(instance, singletonCImpl.provideBookmarkSyncMngImplProvider.get());
      return instance;
    }

    private AwlNavigationDrawerView injectAwlNavigationDrawerView2(
        AwlNavigationDrawerView instance) {
      // The drawer view is injected through the fragment component, so its repository comes from
      // this class's awlNavigationDrawerRepo() rather than the root.
      AwlNavigationDrawerView_MembersInjector.injectAwlNavigationDrawerRepo(instance, awlNavigationDrawerRepo());
      AwlNavigationDrawerView_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AwlNavigationDrawerView_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private CollectionFragment injectCollectionFragment2(CollectionFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      CollectionFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private AbstractWindowFragment injectAbstractWindowFragment2(
        AbstractWindowFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private AllTabFragment injectAllTabFragment2(AllTabFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AllTabFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private MixedCollectionsFragment injectMixedCollectionsFragment2(
        MixedCollectionsFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      MixedCollectionsFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      return instance;
    }

    private ContinueWatchingFragment injectContinueWatchingFragment2(
        ContinueWatchingFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      ContinueWatchingFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private AbstractAppFragment injectAbstractAppFragment2(AbstractAppFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      return instance;
    }

    private RotatorLiveScreenFragment injectRotatorLiveScreenFragment2(
        RotatorLiveScreenFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractRotatorScreenFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      RotatorLiveScreenFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      RotatorLiveScreenFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      RotatorLiveScreenFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      SearchFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private EdpFragment injectEdpFragment2(EdpFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      EdpFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private OdlFragment injectOdlFragment2(OdlFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // A new OdlScreenModel per fragment, with the cached bookmark sync manager and
      // BondApiAuthManager.
      OdlFragment_MembersInjector.injectOdlScreenModel(instance, singletonCImpl.odlScreenModel());
      OdlFragment_MembersInjector.injectBookmarkSyncMng(instance, singletonCImpl.provideBookmarkSyncMngImplProvider.get());
      OdlFragment_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      return instance;
    }

    private OdlScreenDownloadsFragment injectOdlScreenDownloadsFragment2(
        OdlScreenDownloadsFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // Uses OdlFragment_MembersInjector for its middle fields, then adds an offline video factory
      // from a static call and a fresh odlActionModel().
      OdlFragment_MembersInjector.injectOdlScreenModel(instance, singletonCImpl.odlScreenModel());
      OdlFragment_MembersInjector.injectBookmarkSyncMng(instance, singletonCImpl.provideBookmarkSyncMngImplProvider.get());
      OdlFragment_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      OdlScreenDownloadsFragment_MembersInjector.injectOfflineVideoFactory(instance, AppModule_ProvideOfflineVideoFactoryFactory.provideOfflineVideoFactory());
      OdlScreenDownloadsFragment_MembersInjector.injectOdlActionModel(instance, singletonCImpl.odlActionModel());
      return instance;
    }

    private WatchHistoryFragment injectWatchHistoryFragment2(WatchHistoryFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      WatchHistoryFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private WatchListFragment injectWatchListFragment2(WatchListFragment instance) {
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      WatchListFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private AwlAuthBduSelectionFragment injectAwlAuthBduSelectionFragment2(
        AwlAuthBduSelectionFragment instance) {
      // Same ten steps as injectBaseAwlAuthFragment2. One injection makes ten
      // okHttpClientBuilder() calls (two each for two bDURepo() calls, four for the two
      // AccountRepos, two for billing) and five authenticators, each with its own refresh use
      // case.
      BaseAwlAuthFragment_MembersInjector.injectBrandConfig(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectUseCaseIsRelinkingScreenSupposedPopUp(instance, singletonCImpl.useCaseIsRelinkingScreenSupposedPopUp());
      BaseAwlAuthFragment_MembersInjector.injectRepo(instance, singletonCImpl.awlAuthRepository());
      BaseAwlAuthFragment_MembersInjector.injectBduRepo(instance, singletonCImpl.bDURepo());
      BaseAwlAuthFragment_MembersInjector.injectApiBillingRepo(instance, apiBillingRepo());
      BaseAwlAuthFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.provideAppConfigProvider.get());
      return instance;
    }

    private AwlAuthCreateAccountEnterEmailFragment injectAwlAuthCreateAccountEnterEmailFragment2(
        AwlAuthCreateAccountEnterEmailFragment instance) {
      BaseAwlAuthFragment_MembersInjector.injectBrandConfig(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectUseCaseIsRelinkingScreenSupposedPopUp(instance, singletonCImpl.useCaseIsRelinkingScreenSupposedPopUp());
      BaseAwlAuthFragment_MembersInjector.injectRepo(instance, singletonCImpl.awlAuthRepository());
      BaseAwlAuthFragment_MembersInjector.injectBduRepo(instance, singletonCImpl.bDURepo());
      BaseAwlAuthFragment_MembersInjector.injectApiBillingRepo(instance, apiBillingRepo());
      BaseAwlAuthFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.provideAppConfigProvider.get());
      return instance;
    }

    private BaseAwlAuthFragment injectBaseAwlAuthFragment2(BaseAwlAuthFragment instance) {
      BaseAwlAuthFragment_MembersInjector.injectBrandConfig(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      // The relinking use case comes from the UseCases factory path, and a second bDURepo() is
      // built for injectBduRepo, so the fragment's BDU repository and the one inside the use case
      // are different objects.
      BaseAwlAuthFragment_MembersInjector.injectUseCaseIsRelinkingScreenSupposedPopUp(instance, singletonCImpl.useCaseIsRelinkingScreenSupposedPopUp());
      BaseAwlAuthFragment_MembersInjector.injectRepo(instance, singletonCImpl.awlAuthRepository());
      BaseAwlAuthFragment_MembersInjector.injectBduRepo(instance, singletonCImpl.bDURepo());
      BaseAwlAuthFragment_MembersInjector.injectApiBillingRepo(instance, apiBillingRepo());
      BaseAwlAuthFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.provideAppConfigProvider.get());
      return instance;
    }

    private ShowPageFragment injectShowPageFragment2(ShowPageFragment instance) {
      // ShowPageFragment gets none of the AbstractAppFragment steps: brand configuration from the
      // root and the two per-fragment objects from this component.
      ShowPageFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      ShowPageFragment_MembersInjector.injectShowPageEventReceiver(instance, provideShowPageEventReceiverProvider.get());
      ShowPageFragment_MembersInjector.injectShowPageSharedStates(instance, provideShowPageSharedStatesProvider.get());
      return instance;
    }

    /**
     * Empty body, so these auth screens get no fields from this component; the same holds for the
     * three injectors that follow and for injectRelinkProviderFragment.
     */
    @Override
    public void injectAwlAuthForgotPasswordConfirmationScreen(
        AwlAuthForgotPasswordConfirmationScreen awlAuthForgotPasswordConfirmationScreen) {
    }

    @Override
    public void injectAwlAuthForgotPasswordScreen(
        AwlAuthForgotPasswordScreen awlAuthForgotPasswordScreen) {
    }

    @Override
    public void injectAwlAuthOtpEmailCodeVerifiedFragment(
        AwlAuthOtpEmailCodeVerifiedFragment awlAuthOtpEmailCodeVerifiedFragment) {
    }

    @Override
    public void injectAwlAuthVerificationCodeFragment(
        AwlAuthVerificationCodeFragment awlAuthVerificationCodeFragment) {
    }

    @Override
    public void injectRelinkProviderFragment(RelinkProviderFragment relinkProviderFragment) {
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Only two ids exist at this level; both build from static module calls with no inputs.
        switch (id) {
          case 0: // evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
          return (T) ShowPageFragmentModule_ProvideShowPageEventReceiverFactory.provideShowPageEventReceiver();

          case 1: // evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates
          return (T) ShowPageFragmentModule_ProvideShowPageSharedStatesFactory.provideShowPageSharedStates();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds only the root; no service injector or binding is declared here.
  private static final class ServiceCImpl extends AwlApplication_HiltComponents.ServiceC {

    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }
  }
  // Root builder. The two setters reject null and keep their modules until build().
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private OdlScreenModule odlScreenModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder odlScreenModule(OdlScreenModule odlScreenModule) {
      this.odlScreenModule = Preconditions.checkNotNull(odlScreenModule);
      return this;
    }

    public AwlApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never set, since every
      // Context and Application in the graph comes from it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The ODL screen module is optional and falls back to a default instance
      if (odlScreenModule == null) {
        odlScreenModule = new OdlScreenModule();
      }
      return new SingletonCImpl(applicationContextModule, odlScreenModule);
    }
  }

  // Activity-retained component: holds one cached ActivityRetainedLifecycle and hands out activity
  // builders; it declares no other bindings.
  private static final class ActivityRetainedCImpl extends AwlApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes getActivityRetainedLifecycle return one lifecycle object per retained
      // component.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call; each activity component built from it shares this retained
      // component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class FragmentCBuilder implements AwlApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is required but, once built, FragmentCImpl reads only its parents.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects the SavedStateHandleHolder for one retained component, sharing the single singleton
   * instance.
   * Builds the activity-retained component. A SavedStateHandleHolder must be supplied before
   * build(). Each builder holds one holder, and a later call replaces the earlier one.
   */
  private static final class ActivityRetainedCBuilder implements AwlApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException at this point.
      // A null holder fails here with a NullPointerException, so the bad value is caught at the
      // call site rather than inside the component.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Activity-level component. Its injectors fill fields base class first: AbstractAppActivity,
  // then AbstractWindowActivity, then AbstractCastActivity where present, then the activity's own.
  // It is also where ViewModel creation is wired up for both activities and their fragments.
  private static final class ActivityCImpl extends AwlApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectAbstractAppActivity(AbstractAppActivity abstractAppActivity) {
      injectAbstractAppActivity2(abstractAppActivity);
    }

    @Override
    public void injectAbstractCastActivity(AbstractCastActivity abstractCastActivity) {
      injectAbstractCastActivity2(abstractCastActivity);
    }

    @Override
    public void injectAbstractWindowActivity(AbstractWindowActivity abstractWindowActivity) {
      injectAbstractWindowActivity2(abstractWindowActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectChannelAccessActivity(ChannelAccessActivity channelAccessActivity) {
      injectChannelAccessActivity2(channelAccessActivity);
    }

    @Override
    public void injectDevOptionActivity(DevOptionActivity devOptionActivity) {
      injectDevOptionActivity2(devOptionActivity);
    }

    @Override
    public void injectPurchaseFlowWebView(PurchaseFlowWebView purchaseFlowWebView) {
      injectPurchaseFlowWebView2(purchaseFlowWebView);
    }

    @Override
    public void injectEdpActivity(EdpActivity edpActivity) {
      injectEdpActivity2(edpActivity);
    }

    @Override
    public void injectOdlOfflineActivity(OdlOfflineActivity odlOfflineActivity) {
      injectOdlOfflineActivity2(odlOfflineActivity);
    }

    @Override
    public void injectVlsActivity(VlsActivity vlsActivity) {
      injectVlsActivity2(vlsActivity);
    }

    /**
     * Empty body, so the player activity type gets no fields from this component.
     */
    @Override
    public void injectAbstractJasperPlayerActivity(
        AbstractJasperPlayerActivity abstractJasperPlayerActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder per call pairs the key set with a builder, so each ViewModel
      // requested through this factory gets its own ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Must list the same 18 ViewModels as getHiltViewModelMap. ImmutableSet.of drops duplicate
      // keys without error, while the map builder rejects them, so a doubled key shows up only in
      // the map.
      return ImmutableSet.of(AwlAuthActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AwlAuthCreateAccountEnterEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AwlAuthForgotPasswordConfirmationScreenVM_HiltModules_KeyModule_ProvideFactory.provide(), AwlAuthForgotPasswordScreenVM_HiltModules_KeyModule_ProvideFactory.provide(), AwlVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DevOptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), JasperViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MediaTabsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RelinkProviderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VersionInfoVM_HiltModules_KeyModule_ProvideFactory.provide(), VlsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // New builder per call with the same parents as the factory above.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectAwlAuthActivity(AwlAuthActivity awlAuthActivity) {
      injectAwlAuthActivity2(awlAuthActivity);
    }

    /**
     * New per call from three cached singletons; only MainActivity receives one.
     */
    private OptInCheck optInCheck() {
      return new OptInCheck(singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideAuthManagerProvider.get());
    }

    private AbstractAppActivity injectAbstractAppActivity2(AbstractAppActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      return instance;
    }

    private AbstractCastActivity injectAbstractCastActivity2(AbstractCastActivity instance) {
      // Window-level steps first, then the cast-level Precious; MainActivity and
      // OdlOfflineActivity repeat this full sequence before their own fields.
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      AbstractCastActivity_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      return instance;
    }

    private AbstractWindowActivity injectAbstractWindowActivity2(AbstractWindowActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      AbstractCastActivity_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      // optInCheck() makes a new checker for this activity; the remaining four fields are cached
      // singletons.
      MainActivity_MembersInjector.injectOptInCheck(instance, optInCheck());
      MainActivity_MembersInjector.injectAppConfig(instance, singletonCImpl.provideAppConfigProvider.get());
      MainActivity_MembersInjector.injectSettingsPref(instance, singletonCImpl.provideSettingsPrefProvider.get());
      MainActivity_MembersInjector.injectOnetrustManager(instance, singletonCImpl.provideOneTrustManagerProvider.get());
      MainActivity_MembersInjector.injectPermissionManager(instance, singletonCImpl.providePermissionManagerProvider.get());
      return instance;
    }

    private ChannelAccessActivity injectChannelAccessActivity2(ChannelAccessActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      // Gets the id 12 entitlements manager, and brand configuration a second time under its own
      // field.
      ChannelAccessActivity_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      ChannelAccessActivity_MembersInjector.injectBrandConfig(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }

    private DevOptionActivity injectDevOptionActivity2(DevOptionActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      return instance;
    }

    private PurchaseFlowWebView injectPurchaseFlowWebView2(PurchaseFlowWebView instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      PurchaseFlowWebView_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      return instance;
    }

    private EdpActivity injectEdpActivity2(EdpActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      EdpActivity_MembersInjector.injectBrandConfig(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // Auth constraints are the cached id 28 object, built with the id 29 entitlements type.
      EdpActivity_MembersInjector.injectAuthConstraints(instance, singletonCImpl.provideAuthConstraintsProvider.get());
      return instance;
    }

    private OdlOfflineActivity injectOdlOfflineActivity2(OdlOfflineActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      AbstractCastActivity_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      // New OdlScreenModel per activity; the bookmark sync manager is shared with the ODL
      // fragments.
      OdlOfflineActivity_MembersInjector.injectOdlScreenModel(instance, singletonCImpl.odlScreenModel());
      OdlOfflineActivity_MembersInjector.injectBookmarkSyncMng(instance, singletonCImpl.provideBookmarkSyncMngImplProvider.get());
      return instance;
    }

    private VlsActivity injectVlsActivity2(VlsActivity instance) {
      AbstractAppActivity_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppActivity_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      AbstractWindowActivity_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      AbstractWindowActivity_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      AbstractWindowActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      // The Log is set at both the window level and the activity level; both receive the cached id
      // 0 object.
      VlsActivity_MembersInjector.injectLog(instance, singletonCImpl.provideLogProvider.get());
      return instance;
    }

    private AwlAuthActivity injectAwlAuthActivity2(AwlAuthActivity instance) {
      // Only brand configuration is set, with none of the AbstractAppActivity steps, so this
      // activity's other fields are not filled by this method.
      AwlAuthActivity_MembersInjector.injectBrandConfig(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      return instance;
    }
  }

  // Collects the one required Activity; activity() rejects null, and build() throws if it was
  // never called.
  private static final class ActivityCBuilder implements AwlApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
