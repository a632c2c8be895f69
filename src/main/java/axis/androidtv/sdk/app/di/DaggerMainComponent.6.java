package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.app.AxisApplication_MembersInjector;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.MainApplication_MembersInjector;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.analytics.data.AnalyticsDataProvider;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.player.channel.LiveChannelViewHolder;
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper;
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper_MembersInjector;
import axis.androidtv.sdk.app.template.page.search.SearchAnalyticsViewModel;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A4ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A4ViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.branded.viewholder.BaseBrandedVh;
import axis.androidtv.sdk.app.template.pageentry.branded.viewholder.BaseBrandedVh_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.channel.viewholder.Ch3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H5TSNLiveViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.DhHeroViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.DhHeroViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.BaseLinearListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.SearchEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.SearchEntryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.T2ListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.T2ListItemSummaryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder_MembersInjector;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView_MembersInjector;
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper;
import axis.androidtv.sdk.app.utils.analytics.PageEntriesTrackHelper;
import axis.androidtv.sdk.app.utils.dev.ILeakCanaryHelper;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;
import dagger.android.DaggerApplication_MembersInjector;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  private Provider<AppActivityManager> provideActivityManagerProvider;

  /**
   * The $apptv_ctvAndroidtvProdReleaseProvider suffix follows Kotlin's naming of internal members,
   * so these names change if the module name changes.
   */
  private Provider<AppResourceProvider> provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<AnalyticsDataProvider> provideAnalyticsDataProvider;

  private Provider<SearchViewModel> provideSearchViewModelProvider;

  private Provider<SearchAnalyticsViewModel> provideAnalyticsSearchEventsTrackerProvider;

  private Provider<AnalyticsViewModel> provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<NavigationViewModel> provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<DeeplinkViewModel> provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<PlayActionsHelper> providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<ILeakCanaryHelper> provideLeakCanaryHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<TokenRefreshModel> provideTokenRefreshModelProvider;

  private Provider<ApptvViewModel> provideAppViewModelProvider;

  private Provider<ConfigModel> provideConfigModelProvider;

  private Provider<AdobeStateTracker> providesAdobeStateInteractorProvider;

  private Provider<PlaybackDialogChainHelper> providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseProvider;

  private Provider<PageEntriesTrackHelper> providePageEntriesTrackHelperProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<AccountActions> provideAccountActionsProvider;

  private Provider<ContentActions> provideContentActionsProvider;

  /**
   * The view model comes from a method call made once per injection rather than from a stored
   * provider field. Each T2 view holder therefore gets whatever that call returns at injection
   * time.
   */
  private T2ListItemSummaryViewHolder injectT2ListItemSummaryViewHolder(T2ListItemSummaryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    T2ListItemSummaryViewHolder_MembersInjector.injectViewModel(instance, getT2ListItemSummaryViewModel());
    return instance;
  }

  /**
   * Base fields first, then the play-actions helper and analytics view model that subclasses such
   * as SearchEntryViewHolder and BaseBrandedVh also receive.
   */
  private ListEntryViewHolder injectListEntryViewHolder(ListEntryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  private ContextMenuBuilder injectContextMenuBuilder(ContextMenuBuilder instance) {
    // The field the injector calls activityProvider is filled from the AppResourceProvider
    // provider, not from an activity source. The same mapping is used for CategoryRecyclerView,
    // ItemDetailRecyclerView and A4ViewHolder.
    ContextMenuBuilder_MembersInjector.injectActivityProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    ContextMenuBuilder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  private ItemDetailRecyclerView injectItemDetailRecyclerView(ItemDetailRecyclerView instance) {
    CategoryRecyclerView_MembersInjector.injectActivityProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    // The superclass's activityProvider field is set first, then the subclass's own. Each comes
    // from a separate get() call, so whether both hold the same object depends on how that
    // provider is scoped.
    ItemDetailRecyclerView_MembersInjector.injectActivityProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  private CategoryRecyclerView injectCategoryRecyclerView(CategoryRecyclerView instance) {
    CategoryRecyclerView_MembersInjector.injectActivityProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * This type accepts the ListEntryViewHolder setters, so it carries those inherited fields. They
   * are set before the two search-specific ones, keeping superclass-first order.
   */
  private SearchEntryViewHolder injectSearchEntryViewHolder(SearchEntryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    SearchEntryViewHolder_MembersInjector.injectSearchAnalyticsViewModel(instance, provideAnalyticsSearchEventsTrackerProvider.get());
    SearchEntryViewHolder_MembersInjector.injectSearchViewModel(instance, provideSearchViewModelProvider.get());
    return instance;
  }

  /**
   * Like SearchEntryViewHolder, this type is filled with the ListEntryViewHolder fields before its
   * own page-entries tracker.
   */
  private BaseBrandedVh injectBaseBrandedVh(BaseBrandedVh instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseBrandedVh_MembersInjector.injectPageEntriesTrackHelper(instance, providePageEntriesTrackHelperProvider.get());
    return instance;
  }

  /**
   * This type receives PlayActionsHelper through its own setter rather than ListEntryViewHolder's.
   * Moving it under ListEntryViewHolder would call for a different setter here.
   */
  private ListItemEpisodeViewHolder injectListItemEpisodeViewHolder(ListItemEpisodeViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListItemEpisodeViewHolder_MembersInjector.injectConfigModel(instance, provideConfigModelProvider.get());
    ListItemEpisodeViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    ListItemEpisodeViewHolder_MembersInjector.injectPlaybackDialogChainHelper(instance, providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * A4ViewHolder fills its activityProvider field from the same AppResourceProvider provider it
   * uses for the base field. Each is a separate get() call.
   */
  private A4ViewHolder injectA4ViewHolder(A4ViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    A4ViewHolder_MembersInjector.injectConfigModel(instance, provideConfigModelProvider.get());
    A4ViewHolder_MembersInjector.injectActivityProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Base fields are set first, then the eight hero-specific ones in the order the injector
   * declares them. No setter reads another field, so only the base-before-subclass order matters.
   */
  private DhHeroViewHolder injectDhHeroViewHolder(DhHeroViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    DhHeroViewHolder_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
    DhHeroViewHolder_MembersInjector.injectConfigModel(instance, provideConfigModelProvider.get());
    DhHeroViewHolder_MembersInjector.injectDeeplinkViewModel(instance, provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    DhHeroViewHolder_MembersInjector.injectPlayActionsHelper(instance, providePlayActionsHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    DhHeroViewHolder_MembersInjector.injectPlaybackDialogChainHelper(instance, providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    DhHeroViewHolder_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  private ListItemSummaryViewHolder injectListItemSummaryViewHolder(ListItemSummaryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Shares the Adobe tracker and deeplink view model providers with DhHeroViewHolder. Each
   * injection calls get() again instead of reusing a held instance.
   */
  private EpisodesViewPagerVh injectEpisodesViewPagerVh(EpisodesViewPagerVh instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    EpisodesViewPagerVh_MembersInjector.injectAdobeAnalyticsTracker(instance, providesAdobeStateInteractorProvider.get());
    EpisodesViewPagerVh_MembersInjector.injectDeeplinkViewModel(instance, provideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * Only the fields declared on BaseApptvViewHolder itself; every other view holder in this
   * component repeats these two calls before its own.
   */
  private BaseApptvViewHolder injectBaseApptvViewHolder(BaseApptvViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  /**
   * IapFeatureHelper is not a view holder, so it takes no base view-holder fields, only content
   * actions.
   */
  private IapFeatureHelper injectIapFeatureHelper(IapFeatureHelper instance) {
    IapFeatureHelper_MembersInjector.injectContentActions(instance, provideContentActionsProvider.get());
    return instance;
  }

  /**
   * The instance returned by injectMainApplication is discarded; the application object passed in
   * is the one that ends up populated.
   */
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  /**
   * Returns the same instance it was given, only so it can be chained. No copy is made.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    // DaggerApplication's injector field is set first, then AxisApplication's fields, then
    // MainApplication's, so base-class members are always filled before subclass ones. The two
    // dispatching-injector fields each get the result of a separate
    // getDispatchingAndroidInjectorOfObject() call.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    AxisApplication_MembersInjector.injectConnectivityManager(instance, provideConnectivityManagerProvider.get());
    AxisApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    MainApplication_MembersInjector.injectTokenRefreshModel(instance, provideTokenRefreshModelProvider.get());
    MainApplication_MembersInjector.injectAppWorkerFactory(instance, getAppWorkerFactory());
    MainApplication_MembersInjector.injectApptvViewModel(instance, provideAppViewModelProvider.get());
    MainApplication_MembersInjector.injectAnalyticsDataProvider(instance, provideAnalyticsDataProvider.get());
    MainApplication_MembersInjector.injectAppResourceProvider(instance, provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get());
    MainApplication_MembersInjector.injectAccountActions(instance, provideAccountActionsProvider.get());
    MainApplication_MembersInjector.injectAnalyticsViewModel(instance, provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get());
    MainApplication_MembersInjector.injectActivityManager(instance, provideActivityManagerProvider.get());
    MainApplication_MembersInjector.injectLeakCanaryHelper(instance, provideLeakCanaryHelper$apptv_ctvAndroidtvProdReleaseProvider.get());
    return instance;
  }

  @Override
  public void inject(T2ListItemSummaryViewHolder t2listItemSummaryViewHolder) {
    injectT2ListItemSummaryViewHolder(t2listItemSummaryViewHolder);
  }

  @Override
  public void inject(ListEntryViewHolder listEntryViewHolder) {
    injectListEntryViewHolder(listEntryViewHolder);
  }

  @Override
  public void inject(ContextMenuBuilder contextMenuBuilder) {
    injectContextMenuBuilder(contextMenuBuilder);
  }

  @Override
  public void inject(ItemDetailRecyclerView recyclerView) {
    injectItemDetailRecyclerView(recyclerView);
  }

  @Override
  public void inject(CategoryRecyclerView recyclerView) {
    injectCategoryRecyclerView(recyclerView);
  }

  @Override
  public void inject(SearchEntryViewHolder viewHolder) {
    injectSearchEntryViewHolder(viewHolder);
  }

  @Override
  public void inject(BaseBrandedVh viewHolder) {
    injectBaseBrandedVh(viewHolder);
  }

  @Override
  public void inject(ListItemEpisodeViewHolder viewHolder) {
    injectListItemEpisodeViewHolder(viewHolder);
  }

  @Override
  public void inject(A4ViewHolder viewHolder) {
    injectA4ViewHolder(viewHolder);
  }

  @Override
  public void inject(DhHeroViewHolder dhHeroViewHolder) {
    injectDhHeroViewHolder(dhHeroViewHolder);
  }

  @Override
  public void inject(ListItemSummaryViewHolder listItemSummaryViewHolder) {
    injectListItemSummaryViewHolder(listItemSummaryViewHolder);
  }

  @Override
  public void inject(EpisodesViewPagerVh episodesViewHolder) {
    injectEpisodesViewPagerVh(episodesViewHolder);
  }

  /**
   * Overloads are picked by the static type at the call site. A subclass instance passed through a
   * BaseApptvViewHolder reference lands here and gets only the two base fields, never its own.
   */
  @Override
  public void inject(BaseApptvViewHolder baseApptvViewHolder) {
    injectBaseApptvViewHolder(baseApptvViewHolder);
  }

  @Override
  public void inject(IapFeatureHelper iapFeatureHelper) {
    injectIapFeatureHelper(iapFeatureHelper);
  }

  @Override
  public void inject(H5TSNLiveViewHolder h5TSNLiveViewHolder) {
    injectH5TSNLiveViewHolder(h5TSNLiveViewHolder);
  }

  @Override
  public void inject(H3ViewHolder h3ViewHolder) {
    injectH3ViewHolder(h3ViewHolder);
  }

  @Override
  public void inject(Ch3ViewHolder ch3ViewHolder) {
    injectCh3ViewHolder(ch3ViewHolder);
  }

  @Override
  public void inject(LiveChannelViewHolder liveChannelViewHolder) {
    injectLiveChannelViewHolder(liveChannelViewHolder);
  }

  @Override
  public void inject(BaseLinearListEntryViewHolder baseLinearListEntryViewHolder) {
    injectBaseLinearListEntryViewHolder(baseLinearListEntryViewHolder);
  }

  /**
   * Each call performs a fresh get(). A caller holding the result keeps that object even if the
   * provider would later yield a different one.
   */
  @Override
  public AnalyticsViewModel getAnalyticsViewModel() {
    return provideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseProvider.get();
  }

  /**
   * Same provider used for every AppResourceProvider and activityProvider field injected here, so
   * a caller sees what the view holders were given only if the provider is scoped.
   */
  @Override
  public AppResourceProvider getAppResourceProvider() {
    return provideAppResourceProvider$apptv_ctvAndroidtvProdReleaseProvider.get();
  }

  /**
   * Uses the provider that ListItemEpisodeViewHolder and DhHeroViewHolder draw from when injected.
   */
  @Override
  public PlaybackDialogChainHelper getPlaybackDialogChainHelper() {
    return providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseProvider.get();
  }
}
