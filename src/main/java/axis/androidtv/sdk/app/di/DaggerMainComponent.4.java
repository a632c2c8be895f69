package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAuthActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideTokenRefreshModelFactory;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideApplicationFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesSessionManagerFactory;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.di.ApiModule_ProvidesApiHandlerFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisHttpClientFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisRetrofitFactory;
import axis.android.sdk.client.config.di.ConfigModule;
import axis.android.sdk.client.config.di.ConfigModule_ProvideConfigActionsFactory;
import axis.android.sdk.client.config.di.ConfigModule_ProvideConfigModelFactory;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.di.ContentModule_ProvideListActionFactory;
import axis.android.sdk.client.content.di.ContentModule_ProvideListModelFactory;
import axis.android.sdk.client.device.DeviceModule;
import axis.android.sdk.client.linear.di.LinearModule;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.client.page.di.PageModule_ProvidePageActionsFactory;
import axis.android.sdk.client.page.di.PageModule_ProvidePageModelFactory;
import axis.android.sdk.client.page.di.PageModule_ProvideSiteMapLookupFactory;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityManagerFactory;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesModule;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule;
import axis.androidtv.sdk.app.di.network.SmartIdNetworkingModule;
import axis.androidtv.sdk.app.di.network.UmNetworkingModule;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignOutModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.app.worker.di.GoogleSearchWorkerFactory;
import axis.androidtv.sdk.app.worker.di.GoogleSearchWorkerFactory_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements MainComponent by keeping one Provider field per binding. A provider wrapped with
 * DoubleCheck.provider builds its value on the first get() and returns that same instance
 * afterwards, so those bindings are singletons per component object. A second DaggerMainComponent
 * would hold its own copies.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory> appsPageFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory> autoplaySettingsDialogSubcomponentFactoryProvider;
  private Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory> baseApptvActivitySubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent.Factory> baseApptvDialogFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory> baseCarouselItemFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory> baseSeasonItemFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.Factory> baseSeasonListFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.Factory> cTVMyLibraryFragmentSubcomponentFactoryProvider;
  private Provider<BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory> capabilityRequestReceiverSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent.Factory> classificationFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent.Factory> craveAccountFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory> craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.Factory> craveIapProfileWarningFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.Factory> craveOnBoardingDialogFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory> craveProfileDetailFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent.Factory> craveSelectorDialogFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory> ctvAccountFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory> ctvProfileDetailFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment.CustomLayoutSelectorDialogFragmentSubcomponent.Factory> customLayoutSelectorDialogFragmentSubcomponentFactoryProvider;
  private Provider<DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent.Factory> customPageDialogFragmentSubcomponentFactoryProvider;
  private Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory> d1ListFragmentSubcomponentFactoryProvider;
  /**
   * Not wrapped in DoubleCheck, so each get() builds a new worker factory from the context and
   * interactor providers wired in initialize.
   */
  private Provider<GoogleSearchWorkerFactory> googleSearchWorkerFactoryProvider;

  /**
   * Wires every provider field. Apart from provider wrappers and small anonymous providers,
   * nothing is constructed here; the real objects are built lazily on the first get(). Order
   * matters. Each create(...) call receives the value a field holds at that moment, so a provider
   * must be assigned before it is passed on, either in an earlier statement or inline within the
   * same argument list. Otherwise the factory captures null in place of the provider.
   * accountModuleParam is the SDK client AccountModule and accountModule2Param is the app template
   * one. searchModuleParam and searchModule2Param are split the same way by package.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PageFactoryModule pageFactoryModuleParam,
      final SearchModule searchModuleParam, final SignOutModule signOutModuleParam,
      final AccountModule accountModule2Param, final LanguageModule languageModuleParam,
      final ItemDetailModule itemDetailModuleParam,
      final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam,
      final ConfigModule configModuleParam, final ConnectivityModule connectivityModuleParam,
      final PageModule pageModuleParam, final axis.android.sdk.client.account.di.AccountModule accountModuleParam,
      final AdobeAnalyticsModule adobeAnalyticsModuleParam,
      final InteractorModule interactorModuleParam,
      final axis.android.sdk.client.search.di.SearchModule searchModule2Param,
      final ContentModule contentModuleParam, final LinearModule linearModuleParam,
      final CapiNetworkingModule capiNetworkingModuleParam,
      final ViewModelModule viewModelModuleParam,
      final AmazonCapabilitiesModule amazonCapabilitiesModuleParam,
      final DeviceModule deviceModuleParam, final BrazeModule brazeModuleParam,
      final NewRelicModule newRelicModuleParam, final MParticleModule mParticleModuleParam,
      final AppAnalyticsModule appAnalyticsModuleParam,
      final UmNetworkingModule umNetworkingModuleParam,
      final RecoNetworkingModule recoNetworkingModuleParam,
      final SmartIdNetworkingModule smartIdNetworkingModuleParam, final AppModule appModuleParam,
      final CraveIapModule craveIapModuleParam) {
    // Each get() returns a new subcomponent factory object. Nothing is cached, and no factory
    // exists until something asks this provider. The activity, fragment, dialog, provider and
    // receiver entries below all repeat this shape.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.baseApptvActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_BaseApptvActivity.BaseApptvActivitySubcomponent.Factory get(
              ) {
            return new BaseApptvActivitySubcomponentFactory();
          }
        };
    this.playerActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory get() {
            return new PlayerActivitySubcomponentFactory();
          }
        };
    this.signInActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_SignInActivity.SignInActivitySubcomponent.Factory get() {
            return new SignInActivitySubcomponentFactory();
          }
        };
    this.signOutActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_SignOutActivity.SignOutActivitySubcomponent.Factory get() {
            return new SignOutActivitySubcomponentFactory();
          }
        };
    this.profileSelectionActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_ProfileSelectionActivity.ProfileSelectionActivitySubcomponent.Factory get(
              ) {
            return new ProfileSelectionActivitySubcomponentFactory();
          }
        };
    this.iapActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingsModule_IapActivity.IapActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingsModule_IapActivity.IapActivitySubcomponent.Factory get() {
            return new IapActivitySubcomponentFactory();
          }
        };
    // Fragment subcomponent factories follow the same pattern: a fresh factory on every get(),
    // with nothing built up front.
    this.baseFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory get() {
            return new BaseFragmentSubcomponentFactory();
          }
        };
    this.categoryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory get() {
            return new CategoryFragmentSubcomponentFactory();
          }
        };
    this.itemDetailFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory get(
              ) {
            return new ItemDetailFragmentSubcomponentFactory();
          }
        };
    this.channelDetailFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory get(
              ) {
            return new ChannelDetailFragmentSubcomponentFactory();
          }
        };
    this.listDetailFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory get(
              ) {
            return new ListDetailFragmentSubcomponentFactory();
          }
        };
    this.h1FragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H1Fragment.H1FragmentSubcomponent.Factory get() {
            return new H1FragmentSubcomponentFactory();
          }
        };
    this.h2FragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H2Fragment.H2FragmentSubcomponent.Factory get() {
            return new H2FragmentSubcomponentFactory();
          }
        };
    this.h5FragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H5Fragment.H5FragmentSubcomponent.Factory get() {
            return new H5FragmentSubcomponentFactory();
          }
        };
    this.h5TSNLiveFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H5TSNLiveFragment.H5TSNLiveFragmentSubcomponent.Factory get(
              ) {
            return new H5TSNLiveFragmentSubcomponentFactory();
          }
        };
    this.h6FragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H6Fragment.H6FragmentSubcomponent.Factory get() {
            return new H6FragmentSubcomponentFactory();
          }
        };
    this.d1ListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_D1ListFragment.D1ListFragmentSubcomponent.Factory get() {
            return new D1ListFragmentSubcomponentFactory();
          }
        };
    this.d2ListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_D2ListFragment.D2ListFragmentSubcomponent.Factory get() {
            return new D2ListFragmentSubcomponentFactory();
          }
        };
    this.d3ListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_D3ListFragment.D3ListFragmentSubcomponent.Factory get() {
            return new D3ListFragmentSubcomponentFactory();
          }
        };
    this.searchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
            return new SearchFragmentSubcomponentFactory();
          }
        };
    this.signOutFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_SignOutFragment.SignOutFragmentSubcomponent.Factory get() {
            return new SignOutFragmentSubcomponentFactory();
          }
        };
    this.staticPageFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory get(
              ) {
            return new StaticPageFragmentSubcomponentFactory();
          }
        };
    this.offlineFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory get() {
            return new OfflineFragmentSubcomponentFactory();
          }
        };
    this.ctvAccountFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_CtvAccountFragment.CtvAccountFragmentSubcomponent.Factory get(
              ) {
            return new CtvAccountFragmentSubcomponentFactory();
          }
        };
    this.tsnAccountFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnAccountFragment.TsnAccountFragmentSubcomponent.Factory get(
              ) {
            return new TsnAccountFragmentSubcomponentFactory();
          }
        };
    this.craveAccountFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_CraveAccountFragment.CraveAccountFragmentSubcomponent.Factory get(
              ) {
            return new CraveAccountFragmentSubcomponentFactory();
          }
        };
    this.baseCarouselItemFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_BaseCarouselItemFragment.BaseCarouselItemFragmentSubcomponent.Factory get(
              ) {
            return new BaseCarouselItemFragmentSubcomponentFactory();
          }
        };
    this.baseSeasonItemFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_BaseSeasonItemFragment.BaseSeasonItemFragmentSubcomponent.Factory get(
              ) {
            return new BaseSeasonItemFragmentSubcomponentFactory();
          }
        };
    this.baseSeasonListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_BaseSeasonListFragment.BaseSeasonListFragmentSubcomponent.Factory get(
              ) {
            return new BaseSeasonListFragmentSubcomponentFactory();
          }
        };
    this.pageFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory get() {
            return new PageFragmentSubcomponentFactory();
          }
        };
    this.selectProfileFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_ProfileFragment.SelectProfileFragmentSubcomponent.Factory get(
              ) {
            return new SelectProfileFragmentSubcomponentFactory();
          }
        };
    this.appsPageFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory get() {
            return new AppsPageFragmentSubcomponentFactory();
          }
        };
    this.h3FragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_H3Fragment.H3FragmentSubcomponent.Factory get() {
            return new H3FragmentSubcomponentFactory();
          }
        };
    this.myLibraryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_MyLibraryFragment.MyLibraryFragmentSubcomponent.Factory get(
              ) {
            return new MyLibraryFragmentSubcomponentFactory();
          }
        };
    this.marketingLandingDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_MarketingLandingDialogFragment.MarketingLandingDialogFragmentSubcomponent.Factory get(
              ) {
            return new MarketingLandingDialogFragmentSubcomponentFactory();
          }
        };
    this.tSNSignSubscribeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnSignSubscribeFragment.TSNSignSubscribeFragmentSubcomponent.Factory get(
              ) {
            return new TSNSignSubscribeFragmentSubcomponentFactory();
          }
        };
    this.tSNPlusSubscribeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnPlusSubscribeFragment.TSNPlusSubscribeFragmentSubcomponent.Factory get(
              ) {
            return new TSNPlusSubscribeFragmentSubcomponentFactory();
          }
        };
    this.tSNSubscribeChangeProviderFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnSubscribeChangeProviderFragment.TSNSubscribeChangeProviderFragmentSubcomponent.Factory get(
              ) {
            return new TSNSubscribeChangeProviderFragmentSubcomponentFactory();
          }
        };
    this.tSNUpgradeReconnectFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnUpgradeReconnectFragment.TSNUpgradeReconnectFragmentSubcomponent.Factory get(
              ) {
            return new TSNUpgradeReconnectFragmentSubcomponentFactory();
          }
        };
    this.noovoAccountFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_NoovoAccountFragment.NoovoAccountFragmentSubcomponent.Factory get(
              ) {
            return new NoovoAccountFragmentSubcomponentFactory();
          }
        };
    this.liveFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_LiveFragment.LiveFragmentSubcomponent.Factory get() {
            return new LiveFragmentSubcomponentFactory();
          }
        };
    this.cTVMyLibraryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_CtvMyLibraryFragment.CTVMyLibraryFragmentSubcomponent.Factory get(
              ) {
            return new CTVMyLibraryFragmentSubcomponentFactory();
          }
        };
    this.myCravingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_MyCravingFragment.MyCravingFragmentSubcomponent.Factory get(
              ) {
            return new MyCravingFragmentSubcomponentFactory();
          }
        };
    this.tSNIapUpgradeSignInFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBindingsModule_TsnIapUpgradeSignInFragment.TSNIapUpgradeSignInFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBindingsModule_TsnIapUpgradeSignInFragment.TSNIapUpgradeSignInFragmentSubcomponent.Factory get(
              ) {
            return new TSNIapUpgradeSignInFragmentSubcomponentFactory();
          }
        };
    // Dialog fragment subcomponent factories start here. They are built per call, like the
    // activity and fragment entries.
    this.baseApptvDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_BaseAppTvDialogFragment.BaseApptvDialogFragmentSubcomponent.Factory get(
              ) {
            return new BaseApptvDialogFragmentSubcomponentFactory();
          }
        };
    this.customPageDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CustomPageDialogFragment.CustomPageDialogFragmentSubcomponent.Factory get(
              ) {
            return new CustomPageDialogFragmentSubcomponentFactory();
          }
        };
    this.selectorDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_SelectorDialogFragment.SelectorDialogFragmentSubcomponent.Factory get(
              ) {
            return new SelectorDialogFragmentSubcomponentFactory();
          }
        };
    this.customLayoutSelectorDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment.CustomLayoutSelectorDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CustomLayoutSelectorDialogFragment.CustomLayoutSelectorDialogFragmentSubcomponent.Factory get(
              ) {
            return new CustomLayoutSelectorDialogFragmentSubcomponentFactory();
          }
        };
    this.craveSelectorDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CraveSelectorDialogFragment.CraveSelectorDialogFragmentSubcomponent.Factory get(
              ) {
            return new CraveSelectorDialogFragmentSubcomponentFactory();
          }
        };
    this.classificationFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_ClassificationFragment.ClassificationFragmentSubcomponent.Factory get(
              ) {
            return new ClassificationFragmentSubcomponentFactory();
          }
        };
    this.pinFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory get() {
            return new PinFragmentSubcomponentFactory();
          }
        };
    this.enterPasswordFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_EnterPasswordFragment.EnterPasswordFragmentSubcomponent.Factory get(
              ) {
            return new EnterPasswordFragmentSubcomponentFactory();
          }
        };
    this.expandedDescriptionDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory get(
              ) {
            return new ExpandedDescriptionDialogSubcomponentFactory();
          }
        };
    this.messageDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_MessageDialogFragment.MessageDialogFragmentSubcomponent.Factory get(
              ) {
            return new MessageDialogFragmentSubcomponentFactory();
          }
        };
    this.playerErrorStateFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_PlayerErrorStateFragment.PlayerErrorStateFragmentSubcomponent.Factory get(
              ) {
            return new PlayerErrorStateFragmentSubcomponentFactory();
          }
        };
    this.playerBlackoutFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_PlayerBlackoutFragment.PlayerBlackoutFragmentSubcomponent.Factory get(
              ) {
            return new PlayerBlackoutFragmentSubcomponentFactory();
          }
        };
    this.seasonSelectorFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_SeasonSelectorFragment.SeasonSelectorFragmentSubcomponent.Factory get(
              ) {
            return new SeasonSelectorFragmentSubcomponentFactory();
          }
        };
    this.craveAfterSignInSelectorDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CraveAfterSignInSelectorDialogFragment.CraveAfterSignInSelectorDialogFragmentSubcomponent.Factory get(
              ) {
            return new CraveAfterSignInSelectorDialogFragmentSubcomponentFactory();
          }
        };
    this.ctvProfileDetailFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CtvProfileDetailDialogFragment.CtvProfileDetailFragmentSubcomponent.Factory get(
              ) {
            return new CtvProfileDetailFragmentSubcomponentFactory();
          }
        };
    this.craveProfileDetailFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CraveProfileDetailDialogFragment.CraveProfileDetailFragmentSubcomponent.Factory get(
              ) {
            return new CraveProfileDetailFragmentSubcomponentFactory();
          }
        };
    this.autoplaySettingsDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_AutoplaySettingsDialog.AutoplaySettingsDialogSubcomponent.Factory get(
              ) {
            return new AutoplaySettingsDialogSubcomponentFactory();
          }
        };
    this.craveOnBoardingDialogFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CraveOnBoardingDialogFragment.CraveOnBoardingDialogFragmentSubcomponent.Factory get(
              ) {
            return new CraveOnBoardingDialogFragmentSubcomponentFactory();
          }
        };
    this.craveIapProfileWarningFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_CraveIapProfileWarningFragment.CraveIapProfileWarningFragmentSubcomponent.Factory get(
              ) {
            return new CraveIapProfileWarningFragmentSubcomponentFactory();
          }
        };
    this.refreshTokenNetDownErrorDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_RefreshTokenNetDownErrorDialog.RefreshTokenNetDownErrorDialogSubcomponent.Factory get(
              ) {
            return new RefreshTokenNetDownErrorDialogSubcomponentFactory();
          }
        };
    this.versionAccountOverlayDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_VersionAccountOverlayDialog.VersionAccountOverlayDialogSubcomponent.Factory get(
              ) {
            return new VersionAccountOverlayDialogSubcomponentFactory();
          }
        };
    this.manageAccountOverlayDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_ManageAccountOverlayDialog.ManageAccountOverlayDialogSubcomponent.Factory get(
              ) {
            return new ManageAccountOverlayDialogSubcomponentFactory();
          }
        };
    this.tSNIapTermsAndConditionWarningFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnIapTermsAndConditionWarningFragment.TSNIapTermsAndConditionWarningFragmentSubcomponent.Factory get(
              ) {
            return new TSNIapTermsAndConditionWarningFragmentSubcomponentFactory();
          }
        };
    this.tSNIapCancelSubscriptionDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnIapCancelSubscriptionDialog.TSNIapCancelSubscriptionDialogSubcomponent.Factory get(
              ) {
            return new TSNIapCancelSubscriptionDialogSubcomponentFactory();
          }
        };
    this.tSNNotEntitledFragmentSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnNotEntitledFragment.TSNNotEntitledFragmentSubcomponent.Factory get(
              ) {
            return new TSNNotEntitledFragmentSubcomponentFactory();
          }
        };
    this.tSNSubscriptionNotFoundDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnSubscriptionNotFoundDialog.TSNSubscriptionNotFoundDialogSubcomponent.Factory get(
              ) {
            return new TSNSubscriptionNotFoundDialogSubcomponentFactory();
          }
        };
    this.tSNManageMergedAccountDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnManageMergedAccountDialog.TSNManageMergedAccountDialogSubcomponent.Factory get(
              ) {
            return new TSNManageMergedAccountDialogSubcomponentFactory();
          }
        };
    this.tSNSwitchBDUDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnSwitchBDUDialog.TSNSwitchBDUDialogSubcomponent.Factory get(
              ) {
            return new TSNSwitchBDUDialogSubcomponentFactory();
          }
        };
    this.tSNSubscriptionsPageDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnSubscriptionsPageDialog.TSNSubscriptionsPageDialogSubcomponent.Factory get(
              ) {
            return new TSNSubscriptionsPageDialogSubcomponentFactory();
          }
        };
    this.tSNChangeProviderConfirmationDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnChangeProviderConfirmationDialog.TSNChangeProviderConfirmationDialogSubcomponent.Factory get(
              ) {
            return new TSNChangeProviderConfirmationDialogSubcomponentFactory();
          }
        };
    this.tSNIapSubscriptionsMergedDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsnIapSubscriptionsMergedDialog.TSNIapSubscriptionsMergedDialogSubcomponent.Factory get(
              ) {
            return new TSNIapSubscriptionsMergedDialogSubcomponentFactory();
          }
        };
    this.tSNisBDUAlreadyMergedDialogSubcomponentFactoryProvider =
        new Provider<DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent.Factory>() {
          @Override
          public DialogFragmentBindingsModule_TsNisBDUAlreadyMergedDialog.TSNisBDUAlreadyMergedDialogSubcomponent.Factory get(
              ) {
            return new TSNisBDUAlreadyMergedDialogSubcomponentFactory();
          }
        };
    // The one ProviderBindingsModule entry. Its factory is created on demand on each get(), the
    // same as the others.
    this.videoProviderSubcomponentFactoryProvider =
        new Provider<ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory>() {
          @Override
          public ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory get() {
            return new VideoProviderSubcomponentFactory();
          }
        };
    // Factory for the capability request receiver subcomponent. It is a new factory object per
    // get(), and nothing is built until a receiver asks for one.
    this.capabilityRequestReceiverSubcomponentFactoryProvider =
        new Provider<BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory>() {
          @Override
          public BroadcastReceiverInjectionModule_ContributesAmazonCapabilitiesRequestReceiver.CapabilityRequestReceiverSubcomponent.Factory get(
              ) {
            return new CapabilityRequestReceiverSubcomponentFactory();
          }
        };
    // The Application provider is assigned inside this argument list. That way it exists before
    // the connectivity factory captures it, and before the HTTP client statement reads the field.
    // It is not wrapped in DoubleCheck, so each get() calls the module method again. The
    // ConnectivityManager built from it is created once and then reused.
    this.provideConnectivityManagerProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityManagerFactory.create(connectivityModuleParam, provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam)));
    // Reads the Application provider assigned inside the connectivity statement above. The HTTP
    // client is built once on first use.
    this.providesAxisHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesAxisHttpClientFactory.create(apiModuleParam, provideApplicationProvider));
    // The Retrofit binding takes no other provider here. It and the HTTP client are separate
    // singletons that are handed together to the ApiHandler binding.
    this.providesAxisRetrofitProvider = DoubleCheck.provider(ApiModule_ProvidesAxisRetrofitFactory.create(apiModuleParam));
    // SessionManager is a singleton. Most later bindings take this same provider, so they share
    // one SessionManager instance.
    this.providesSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSessionManagerFactory.create(applicationModuleParam));
    // Must follow the three providers it takes. It is wrapped in DoubleCheck, so every action and
    // model below shares one ApiHandler, and through it one HTTP client and one Retrofit instance.
    this.providesApiHandlerProvider = DoubleCheck.provider(ApiModule_ProvidesApiHandlerFactory.create(apiModuleParam, providesAxisHttpClientProvider, providesAxisRetrofitProvider, providesSessionManagerProvider));
    // ProfileModel is assigned inline because the AccountModel factory takes it as an argument.
    // The token refresh binding and the profile actions binding read this same field later. Both
    // are DoubleCheck singletons built on the one SessionManager provider. Moving those later
    // bindings above this statement would hand them null.
    this.provideAccountModelProvider = DoubleCheck.provider(AccountModule_ProvideAccountModelFactory.create(accountModuleParam, provideProfileModelProvider = DoubleCheck.provider(AccountModule_ProvideProfileModelFactory.create(accountModuleParam, providesSessionManagerProvider)), providesSessionManagerProvider));
    // Requires ApiHandler, SessionManager, AccountModel and ProfileModel to be assigned already.
    // Auth actions and profile actions both receive this one provider, so they share a single
    // token refresh model.
    this.provideTokenRefreshModelProvider = DoubleCheck.provider(AccountModule_ProvideTokenRefreshModelFactory.create(accountModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideProfileModelProvider));
    // Unscoped: each get() calls the module method again rather than returning a stored value.
    this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModuleParam);
    // Built from the module alone. The list action binding takes this provider, so it must be
    // assigned before that statement.
    this.provideListModelProvider = DoubleCheck.provider(ContentModule_ProvideListModelFactory.create(contentModuleParam));
    // The list action singleton is assigned inline here. Its factory needs ApiHandler,
    // SessionManager, AccountModel and ListModel, and all of them are set above. The interactor
    // itself is not wrapped in DoubleCheck, so every get() yields a new interactor, but all of
    // them draw on the one shared list action provider.
    this.providesGoogleSearchInteractorProvider = InteractorModule_ProvidesGoogleSearchInteractorFactory.create(interactorModuleParam, provideListActionProvider = DoubleCheck.provider(ContentModule_ProvideListActionFactory.create(contentModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideListModelProvider)));
    // Must come after the context and interactor providers it captures. It is not scoped, so each
    // get() creates a new GoogleSearchWorkerFactory, and each one can see a different interactor
    // instance.
    this.googleSearchWorkerFactoryProvider = GoogleSearchWorkerFactory_Factory.create(providesContextProvider, providesGoogleSearchInteractorProvider);
    // The page model depends only on SessionManager. It must still come before the page actions
    // binding, which captures this field.
    this.providePageModelProvider = DoubleCheck.provider(PageModule_ProvidePageModelFactory.create(pageModuleParam, providesSessionManagerProvider));
    // The config model is assigned inline here, first, because the site map lookup needs it. The
    // config actions binding reuses this field, so moving that binding above this statement would
    // pass it null.
    this.provideSiteMapLookupProvider = DoubleCheck.provider(PageModule_ProvideSiteMapLookupFactory.create(pageModuleParam, provideConfigModelProvider = DoubleCheck.provider(ConfigModule_ProvideConfigModelFactory.create(configModuleParam))));
    // Takes the ApiHandler, page model, site map lookup, AccountModel and SessionManager
    // providers, and all of them must already be assigned. The result is one shared page actions
    // instance.
    this.providePageActionsProvider = DoubleCheck.provider(PageModule_ProvidePageActionsFactory.create(pageModuleParam, providesApiHandlerProvider, providePageModelProvider, provideSiteMapLookupProvider, provideAccountModelProvider, providesSessionManagerProvider));
    // Shares the config model created inline in the site map lookup statement rather than building
    // a second one.
    this.provideConfigActionsProvider = DoubleCheck.provider(ConfigModule_ProvideConfigActionsFactory.create(configModuleParam, providesApiHandlerProvider, provideAccountModelProvider, provideConfigModelProvider, providesSessionManagerProvider));
    // Shares the single token refresh model with the profile actions binding below.
    this.provideAuthActionsProvider = DoubleCheck.provider(AccountModule_ProvideAuthActionsFactory.create(accountModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideTokenRefreshModelProvider));
    // Depends on the ProfileModel assigned inline in the AccountModel statement and on the token
    // refresh model. Both must precede this line.
    this.provideProfileActionsProvider = DoubleCheck.provider(AccountModule_ProvideProfileActionsFactory.create(accountModuleParam, providesApiHandlerProvider, providesSessionManagerProvider, provideProfileModelProvider, provideAccountModelProvider, provideTokenRefreshModelProvider));
  }

}
