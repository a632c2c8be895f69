package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.config.di.ConfigModule;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.device.DeviceModule;
import axis.android.sdk.client.linear.di.LinearModule;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesModule;
import axis.androidtv.sdk.app.amazon.CapabilityRequestReceiver;
import axis.androidtv.sdk.app.amazon.CapabilityRequestReceiver_MembersInjector;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule;
import axis.androidtv.sdk.app.di.network.SmartIdNetworkingModule;
import axis.androidtv.sdk.app.di.network.UmNetworkingModule;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider_MembersInjector;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.player.channel.LiveChannelViewHolder;
import axis.androidtv.sdk.app.player.channel.LiveChannelViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule;
import axis.androidtv.sdk.app.template.page.iap.tsn.subscription.TSNisBDUAlreadyMergedDialog;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignOutModule;
import axis.androidtv.sdk.app.template.pageentry.channel.viewholder.Ch3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.channel.viewholder.Ch3ViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H3ViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H5TSNLiveViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H5TSNLiveViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.BaseLinearListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.BaseLinearListEntryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Single graph that fills dependencies into view holders, a content provider, a broadcast receiver
 * and a dialog. The module fields are final and fixed at construction; the Provider fields below
 * are not.
 */
public final class DaggerMainComponent implements MainComponent {
  private final ViewModelModule viewModelModule;

  private final AmazonCapabilitiesModule amazonCapabilitiesModule;

  private final SignOutModule signOutModule;

  private final LanguageModule languageModule;

  private final InteractorModule interactorModule;

  private final ApplicationModule applicationModule;

  private final CapiNetworkingModule capiNetworkingModule;

  private final AccountModule accountModule2;

  private final CraveIapModule craveIapModule;

  private final ItemDetailModule itemDetailModule;

  /**
   * These providers are not final, so they must be assigned before any inject method runs. Every
   * inject method calls get() on them directly, and a null field there throws
   * NullPointerException.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<PlayActionsHelper> providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<LiveViewModel> providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ImagePlaceHolderProviderFabric> provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<SearchViewModel> provideSearchViewModelProvider;

  /**
   * Fills the base view-holder members first, then the members declared on H5TSNLiveViewHolder
   * itself. It receives both a ViewModelFactory and a ready LiveViewModel, so both must be
   * bindable in this graph.
   */
  private H5TSNLiveViewHolder injectH5TSNLiveViewHolder(H5TSNLiveViewHolder instance) {
    // Each get() runs at injection time. Whether two holders share one object depends on how the
    // binding is scoped, not on this method.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    H5TSNLiveViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    H5TSNLiveViewHolder_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    H5TSNLiveViewHolder_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Same base-first order as the other holders, but only the live view model is added on top.
   */
  private H3ViewHolder injectH3ViewHolder(H3ViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    H3ViewHolder_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Three layers are filled in turn: base holder members, then ListEntryViewHolder members, then
   * Ch3ViewHolder members. Ch3ViewHolder therefore takes the play-actions and analytics members of
   * the list-entry layer.
   */
  private Ch3ViewHolder injectCh3ViewHolder(Ch3ViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    Ch3ViewHolder_MembersInjector.injectLiveViewModel(instance, providesLiveViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Takes only the two base members plus the image placeholder factory; no view models are
   * injected here.
   */
  private LiveChannelViewHolder injectLiveChannelViewHolder(LiveChannelViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    LiveChannelViewHolder_MembersInjector.injectPlaceHolderFabric(instance, provideImagePlaceHolderProviderFabric$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Only base members and the play-actions helper. Subclasses of BaseLinearListEntryViewHolder get
   * nothing extra from this method.
   */
  private BaseLinearListEntryViewHolder injectBaseLinearListEntryViewHolder(
      BaseLinearListEntryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseLinearListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Collects module instances before the component is built. Every setter rejects null, and
   * calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AccountModule accountModule;

    /**
     * Same simple name as the field above but a different package. The two are stored apart and
     * passed to the component as separate arguments.
     */
    private axis.android.sdk.client.account.di.AccountModule accountModule2;

    private AdobeAnalyticsModule adobeAnalyticsModule;

    private InteractorModule interactorModule;

    /**
     * Second SearchModule, from the client package. It is kept apart from the app-level
     * searchModule field.
     */
    private axis.android.sdk.client.search.di.SearchModule searchModule2;

    private ContentModule contentModule;

    private LinearModule linearModule;

    private CapiNetworkingModule capiNetworkingModule;

    private ViewModelModule viewModelModule;

    private AmazonCapabilitiesModule amazonCapabilitiesModule;

    private DeviceModule deviceModule;

    private BrazeModule brazeModule;

    private NewRelicModule newRelicModule;

    private MParticleModule mParticleModule;

    private AppAnalyticsModule appAnalyticsModule;

    private UmNetworkingModule umNetworkingModule;

    private RecoNetworkingModule recoNetworkingModule;

    private SmartIdNetworkingModule smartIdNetworkingModule;

    private PageFactoryModule pageFactoryModule;

    private SearchModule searchModule;

    private SignOutModule signOutModule;

    private LanguageModule languageModule;

    private ItemDetailModule itemDetailModule;

    private AppModule appModule;

    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private ConfigModule configModule;

    private ConnectivityModule connectivityModule;

    private PageModule pageModule;

    private CraveIapModule craveIapModule;

    /**
     * Private, so a Builder can only be obtained from within DaggerMainComponent.
     */
    private Builder() {
    }

    public DaggerMainComponent.Builder pageFactoryModule(PageFactoryModule pageFactoryModule) {
      // Preconditions.checkNotNull throws NullPointerException on null. A module can be left out,
      // but it cannot be cleared once set.
      this.pageFactoryModule = Preconditions.checkNotNull(pageFactoryModule);
      return this;
    }

    public DaggerMainComponent.Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public DaggerMainComponent.Builder signOutModule(SignOutModule signOutModule) {
      this.signOutModule = Preconditions.checkNotNull(signOutModule);
      return this;
    }

    /**
     * Overloaded with the client AccountModule setter below. A literal null argument will not
     * compile because the call is ambiguous; a typed reference picks the field.
     */
    public DaggerMainComponent.Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public DaggerMainComponent.Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public DaggerMainComponent.Builder itemDetailModule(ItemDetailModule itemDetailModule) {
      this.itemDetailModule = Preconditions.checkNotNull(itemDetailModule);
      return this;
    }

    public DaggerMainComponent.Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public DaggerMainComponent.Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public DaggerMainComponent.Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public DaggerMainComponent.Builder connectivityModule(ConnectivityModule connectivityModule) {
      this.connectivityModule = Preconditions.checkNotNull(connectivityModule);
      return this;
    }

    public DaggerMainComponent.Builder pageModule(PageModule pageModule) {
      this.pageModule = Preconditions.checkNotNull(pageModule);
      return this;
    }

    /**
     * Stores into accountModule2, not accountModule. Which field is set depends only on the static
     * type of the argument.
     */
    public DaggerMainComponent.Builder accountModule(
        axis.android.sdk.client.account.di.AccountModule accountModule) {
      this.accountModule2 = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public DaggerMainComponent.Builder adobeAnalyticsModule(AdobeAnalyticsModule adobeAnalyticsModule) {
      this.adobeAnalyticsModule = Preconditions.checkNotNull(adobeAnalyticsModule);
      return this;
    }

    public DaggerMainComponent.Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    /**
     * Stores into searchModule2. Like accountModule, the overload is chosen by argument type.
     */
    public DaggerMainComponent.Builder searchModule(
        axis.android.sdk.client.search.di.SearchModule searchModule) {
      this.searchModule2 = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public DaggerMainComponent.Builder contentModule(ContentModule contentModule) {
      this.contentModule = Preconditions.checkNotNull(contentModule);
      return this;
    }

    public DaggerMainComponent.Builder linearModule(LinearModule linearModule) {
      this.linearModule = Preconditions.checkNotNull(linearModule);
      return this;
    }

    public DaggerMainComponent.Builder capiNetworkingModule(CapiNetworkingModule capiNetworkingModule) {
      this.capiNetworkingModule = Preconditions.checkNotNull(capiNetworkingModule);
      return this;
    }

    public DaggerMainComponent.Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    public DaggerMainComponent.Builder amazonCapabilitiesModule(
        AmazonCapabilitiesModule amazonCapabilitiesModule) {
      this.amazonCapabilitiesModule = Preconditions.checkNotNull(amazonCapabilitiesModule);
      return this;
    }

    public DaggerMainComponent.Builder deviceModule(DeviceModule deviceModule) {
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public DaggerMainComponent.Builder brazeModule(BrazeModule brazeModule) {
      this.brazeModule = Preconditions.checkNotNull(brazeModule);
      return this;
    }

    public DaggerMainComponent.Builder newRelicModule(NewRelicModule newRelicModule) {
      this.newRelicModule = Preconditions.checkNotNull(newRelicModule);
      return this;
    }

    public DaggerMainComponent.Builder mParticleModule(MParticleModule mParticleModule) {
      this.mParticleModule = Preconditions.checkNotNull(mParticleModule);
      return this;
    }

    public DaggerMainComponent.Builder appAnalyticsModule(AppAnalyticsModule appAnalyticsModule) {
      this.appAnalyticsModule = Preconditions.checkNotNull(appAnalyticsModule);
      return this;
    }

    public DaggerMainComponent.Builder umNetworkingModule(UmNetworkingModule umNetworkingModule) {
      this.umNetworkingModule = Preconditions.checkNotNull(umNetworkingModule);
      return this;
    }

    public DaggerMainComponent.Builder recoNetworkingModule(RecoNetworkingModule recoNetworkingModule) {
      this.recoNetworkingModule = Preconditions.checkNotNull(recoNetworkingModule);
      return this;
    }

    public DaggerMainComponent.Builder smartIdNetworkingModule(
        SmartIdNetworkingModule smartIdNetworkingModule) {
      this.smartIdNetworkingModule = Preconditions.checkNotNull(smartIdNetworkingModule);
      return this;
    }

    public DaggerMainComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Fully qualified parameter, but the same CraveIapModule type that is imported above.
     */
    public DaggerMainComponent.Builder craveIapModule(
        axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule craveIapModule) {
      this.craveIapModule = Preconditions.checkNotNull(craveIapModule);
      return this;
    }

    /**
     * Modules with a no-argument default are created here only when no setter supplied one, so a
     * set module always wins. ApplicationModule and ApiModule have no default and must be set
     * before build().
     */
    public MainComponent build() {
      if (pageFactoryModule == null) {
        this.pageFactoryModule = new PageFactoryModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (signOutModule == null) {
        this.signOutModule = new SignOutModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      if (itemDetailModule == null) {
        this.itemDetailModule = new ItemDetailModule();
      }
      // Fails with IllegalStateException naming the module's canonical class name. The checks run
      // in field order, so if both are missing, only the ApplicationModule error is reported.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (connectivityModule == null) {
        this.connectivityModule = new ConnectivityModule();
      }
      if (pageModule == null) {
        this.pageModule = new PageModule();
      }
      if (accountModule2 == null) {
        this.accountModule2 = new axis.android.sdk.client.account.di.AccountModule();
      }
      if (adobeAnalyticsModule == null) {
        this.adobeAnalyticsModule = new AdobeAnalyticsModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (searchModule2 == null) {
        this.searchModule2 = new axis.android.sdk.client.search.di.SearchModule();
      }
      if (contentModule == null) {
        this.contentModule = new ContentModule();
      }
      if (linearModule == null) {
        this.linearModule = new LinearModule();
      }
      if (capiNetworkingModule == null) {
        this.capiNetworkingModule = new CapiNetworkingModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      if (amazonCapabilitiesModule == null) {
        this.amazonCapabilitiesModule = new AmazonCapabilitiesModule();
      }
      if (deviceModule == null) {
        this.deviceModule = new DeviceModule();
      }
      if (brazeModule == null) {
        this.brazeModule = new BrazeModule();
      }
      if (newRelicModule == null) {
        this.newRelicModule = new NewRelicModule();
      }
      if (mParticleModule == null) {
        this.mParticleModule = new MParticleModule();
      }
      if (appAnalyticsModule == null) {
        this.appAnalyticsModule = new AppAnalyticsModule();
      }
      if (umNetworkingModule == null) {
        this.umNetworkingModule = new UmNetworkingModule();
      }
      if (recoNetworkingModule == null) {
        this.recoNetworkingModule = new RecoNetworkingModule();
      }
      if (smartIdNetworkingModule == null) {
        this.smartIdNetworkingModule = new SmartIdNetworkingModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (craveIapModule == null) {
        this.craveIapModule = new CraveIapModule();
      }
      // Arguments are positional and must match the constructor's parameter order exactly. Both
      // AccountModule and both SearchModule instances are distinct types, so a swap between them
      // would not compile. A swap between two modules of the same type would compile silently.
      return new DaggerMainComponent(pageFactoryModule, searchModule, signOutModule, accountModule, languageModule, itemDetailModule, applicationModule, apiModule, configModule, connectivityModule, pageModule, accountModule2, adobeAnalyticsModule, interactorModule, searchModule2, contentModule, linearModule, capiNetworkingModule, viewModelModule, amazonCapabilitiesModule, deviceModule, brazeModule, newRelicModule, mParticleModule, appAnalyticsModule, umNetworkingModule, recoNetworkingModule, smartIdNetworkingModule, appModule, craveIapModule);
    }
  }

  /**
   * Builds a fresh subcomponent per call. A null VideoProvider is rejected before any subcomponent
   * is made.
   */
  private final class VideoProviderSubcomponentFactory implements ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory {
    @Override
    public ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent create(
        VideoProvider arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoProviderSubcomponentImpl(arg0);
    }
  }

  /**
   * The constructor discards its argument. inject() works on whichever instance it is handed, not
   * on the one passed to create().
   */
  private final class VideoProviderSubcomponentImpl implements ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent {
    private VideoProviderSubcomponentImpl(VideoProvider arg0) {
    }

    @Override
    public void inject(VideoProvider arg0) {
      injectVideoProvider(arg0);
    }

    /**
     * The search view model is fetched from the component's provider each time a VideoProvider is
     * injected.
     */
    private VideoProvider injectVideoProvider(VideoProvider instance) {
      VideoProvider_MembersInjector.injectSearchViewModel(instance, provideSearchViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the VideoProvider factory: the receiver is null-checked, then a new
   * subcomponent is returned.
   */
  private final class CapabilityRequestReceiverSubcomponentFactory implements BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory {
    @Override
    public BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent create(
        CapabilityRequestReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new CapabilityRequestReceiverSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state. The receiver passed to the constructor is ignored in favour of the one given
   * to inject().
   */
  private final class CapabilityRequestReceiverSubcomponentImpl implements BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent {
    private CapabilityRequestReceiverSubcomponentImpl(CapabilityRequestReceiver arg0) {
    }

    @Override
    public void inject(CapabilityRequestReceiver arg0) {
      injectCapabilityRequestReceiver(arg0);
    }

    private CapabilityRequestReceiver injectCapabilityRequestReceiver(
        CapabilityRequestReceiver instance) {
      // The capabilities manager comes from a component method rather than a Provider field. It is
      // resolved on every injection.
      CapabilityRequestReceiver_MembersInjector.injectAmazonCapabilitiesManager(instance, getAmazonCapabilitiesManager());
      return instance;
    }
  }

  /**
   * Its constructor also ignores the dialog passed in; only the instance given to inject() is
   * filled.
   */
  private final class TSNisBDUAlreadyMergedDialogSubcomponentImpl implements DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent {
    private TSNisBDUAlreadyMergedDialogSubcomponentImpl(TSNisBDUAlreadyMergedDialog arg0) {
    }

    @Override
    public void inject(TSNisBDUAlreadyMergedDialog arg0) {
      injectTSNisBDUAlreadyMergedDialog(arg0);
    }
  }
}
