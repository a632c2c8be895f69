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

/**
 * This is a holder for the component implementations. The private constructor prevents instances,
 * so components are created only through builder().
 */
public final class DaggerAwlApplication_HiltComponents_SingletonC {
  private DaggerAwlApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This component is scoped to a view inside a fragment. It keeps references to every enclosing
   * component so bindings from the wider scopes stay reachable.
   */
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

  /**
   * A builder is tied to one fragment component, and each build() call creates a separate
   * component for the view it was given.
   */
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
      // Null is rejected at once with NullPointerException, so build() can only fail on a view
      // that was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.ViewWithFragmentC build() {
      // This throws IllegalStateException naming View if view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * This component belongs to one view model and holds that view model's SavedStateHandle.
   * Bindings that need the handle are resolved here rather than in the singleton component.
   */
  private static final class ViewModelCImpl extends AwlApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self-reference is handed to every SwitchingProvider so its cases can reach
     * savedStateHandle and the per-view-model helper methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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
      // initialize runs last, after every field is assigned, because the providers it creates
      // capture this instance. They read savedStateHandle only when get() is called, not when they
      // are constructed.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A new repository is made on every call, so two CollectionViewModel instances never share
     * one.
     */
    private CollectionScreenRepository collectionScreenRepository() {
      return new CollectionScreenRepository(singletonCImpl.providePreciousProvider.get());
    }

    /**
     * This is also rebuilt per call, while the four managers it wraps come from shared singleton
     * providers.
     */
    private MediaTabRepository mediaTabRepository() {
      return new MediaTabRepository(singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideVideoEntitlementManagerProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get());
    }

    /**
     * This is not cached, so each RelinkProviderViewModel gets its own AuthUserTypeMng built from
     * the shared managers.
     */
    private AuthUserTypeMng authUserTypeMng() {
      return RepoRelinkProviderModule_ProvideAuthUserTypeMngFactory.provideAuthUserTypeMng(singletonCImpl.provideVideoEntitlementManagerProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get());
    }

    /**
     * The share-link host string is read from the application resources on every call.
     */
    private String namedString() {
      return ShowPageViewModelModule_ShareActionUrlHostStringFactory.shareActionUrlHostString(singletonCImpl.resources());
    }

    /**
     * This is rebuilt per ShowPageViewModel and takes the host string from namedString() in this
     * class, not the one in singletonCImpl.
     */
    private ShowPageRepository showPageRepository() {
      return ShowPageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory.provideLinkedBDUFromDTCAccountsRepo(singletonCImpl.providePreciousProvider.get(), namedString(), singletonCImpl.provideAuthManagerProvider.get());
    }

    /**
     * The logger gets the application context rather than an activity context, so it holds no
     * reference to a single screen.
     */
    private AnalyticsEventLogger analyticsEventLogger() {
      return new AnalyticsEventLogger(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Each VlsViewModel gets a fresh VlsModel wrapping the shared language, auth, log and
     * providePreciousProvider instances.
     */
    private VlsModel vlsModel() {
      return new VlsModel(singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideLogProvider.get());
    }

    /**
     * This only wires providers. No view model is constructed until a provider's get() runs.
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

    /**
     * The raw Provider casts are needed because a Provider of a concrete view model is not a
     * Provider<ViewModel> under Java generics. Each cast holds only while its key names the class
     * that provider creates.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the fully qualified class names of the view models, and each must name the class
      // its provider builds. Lookups go by name, so a misspelt key leaves that view model
      // unresolvable. ImmutableMap.Builder.build throws IllegalArgumentException on a duplicate
      // key. The expected size of 18 is only a capacity hint, but it should stay equal to the
      // number of entries.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(18).put("evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel", (Provider) awlAuthActivityViewModelProvider).put("evdanix.awl.auth.viewmodel.AwlAuthCreateAccountEnterEmailViewModel", (Provider) awlAuthCreateAccountEnterEmailViewModelProvider).put("evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordConfirmationScreenVM", (Provider) awlAuthForgotPasswordConfirmationScreenVMProvider).put("evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM", (Provider) awlAuthForgotPasswordScreenVMProvider).put("evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel", (Provider) awlVerificationCodeViewModelProvider).put("evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionViewModel", (Provider) collectionViewModelProvider).put("awl.application.profile.menu.DevOptionViewModel", (Provider) devOptionViewModelProvider).put("awl.application.viewmodel.EditLanguageViewModel", (Provider) editLanguageViewModelProvider).put("awl.application.viewmodel.EditProfileViewModel", (Provider) editProfileViewModelProvider).put("awl.application.viewmodel.HomePageViewModel", (Provider) homePageViewModelProvider).put("evdanix.awl.player.jasper.JasperViewModel", (Provider) jasperViewModelProvider).put("evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel", (Provider) mediaTabsViewModelProvider).put("awl.application.privacy.PrivacyScreenViewModel", (Provider) privacyScreenViewModelProvider).put("awl.application.profile.login.chooser.ProfileChooserViewModel", (Provider) profileChooserViewModelProvider).put("awl.application.viewmodel.RelinkProviderViewModel", (Provider) relinkProviderViewModelProvider).put("evdanix.awl.ui.component.showpage.ui.ShowPageViewModel", (Provider) showPageViewModelProvider).put("awl.application.profile.menu.VersionInfoVM", (Provider) versionInfoVMProvider).put("awl.application.v4.vls.VlsViewModel", (Provider) vlsViewModelProvider).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // No view model here takes assisted arguments, so this map is always empty.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class serves all eighteen view-model providers and picks what to build by id, so there
     * is no separate class per provider.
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
        // Each id is fixed by the order in initialize, where 0 is AwlAuthActivityViewModel and 17
        // is VlsViewModel. If a number there is changed without changing its case here, the wrong
        // type gets built, and the unchecked cast only fails later, where the caller uses the
        // result.
        switch (id) {
          case 0: // evdanix.awl.auth.viewmodel.AwlAuthActivityViewModel 
          return (T) new AwlAuthActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideAwlRemoteConfigRepoProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.awlAuthRepository());

          case 1: // evdanix.awl.auth.viewmodel.AwlAuthCreateAccountEnterEmailViewModel 
          return (T) new AwlAuthCreateAccountEnterEmailViewModel(singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideUserCredentialsStorageProvider.get());

          case 2: // evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordConfirmationScreenVM 
          return (T) new AwlAuthForgotPasswordConfirmationScreenVM(singletonCImpl.awlAuthRepository());

          case 3: // evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM 
          return (T) new AwlAuthForgotPasswordScreenVM(viewModelCImpl.savedStateHandle, new AwlAuthForgotPasswordScreenRepo(), singletonCImpl.awlAuthRepository(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideLanguageManagerProvider.get());

          case 4: // evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel 
          return (T) new AwlVerificationCodeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.emailVerificationRepository());

          case 5: // evdanix.awl.ui.component.showpage.ui.shared.collectionscreen.CollectionViewModel 
          return (T) new CollectionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.collectionScreenRepository(), singletonCImpl.analyticsRepositoryProvider.get());

          case 6: // awl.application.profile.menu.DevOptionViewModel 
          return (T) new DevOptionViewModel(singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideAppDataProvider.get(), singletonCImpl.priceChangePreference(), singletonCImpl.provideBrandConfigurationImplProvider.get());

          case 7: // awl.application.viewmodel.EditLanguageViewModel 
          return (T) new EditLanguageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get());

          case 8: // awl.application.viewmodel.EditProfileViewModel 
          return (T) new EditProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.provideAppConfigProvider.get(), singletonCImpl.providesConnectionUtilProvider.get());

          case 9: // awl.application.viewmodel.HomePageViewModel 
          return (T) new HomePageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideVideoEntitlementsManagerProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.repoHomePage(), singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideInAppRatingControllerProvider.get(), singletonCImpl.provideSessionManagerProvider.get(), singletonCImpl.useCaseIsRelinkingScreenSupposedPopUp(), singletonCImpl.provideBookmarkSyncMngImplProvider.get(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideSubscriptionPriceChangeAlertManagerProvider.get());

          case 10: // evdanix.awl.player.jasper.JasperViewModel 
          return (T) new JasperViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePreciousProvider.get(), singletonCImpl.bindACEGraphQLRepoProvider.get(), singletonCImpl.provideBondApiAuthManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideAppDataProvider.get(), singletonCImpl.provideInAppRatingControllerProvider.get(), singletonCImpl.provideBookmarkSyncMngImplProvider.get(), singletonCImpl.analyticsRepositoryProvider.get(), singletonCImpl.prefsSmartId(), singletonCImpl.namedString(), singletonCImpl.namedBoolean2(), singletonCImpl.jwtTokenDataStoreProvider.get());

          case 11: // evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel 
          return (T) new MediaTabsViewModel(viewModelCImpl.mediaTabRepository(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideVideoEntitlementManagerProvider.get());

          case 12: // awl.application.privacy.PrivacyScreenViewModel 
          return (T) new PrivacyScreenViewModel(singletonCImpl.provideAwlRemoteConfigRepoProvider.get());

          case 13: // awl.application.profile.login.chooser.ProfileChooserViewModel 
          return (T) new ProfileChooserViewModel(singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.providePreciousProvider.get(), singletonCImpl.provideSessionManagerProvider.get());

          case 14: // awl.application.viewmodel.RelinkProviderViewModel 
          return (T) new RelinkProviderViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.authUserTypeMng(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideVideoEntitlementsManagerProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.bDURepo());

          case 15: // evdanix.awl.ui.component.showpage.ui.ShowPageViewModel 
          return (T) new ShowPageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.showPageRepository(), singletonCImpl.provideAuthManagerProvider.get(), singletonCImpl.provideShowLogoProvider.get(), singletonCImpl.provideBrandConfigurationImplProvider.get(), singletonCImpl.provideLanguageManagerProvider.get(), singletonCImpl.ctaStateManager(), singletonCImpl.provideAppDataProvider.get(), viewModelCImpl.analyticsEventLogger(), singletonCImpl.analyticsRepositoryProvider.get());

          case 16: // awl.application.profile.menu.VersionInfoVM 
          return (T) new VersionInfoVM(VersionInfoModule_ProvideVersionInfoRepoFactory.provideVersionInfoRepo(), singletonCImpl.bDURepo(), singletonCImpl.provideAppDataProvider.get());

          case 17: // awl.application.v4.vls.VlsViewModel 
          return (T) new VlsViewModel(viewModelCImpl.vlsModel(), singletonCImpl.provideSessionManagerProvider.get());

          // initialize assigns only ids 0 to 17, so reaching this means a provider was created
          // with a number that has no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be set before build(), and each setter
   * rejects null immediately.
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
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }
}
