package awl.application;
import android.app.Service;
import androidx.fragment.app.Fragment;

import awl.application.brand.AuthConstraintsImpl;
import awl.application.collections.CollectionFragment;
import awl.application.collections.mixed.AllTabFragment;
import awl.application.collections.mixed.MixedCollectionsFragment;
import awl.application.continuewatching.ContinueWatchingFragment;
import awl.application.hiltmodules.AppBindingsModuleImpl_ProvideAnalyticsLogTargetFactory;
import awl.application.hiltmodules.AppBindingsModuleImpl_ProvideBrandConfigurationImplFactory;
import awl.application.hiltmodules.AppModule;
import awl.application.hiltmodules.AppModule_ProvideAwlRemoteConfigRepoFactory;
import awl.application.hiltmodules.AppModule_ProvideConverterFactoryFactory;
import awl.application.hiltmodules.AppModule_ProvideInAppRatingControllerFactory;
import awl.application.hiltmodules.AppModule_ProvideOneTrustManagerFactory;
import awl.application.hiltmodules.AppModule_ProvideOneTrustSDKFactory;
import awl.application.hiltmodules.AppModule_ProvidePrivacyConfigRetrofitFactory;
import awl.application.hiltmodules.AppModule_ProvideRemoteConfigRetrofitFactory;
import awl.application.hiltmodules.AppModule_ProvideSettingsPrefFactory;
import awl.application.hiltmodules.AppModule_ProvidesConnectionUtilFactory;
import awl.application.nav.mylibrary.MyLibraryNavTabFragment;
import awl.application.navdrawer.AwlNavigationDrawerRepo;
import awl.application.navdrawer.AwlNavigationDrawerView;
import awl.application.privacy.PrivacyScreenFragment;
import awl.application.profile.login.chooser.ProfileChooserFragment;
import awl.application.profile.login.create.CreateProfileFragment;
import awl.application.profile.login.passcode.EnterPasscodeFragment;
import awl.application.profile.manage.EditProfileFragment;
import awl.application.profile.manage.language.EditLanguageFragment;
import awl.application.profile.manage.nickname.ChangeNicknameFragment;
import awl.application.profile.manage.passcode.EditPasscodeFragment;
import awl.application.profile.manage.settings.SettingFragment;
import awl.application.profile.menu.CraveRepackagingSettingsFragment;
import awl.application.screen.RotatorHomeScreenFragment;
import awl.application.screen.live.RotatorLiveScreenFragment;
import awl.application.search.SearchFragment;
import awl.application.v4.edp.EdpFragment;
import awl.application.v4.odl.screen.OdlFragment;
import awl.application.v4.odl.screen.OdlScreenDownloadsFragment;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideSmartIdPublicIpRetrofitFactory;
import awl.application.viewmodel.di.HomePageViewModelModule_ProvideSubscriptionPriceChangeAlertManagerFactory;
import awl.application.watchhistory.WatchHistoryFragment;
import awl.application.watchlist.WatchListFragment;
import bond.core.dagger.BondCoreModule_ProvideBondApiAuthManagerFactory;
import bond.core.dagger.BondCoreModule_ProvideBondProviderFactory;
import bond.core.dagger.BondCoreModule_ProvideVideoEntitlementsManagerFactory;
import bond.precious.SecurityUtil;
import bond.precious.dagger.BondPreciousModule_ProvideMainHandlerFactory;
import bond.precious.dagger.BondPreciousModule_ProvidePreciousFactory;
import bond.precious.dagger.JwtTokenModule_ProvideDataStoreFactory;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import evdanix.awl.analytics.repository.AnalyticsRepository;
import evdanix.awl.auth.repository.di.AwlAuthViewModelModule_ProvideUserCredentialsStorageFactory;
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
import evdanix.awl.network.core.JwtTokenSessionManager;
import evdanix.awl.player.di.BookmarkImplModule_ProvideBookmarkSyncMngImplFactory;
import evdanix.awl.repositories.ApiBillingRepo;
import evdanix.awl.repositories.JwtTokenDataStore;
import evdanix.awl.repositories.di.RepoModule_ProvideBasicTokenFactory;
import evdanix.awl.repositories.implementations.ACEGraphQLRepoImpl;
import evdanix.awl.repositories.implementations.LoginRepoImpl;
import evdanix.awl.repositories.implementations.ProfileRepoImpl;
import evdanix.awl.ui.component.showpage.BrandedShowPageLogoProvider;
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver;
import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates;

import javax.inject.Provider;
import network.data.util.cache.AwlNetworkCacheImpl;

/**
 * The unchecked and rawtypes suppressions cover the generic casts in SwitchingProvider.get.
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

  // Collects the one required input, the Service, before a service component can be made.
  private static final class ServiceCBuilder implements AwlApplication_HiltComponents.ServiceC.Builder {

    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here with a NullPointerException rather than later inside the
      // component.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException if service(...) was never called, so build() cannot
      // produce a component without its service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service component shares the same singleton component, so services see the same single
      // instances as activities and fragments.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class FragmentCImpl extends AwlApplication_HiltComponents.FragmentC {

    /**
     * Self-reference passed to providers and child builders so they can reach this fragment's
     * bindings.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Provider<ShowPageEventReceiver> provideShowPageEventReceiverProvider;

    private Provider<ShowPageSharedStates> provideShowPageSharedStatesProvider;

    /**
     * The parent components are stored before initialize runs, because the providers created there
     * capture them.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      initialize(fragmentParam);

    }

    /**
     * Builds a new repo on every call, with nothing cached at this level. Only its arguments taken
     * from singleton providers are shared.
     */
    private AwlNavigationDrawerRepo awlNavigationDrawerRepo() {
      return new AwlNavigationDrawerRepo(singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideVideoEntitlementManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * A new ApiBillingRepo on every call. The OkHttp and Retrofit builders and the interceptors
     * come from method calls on the singleton component, not from its providers.
     */
    private ApiBillingRepo apiBillingRepo() {
      return new ApiBillingRepo(singletonCImpl.okHttpClientBuilder(), singletonCImpl.retrofitBuilder(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.authorizationBasicInterceptor(), singletonCImpl.awlAuthAuthenticator(), singletonCImpl.logOutInterceptor(), singletonCImpl.authorizationBearerInterceptor());
    }

    /**
     * Runs from the constructor before any inject method can be called, so the two provider fields
     * are never null once the object is visible.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // DoubleCheck memoizes the result, so each fragment component holds at most one
      // ShowPageEventReceiver and one ShowPageSharedStates. Fragments injected by this component
      // share them, while other fragment components get their own. The ids 0 and 1 pick which
      // binding the switch builds.
      this.provideShowPageEventReceiverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.provideShowPageSharedStatesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
    }

    /**
     * Each inject method below only forwards to its numbered counterpart, which does the member
     * injection. Keep the pair together when adding or removing a fragment type.
     */
    @Override
    public void injectAbstractAppFragment(AbstractAppFragment abstractAppFragment) {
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
      // Fragments reuse the activity's ViewModel factory rather than building their own, so view
      // models keyed to the activity stay consistent.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a fresh builder on each call. It carries the whole parent chain so views inside
      // the fragment can reach fragment, activity and singleton bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  private static final class ServiceCImpl extends AwlApplication_HiltComponents.ServiceC {

    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Only the singleton reference is kept.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }
  }

  // Holds the application-wide bindings. Child components (fragments, services) keep a reference
  // to this object and read its provider fields directly, so every object reached through those
  // fields is shared with them.
  private static final class SingletonCImpl extends AwlApplication_HiltComponents.SingletonC {

    /**
     * Self-reference handed to each SwitchingProvider so cases can read sibling provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * One class serves all bindings so each needs only an int rather than its own provider type.
       * The price is the unchecked cast on every return.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id names one binding, and the number a SwitchingProvider is built with must match a
        // case here. An id with no case fails with AssertionError on the first get(), not when the
        // provider is created. Renumbering a case without changing its creation site silently
        // hands out the wrong type, because the cast to T is unchecked.
        switch (id) {
          case 0:
          return (T) AwlCoreModule_ProvideLogFactory.provideLog(AwlCoreModule_ProvideGlobalLogTagFactory.provideGlobalLogTag());

          case 1:
          // App config needs app data, so get() here also builds or fetches case 2. Any new
          // dependency added to a case must not lead back to that same case, or get() recurses
          // without end.
          return (T) AwlCoreModule_ProvideAppConfigFactory.provideAppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppDataProvider.get());

          case 2:
          return (T) AwlCoreModule_ProvideAppDataFactory.provideAppData(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3:
          return (T) AwlCoreModule_ProvideSessionManagerFactory.provideSessionManager(singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideLanguageManagerProvider.get());

          case 4:
          // The auth manager pulls in four other bindings, including the JWT token store (case 8).
          // That in turn needs the basic token, the data store and SecurityUtil. Asking for the
          // auth manager can therefore build most of the auth stack in one call.
          return (T) AwlCoreModule_ProvideAuthManagerFactory.provideAuthManager(singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.jwtTokenDataStoreProvider.get());

          case 5:
          return (T) BondCoreModule_ProvideBondApiAuthManagerFactory.provideBondApiAuthManager();

          case 6:
          return (T) AwlCoreModule_ProvideLanguageManagerFactory.provideLanguageManager(singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get());

          case 7:
          return (T) AppBindingsModuleImpl_ProvideBrandConfigurationImplFactory.provideBrandConfigurationImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBondApiAuthManagerProvider.get());

          case 8:
          // All three inputs come from providers, so whether they are shared depends on how those
          // fields are wrapped, not on this line.
          return (T) new JwtTokenDataStore(singletonCImpl.provideBasicTokenProvider.get(), singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideSecurityUtilProvider.get());

          case 9:
          return (T) RepoModule_ProvideBasicTokenFactory.provideBasicToken(singletonCImpl.provideBrandConfigurationImplProvider.get());

          case 10:
          return (T) JwtTokenModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          return (T) new SecurityUtil();

          case 12:
          return (T) BondCoreModule_ProvideVideoEntitlementsManagerFactory.provideVideoEntitlementsManager(singletonCImpl.provideBondApiAuthManagerProvider.get());

          case 13:
          return (T) AppModule_ProvideAwlRemoteConfigRepoFactory.provideAwlRemoteConfigRepo(singletonCImpl.provideRemoteConfigRetrofitProvider.get(), singletonCImpl.providePrivacyConfigRetrofitProvider.get(), singletonCImpl.provideLanguageManagerProvider.get());

          case 14:
          return (T) AppModule_ProvideRemoteConfigRetrofitFactory.provideRemoteConfigRetrofit(singletonCImpl.retrofitBuilder());

          case 15:
          return (T) AppModule_ProvideConverterFactoryFactory.provideConverterFactory();

          case 16:
          return (T) AppModule_ProvidePrivacyConfigRetrofitFactory.providePrivacyConfigRetrofit(singletonCImpl.retrofitBuilder());

          case 17:
          // Precious needs the bond provider (case 18), which needs the network config (case 19).
          // That config depends on app config, so building this case reaches several levels down.
          return (T) BondPreciousModule_ProvidePreciousFactory.providePrecious(singletonCImpl.provideBondProvider.get(), BondPreciousModule_ProvideMainHandlerFactory.provideMainHandler(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideAwlNetworkCacheProvider.get());

          case 18:
          return (T) BondCoreModule_ProvideBondProviderFactory.provideBondProvider(singletonCImpl.provideBondNetworkConfigProvider.get(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideAnalyticsLogTargetProvider.get());

          case 19:
          // The GraphQL endpoint comes from a plain method call, not a provider, so it is computed
          // again each time this case runs.
          return (T) AwlCoreModule_ProvideBondNetworkConfigProviderFactory.provideBondNetworkConfigProvider(singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.graphQlEndpointString());

          case 20:
          // The flag is boxed so it can pass through the generic T. It also forces the remote
          // config repo (case 13) and its two Retrofit instances to be built first.
          return (T) Boolean.valueOf(AppModule.INSTANCE.getApqEnabled(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAwlRemoteConfigRepoProvider.get()));

          case 21:
          return (T) AppBindingsModuleImpl_ProvideAnalyticsLogTargetFactory.provideAnalyticsLogTarget();

          case 22:
          return (T) new AwlNetworkCacheImpl();

          case 23:
          // The rating repository and review manager come from method calls, so each time this
          // case runs it gets new ones.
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
          return (T) new AuthConstraintsImpl(singletonCImpl.resources(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideVideoEntitlementManagerProvider.get(), singletonCImpl.provideLanguageManagerProvider.get());

          case 29:
          return (T) AwlCoreModule_ProvideVideoEntitlementManagerFactory.provideVideoEntitlementManager(singletonCImpl.provideBondApiAuthManagerProvider.get());

          case 30:
          return (T) new AnalyticsRepository();

          case 31:
          return (T) AwlCoreModule_ProvidePermissionManagerFactory.providePermissionManager();

          case 32:
          return (T) BookmarkImplModule_ProvideBookmarkSyncMngImplFactory.provideBookmarkSyncMngImpl(singletonCImpl.bookmarkRemoteClientWrapAPI(), singletonCImpl.bookmarkPersistenceMng(), singletonCImpl.networkWatcher(), singletonCImpl.provideBondApiAuthManagerProvider.get());

          case 33:
          return (T) new LoginRepoImpl(singletonCImpl.okHttpClientBuilder(), singletonCImpl.retrofitBuilder(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.jwtTokenDataStoreProvider.get(), singletonCImpl.authorizationBasicInterceptor());

          case 34:
          return (T) new JwtTokenSessionManager();

          case 35:
          return (T) AwlAuthViewModelModule_ProvideUserCredentialsStorageFactory.provideUserCredentialsStorage();

          case 36:
          return (T) new ProfileRepoImpl(singletonCImpl.okHttpClientBuilder(), singletonCImpl.retrofitBuilder(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.awlAuthAuthenticator(), singletonCImpl.logOutInterceptor(), singletonCImpl.authorizationBearerInterceptor());

          case 37:
          return (T) HomePageViewModelModule_ProvideSmartIdPublicIpRetrofitFactory.provideSmartIdPublicIpRetrofit(singletonCImpl.retrofitBuilder(), singletonCImpl.provideAppConfigProvider.get());

          case 38:
          return (T) HomePageViewModelModule_ProvideSubscriptionPriceChangeAlertManagerFactory.provideSubscriptionPriceChangeAlertManager(singletonCImpl.repoHomePage(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.priceChangePreference());

          case 39:
          return (T) new ACEGraphQLRepoImpl(singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.shoeQl());

          case 40:
          return (T) new BrandedShowPageLogoProvider();

          // Reached only when an id has no matching case above.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
