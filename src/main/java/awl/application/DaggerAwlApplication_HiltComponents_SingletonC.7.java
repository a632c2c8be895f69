package awl.application;

import androidx.fragment.app.Fragment;
import awl.application.hiltmodules.AppModule_ProvideOfflineVideoFactoryFactory;
import awl.application.screen.AbstractRotatorScreenFragment_MembersInjector;
import awl.application.screen.live.RotatorLiveScreenFragment;
import awl.application.screen.live.RotatorLiveScreenFragment_MembersInjector;
import awl.application.search.SearchFragment;
import awl.application.search.SearchFragment_MembersInjector;
import awl.application.v4.edp.EdpFragment;
import awl.application.v4.edp.EdpFragment_MembersInjector;
import awl.application.v4.odl.screen.OdlFragment;
import awl.application.v4.odl.screen.OdlFragment_MembersInjector;
import awl.application.v4.odl.screen.OdlScreenDownloadsFragment;
import awl.application.v4.odl.screen.OdlScreenDownloadsFragment_MembersInjector;
import awl.application.v4.odl.screen.OdlScreenModule;
import awl.application.watchhistory.WatchHistoryFragment;
import awl.application.watchhistory.WatchHistoryFragment_MembersInjector;
import awl.application.watchlist.WatchListFragment;
import awl.application.watchlist.WatchListFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import evdanix.awl.auth.view.AwlAuthBduSelectionFragment;
import evdanix.awl.auth.view.AwlAuthCreateAccountEnterEmailFragment;
import evdanix.awl.auth.view.AwlAuthForgotPasswordConfirmationScreen;
import evdanix.awl.auth.view.AwlAuthForgotPasswordScreen;
import evdanix.awl.auth.view.AwlAuthOtpEmailCodeVerifiedFragment;
import evdanix.awl.auth.view.AwlAuthVerificationCodeFragment;
import evdanix.awl.auth.view.BaseAwlAuthFragment;
import evdanix.awl.auth.view.BaseAwlAuthFragment_MembersInjector;
import evdanix.awl.ui.component.showpage.di.ShowPageFragmentModule_ProvideShowPageEventReceiverFactory;
import evdanix.awl.ui.component.showpage.di.ShowPageFragmentModule_ProvideShowPageSharedStatesFactory;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment_MembersInjector;
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver;
import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates;

import javax.inject.Provider;

/**
 * Wires the singleton component and the nested component levels. Each level keeps references to
 * all the levels above it, so deeper bindings can reach the singleton's providers directly.
 */
public final class DaggerAwlApplication_HiltComponents_SingletonC {
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private OdlScreenModule odlScreenModule;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here, not later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder odlScreenModule(OdlScreenModule odlScreenModule) {
      this.odlScreenModule = Preconditions.checkNotNull(odlScreenModule);
      return this;
    }

    /**
     * applicationContextModule is required. build() throws IllegalStateException if it was never
     * set.
     */
    public AwlApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The ODL screen module is optional and falls back to a default instance
      if (odlScreenModule == null) {
        odlScreenModule = new OdlScreenModule();
      }
      // Both modules are non-null at this point, since one was checked and the other defaulted.
      return new SingletonCImpl(applicationContextModule, odlScreenModule);
    }
  }

  private static final class ActivityRetainedCImpl extends AwlApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * This self-reference is handed to SwitchingProvider so that providers created here can reach
     * this scope's bindings.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // This must run after singletonCImpl is assigned. The provider built in initialize captures
      // that field, and would hold null if the order were swapped.
      initialize(savedStateHandleHolderParam);
    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapping in DoubleCheck makes the lifecycle object get created once per
      // ActivityRetainedCImpl and then reused. Id 0 selects the ActivityRetainedLifecycle case in
      // SwitchingProvider.get().
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained component and the shared singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // This returns the same instance on every call for this retained component, because the
      // provider is wrapped in DoubleCheck.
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

          // Every id handed to this SwitchingProvider must have a matching case. An id with no
          // case fails here at the first get(), not at construction. A new binding needs both a
          // new id and a new case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * This is the component for one fragment instance. It resolves fragment-level bindings itself
   * and delegates the rest to the singleton.
   */
  private static final class FragmentCImpl extends AwlApplication_HiltComponents.FragmentC {
    private Provider<ShowPageEventReceiver> provideShowPageEventReceiverProvider;

    private Provider<ShowPageSharedStates> provideShowPageSharedStatesProvider;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This self-reference is passed to nested providers, in the same way as in the retained
     * component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private RotatorLiveScreenFragment injectRotatorLiveScreenFragment2(
        RotatorLiveScreenFragment instance) {
      // Injection runs from the base class down: app fragment fields first, then window, rotator
      // and concrete fields. A subclass injector can therefore rely on the base fields already
      // being set.
      AbstractAppFragment_MembersInjector.injectEntitlementsManager(instance, singletonCImpl.provideVideoEntitlementsManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      AbstractAppFragment_MembersInjector.injectPrecious(instance, singletonCImpl.providePreciousProvider.get());
      AbstractAppFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.provideSessionManagerProvider.get());
      AbstractWindowFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // Brand configuration goes into a separate field at each level of the hierarchy. The
      // provider is queried once per field, so the three fields share an instance only if that
      // binding is scoped.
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
      // odlScreenModel() is called on each injection rather than read from a stored provider.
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
      // The downloads fragment gets the same ODL fields as OdlFragment, through OdlFragment's
      // injector, before its own fields are set.
      OdlFragment_MembersInjector.injectOdlScreenModel(instance, singletonCImpl.odlScreenModel());
      OdlFragment_MembersInjector.injectBookmarkSyncMng(instance, singletonCImpl.provideBookmarkSyncMngImplProvider.get());
      OdlFragment_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      // The offline video factory comes straight from the static module method on every injection,
      // so nothing is cached at this level.
      OdlScreenDownloadsFragment_MembersInjector.injectOfflineVideoFactory(instance, AppModule_ProvideOfflineVideoFactoryFactory.provideOfflineVideoFactory());
      // odlActionModel() is called anew for each injected fragment.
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
      // Auth fragments share one injection sequence defined on BaseAwlAuthFragment. A field added
      // there must be added to every inject method below that targets a subclass.
      BaseAwlAuthFragment_MembersInjector.injectBrandConfig(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectLanguageManager(instance, singletonCImpl.provideLanguageManagerProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectAppData(instance, singletonCImpl.provideAppDataProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectAuthManager(instance, singletonCImpl.provideAuthManagerProvider.get());
      BaseAwlAuthFragment_MembersInjector.injectBondApiAuthManager(instance, singletonCImpl.provideBondApiAuthManagerProvider.get());
      // The relinking use case and the repositories are obtained through methods on the singleton,
      // one call per injected fragment.
      BaseAwlAuthFragment_MembersInjector.injectUseCaseIsRelinkingScreenSupposedPopUp(instance, singletonCImpl.useCaseIsRelinkingScreenSupposedPopUp());
      BaseAwlAuthFragment_MembersInjector.injectRepo(instance, singletonCImpl.awlAuthRepository());
      BaseAwlAuthFragment_MembersInjector.injectBduRepo(instance, singletonCImpl.bDURepo());
      // apiBillingRepo() is resolved by this fragment component, not by the singleton. Its
      // lifetime is therefore tied to this FragmentCImpl.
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
      BaseAwlAuthFragment_MembersInjector.injectUseCaseIsRelinkingScreenSupposedPopUp(instance, singletonCImpl.useCaseIsRelinkingScreenSupposedPopUp());
      BaseAwlAuthFragment_MembersInjector.injectRepo(instance, singletonCImpl.awlAuthRepository());
      BaseAwlAuthFragment_MembersInjector.injectBduRepo(instance, singletonCImpl.bDURepo());
      BaseAwlAuthFragment_MembersInjector.injectApiBillingRepo(instance, apiBillingRepo());
      BaseAwlAuthFragment_MembersInjector.injectAppConfig(instance, singletonCImpl.provideAppConfigProvider.get());
      return instance;
    }

    private ShowPageFragment injectShowPageFragment2(ShowPageFragment instance) {
      ShowPageFragment_MembersInjector.injectBrandConfiguration(instance, singletonCImpl.provideBrandConfigurationImplProvider.get());
      // provideShowPageEventReceiverProvider and provideShowPageSharedStatesProvider must be
      // assigned before this runs, or get() throws NullPointerException.
      ShowPageFragment_MembersInjector.injectShowPageEventReceiver(instance, provideShowPageEventReceiverProvider.get());
      ShowPageFragment_MembersInjector.injectShowPageSharedStates(instance, provideShowPageSharedStatesProvider.get());
      return instance;
    }

    /**
     * No members are injected into this screen by this component. The same holds for the other
     * empty inject methods that follow.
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

    /**
     * The relink provider fragment also receives nothing here.
     */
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

      /**
       * The scope references are stored so that later bindings can depend on any enclosing level.
       */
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
        switch (id) {
          case 0: // evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
          return (T) ShowPageFragmentModule_ProvideShowPageEventReceiverFactory.provideShowPageEventReceiver();

          case 1: // evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates
          return (T) ShowPageFragmentModule_ProvideShowPageSharedStatesFactory.provideShowPageSharedStates();

          // Ids 0 and 1 are the only ones wired for this fragment level. Any other id throws on
          // get(), so ids and cases must be kept in step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the fragment, then builds a component bound to the enclosing activity, retained and
   * singleton scopes.
   */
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
      // A null fragment is rejected immediately with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AwlApplication_HiltComponents.FragmentC build() {
      // build() fails with IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects the SavedStateHandleHolder for one retained component, sharing the single singleton
   * instance.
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
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }
}
