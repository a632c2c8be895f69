/*
 * Root singleton Dagger component of the TV app. It joins the listed modules into one graph,
 * injects MainApplication as an AndroidInjector, and exposes extra entry points for objects that
 * are neither activities nor fragments, such as view holders, views and helpers. The provision
 * methods return graph objects to any code holding the component. The inject overloads fill the
 * @Inject fields of the objects passed to them. Because the component is @Singleton, each
 * @Singleton binding in its modules, such as those in PageFactoryModule, is created once per
 * component instance.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.config.di.ConfigModule;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.device.DeviceModule;
import axis.android.sdk.client.linear.di.LinearModule;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesModule;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.AppAnalyticsModule;
import axis.androidtv.sdk.app.analytics.braze.BrazeModule;
import axis.androidtv.sdk.app.analytics.mparticle.MParticleModule;
import axis.androidtv.sdk.app.analytics.newrelicqos.NewRelicModule;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.di.network.CapiNetworkingModule;
import axis.androidtv.sdk.app.di.network.RecoNetworkingModule;
import axis.androidtv.sdk.app.di.network.SmartIdNetworkingModule;
import axis.androidtv.sdk.app.di.network.UmNetworkingModule;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.player.channel.LiveChannelViewHolder;
import axis.androidtv.sdk.app.template.page.account.di.AccountModule;
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper;
import axis.androidtv.sdk.app.template.page.iap.di.CraveIapModule;
import axis.androidtv.sdk.app.template.page.search.di.SearchModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignOutModule;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.A4ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.branded.viewholder.BaseBrandedVh;
import axis.androidtv.sdk.app.template.pageentry.channel.viewholder.Ch3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H3ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H5TSNLiveViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.DhHeroViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.ListItemEpisodeViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.BaseLinearListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.SearchEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.T2ListItemSummaryViewHolder;
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper;
import axis.androidtv.sdk.app.worker.di.AppWorkerModule;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * AndroidSupportInjectionModule supplies the injector maps that the per-fragment binding modules
 * add to. Two modules named AccountModule and two named SearchModule come from different packages
 * and are told apart by package, one imported and one written in full. A binding provided by more
 * than one listed module fails the build as a duplicate.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class,
    PageFactoryModule.class,
    SearchModule.class,
    SignOutModule.class,
    AccountModule.class,
    LanguageModule.class,
    ItemDetailModule.class,
    ActivityBindingsModule.class,
    FragmentBindingsModule.class,
    DialogFragmentBindingsModule.class,
    ProviderBindingsModule.class,
    ApplicationModule.class,
    ApiModule.class,
    ConfigModule.class,
    ConnectivityModule.class,
    PageModule.class,
    axis.android.sdk.client.account.di.AccountModule.class,
    AdobeAnalyticsModule.class,
    InteractorModule.class,
    axis.android.sdk.client.search.di.SearchModule.class,
    ContentModule.class,
    LinearModule.class,
    CapiNetworkingModule.class,
    ViewModelModule.class,
    ViewModelProviderModule.class,
    BroadcastReceiverInjectionModule.class,
    AmazonCapabilitiesModule.class,
    DeviceModule.class,
    AppWorkerModule.class,
    BrazeModule.class,
    NewRelicModule.class,
    MParticleModule.class,
    AppAnalyticsModule.class,
    UmNetworkingModule.class,
    RecoNetworkingModule.class,
    SmartIdNetworkingModule.class,
    AppModule.class,
    CraveIapModule.class,
})
public interface MainComponent extends AndroidInjector<MainApplication> {

  // Provision methods such as this let code that holds the component fetch a graph object
  // directly, without field injection.
  PlaybackDialogChainHelper getPlaybackDialogChainHelper();

  AppResourceProvider getAppResourceProvider();

  AnalyticsViewModel getAnalyticsViewModel();

  // Members injection follows the parameter's static type. Passing a subclass here fills only the
  // @Inject members declared in BaseApptvViewHolder and its supertypes, not those the subclass
  // adds.
  void inject(BaseApptvViewHolder baseApptvViewHolder);

  void inject(LiveChannelViewHolder liveChannelViewHolder);

  void inject(IapFeatureHelper iapFeatureHelper);

  void inject(A4ViewHolder a4ViewHolder);

  void inject(BaseBrandedVh baseBrandedVh);

  // The overload is chosen by the caller's static type, so a Ch3ViewHolder referenced through a
  // supertype variable would not reach this method.
  void inject(Ch3ViewHolder baseBrandedVh);

  void inject(H3ViewHolder h3ViewHolder);

  void inject(H5TSNLiveViewHolder h5TSNLiveViewHolder);

  void inject(DhHeroViewHolder dhHeroViewHolder);

  void inject(EpisodesViewPagerVh episodesViewPagerVh);

  void inject(ListItemEpisodeViewHolder listItemEpisodeViewHolder);

  // Field injection entry point for a view. Dagger does not construct the view, so this must be
  // called once the view exists and before any injected field is read.
  void inject(ItemDetailRecyclerView itemDetailRecyclerView);

  void inject(BaseLinearListEntryViewHolder baseLinearListEntryViewHolder);

  void inject(ListEntryViewHolder listEntryViewHolder);

  void inject(ListItemSummaryViewHolder listItemSummaryViewHolder);

  void inject(SearchEntryViewHolder searchEntryViewHolder);

  void inject(T2ListItemSummaryViewHolder t2ListItemSummaryViewHolder);

  // Each call writes every @Inject field and method of the target from the graph again, so
  // repeated calls on one instance replace earlier values.
  void inject(ContextMenuBuilder contextMenuBuilder);

  void inject(CategoryRecyclerView categoryRecyclerView);
}
