/*
 * Assembles a dependency graph whose shared services come from an AwlCoreComponent and a
 * SharedModule. It hands out a CapiDateUtil and an OfflineVideoFactory, fills fields of various
 * UI, analytics and offline-video objects, and opens a network subcomponent that owns an
 * OkHttpClient. A caller must get a Builder, pass the core component, then call build. Every value
 * is fetched from the core component at the moment it is needed, and a null from it throws. The
 * OkHttpClient is the only value cached, and it is cached once per network subcomponent.
 */
package awl.application.v4.injection;

import awl.application.analytics.AnalyticsHelper;
import awl.application.analytics.AnalyticsHelper_MembersInjector;
import awl.application.analytics.DefaultAnalyticsData;
import awl.application.analytics.DefaultAnalyticsData_MembersInjector;
import awl.application.content.UpgradeMessage;
import awl.application.content.UpgradeMessage_MembersInjector;
import awl.application.locale.LocaleAwareCompatActivity;
import awl.application.locale.LocaleAwareCompatActivity_MembersInjector;
import awl.application.offlinedownload.OfflineVideoFactory;
import awl.application.util.CapiDateUtil;
import awl.application.util.UpsellMessageUtil;
import awl.application.util.UpsellMessageUtil_MembersInjector;
import awl.application.vidi.OfflineVideoMetadata;
import awl.application.vidi.OfflineVideoMetadata_MembersInjector;
import awl.application.watchhistory.WatchHistoryAdapter;
import awl.application.watchhistory.WatchHistoryAdapter_MembersInjector;
import awl.application.widget.playable.detail.ContentDetailOverviewLayout;
import awl.application.widget.playable.detail.ContentDetailOverviewLayout_MembersInjector;
import awl.application.widget.playable.detail.MetaDataAdapter;
import awl.application.widget.playable.detail.MetaDataAdapter_MembersInjector;
import awl.application.widget.playable.series.EpisodeDetailItemLayout;
import awl.application.widget.playable.series.EpisodeDetailItemLayout_MembersInjector;
import awl.core.dagger.AwlCoreComponent;

import zenvazo.log.Log;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerSharedComponent implements SharedComponent {
  /**
   * Source of the Log, LanguageManager and BrandConfiguration. Nothing read from it is cached
   * here: each getter or inject call asks it again.
   */
  private final AwlCoreComponent awlCoreComponent;

  /**
   * One SharedModule per component, created in Builder.build; every module-backed getter and
   * injection calls into this same instance.
   */
  private final SharedModule sharedModule;

  /**
   * Set once during construction and read only by NetworkComponentImpl. Wrapping the core
   * component in a Provider defers the Log lookup until an OkHttpClient is first built.
   */
  private Provider<Log> getLogProvider;

  private DaggerSharedComponent(SharedModule sharedModuleParam,
      AwlCoreComponent awlCoreComponentParam) {
    this.awlCoreComponent = awlCoreComponentParam;
    this.sharedModule = sharedModuleParam;
    initialize(sharedModuleParam, awlCoreComponentParam);
  }

  public static SharedComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final SharedModule sharedModuleParam,
      final AwlCoreComponent awlCoreComponentParam) {
    this.getLogProvider = new AwlCoreComponentLogProvider(awlCoreComponentParam);
  }

  @Override
  public CapiDateUtil getCapiDateUtil() {
    // Each call fetches the log and the language manager afresh, throws NullPointerException if
    // either is null, and then calls the module. This class keeps no copy, so whether callers
    // share an instance depends on the module.
    return SharedModule_ProvideCapiDateUtilFactory.provideCapiDateUtil(sharedModule, Preconditions.checkNotNull(awlCoreComponent.getLog(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(awlCoreComponent.getLanguageManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void injectWatchHistoryAdapter(WatchHistoryAdapter watchHistoryAdapter) {
    // The helper returns the same adapter it was given. The return value is dropped because
    // injection works by setting fields in place.
    injectWatchHistoryAdapter2(watchHistoryAdapter);
  }

  @Override
  public OfflineVideoFactory getOfflineVideoFactory() {
    // This is also used by both layout injections below, so each of those injections triggers its
    // own module call.
    return SharedModule_ProvideOfflineVideoFactoryFactory.provideOfflineVideoFactory(sharedModule, Preconditions.checkNotNull(awlCoreComponent.getBrandConfiguration(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void injectLocaleAwareCompatActivity(LocaleAwareCompatActivity localeAwareCompatActivity) {
    injectLocaleAwareCompatActivity2(localeAwareCompatActivity);
  }

  @Override
  public void injectContentDetailOverviewLayout(
      ContentDetailOverviewLayout contentDetailOverviewLayout) {
    injectContentDetailOverviewLayout2(contentDetailOverviewLayout);
  }

  @Override
  public void injectEpisodeDetailItemLayout(EpisodeDetailItemLayout episodeDetailItemLayout) {
    injectEpisodeDetailItemLayout2(episodeDetailItemLayout);
  }

  @Override
  public void injectUpgradeMessage(UpgradeMessage upgradeMessage) {
    injectUpgradeMessage2(upgradeMessage);
  }

  @Override
  public void injectUpsellMessageUtil(UpsellMessageUtil upsellMessageUtil) {
    injectUpsellMessageUtil2(upsellMessageUtil);
  }

  @Override
  public void injectMetadataAdapter(MetaDataAdapter metadataAdapter) {
    injectMetaDataAdapter(metadataAdapter);
  }

  @Override
  public void injectDefaultAnalyticsData(DefaultAnalyticsData defaultAnalyticsDataParam) {
    injectDefaultAnalyticsData2(defaultAnalyticsDataParam);
  }

  @Override
  public void injectAnalyticsHelper(AnalyticsHelper analyticsHelperParam) {
    injectAnalyticsHelper2(analyticsHelperParam);
  }

  @Override
  public void injectOfflineVideoMetadata(OfflineVideoMetadata offlineVideoMetadata) {
    injectOfflineVideoMetadata2(offlineVideoMetadata);
  }

  @Override
  public NetworkComponent withModule(NetworkModule networkModuleParam) {
    // Rejects a null module at once with NullPointerException, rather than failing later when the
    // client is built.
    Preconditions.checkNotNull(networkModuleParam);
    // Each call creates a separate subcomponent with its own cache, so calling withModule twice
    // gives two distinct OkHttpClients.
    return new NetworkComponentImpl(networkModuleParam);
  }

  private WatchHistoryAdapter injectWatchHistoryAdapter2(
      WatchHistoryAdapter watchHistoryAdapter) {
    // If the core component returns null, this throws before the adapter's field is touched,
    // leaving the adapter unchanged.
    WatchHistoryAdapter_MembersInjector.injectLanguageManager(watchHistoryAdapter, Preconditions.checkNotNull(awlCoreComponent.getLanguageManager(), "Cannot return null from a non-@Nullable component method"));
    return watchHistoryAdapter;
  }

  private LocaleAwareCompatActivity injectLocaleAwareCompatActivity2(
      LocaleAwareCompatActivity localeAwareCompatActivity) {
    LocaleAwareCompatActivity_MembersInjector.injectLanguageManager(localeAwareCompatActivity, Preconditions.checkNotNull(awlCoreComponent.getLanguageManager(), "Cannot return null from a non-@Nullable component method"));
    return localeAwareCompatActivity;
  }

  private ContentDetailOverviewLayout injectContentDetailOverviewLayout2(
      ContentDetailOverviewLayout contentDetailOverviewLayout) {
    // Because this goes through getOfflineVideoFactory, the brand configuration is read and
    // null-checked on every injection.
    ContentDetailOverviewLayout_MembersInjector.injectOfflineVideoFactory(contentDetailOverviewLayout, getOfflineVideoFactory());
    return contentDetailOverviewLayout;
  }

  private EpisodeDetailItemLayout injectEpisodeDetailItemLayout2(
      EpisodeDetailItemLayout episodeDetailItemLayout) {
    EpisodeDetailItemLayout_MembersInjector.injectOfflineVideoFactory(episodeDetailItemLayout, getOfflineVideoFactory());
    return episodeDetailItemLayout;
  }

  private UpgradeMessage injectUpgradeMessage2(UpgradeMessage upgradeMessage) {
    // The util is built directly from the module, which takes no arguments. This method does not
    // call injectUpsellMessageUtil on it.
    UpgradeMessage_MembersInjector.injectMessageUtil(upgradeMessage, SharedModule_ProvideUpsellMessageUtilFactory.provideUpsellMessageUtil(sharedModule));
    return upgradeMessage;
  }

  private UpsellMessageUtil injectUpsellMessageUtil2(UpsellMessageUtil upsellMessageUtil) {
    UpsellMessageUtil_MembersInjector.injectBrandConfiguration(upsellMessageUtil, Preconditions.checkNotNull(awlCoreComponent.getBrandConfiguration(), "Cannot return null from a non-@Nullable component method"));
    return upsellMessageUtil;
  }

  private MetaDataAdapter injectMetaDataAdapter(MetaDataAdapter metaDataAdapter) {
    MetaDataAdapter_MembersInjector.injectBrandConfiguration(metaDataAdapter, Preconditions.checkNotNull(awlCoreComponent.getBrandConfiguration(), "Cannot return null from a non-@Nullable component method"));
    return metaDataAdapter;
  }

  private DefaultAnalyticsData injectDefaultAnalyticsData2(
      DefaultAnalyticsData defaultAnalyticsDataParam) {
    // The language manager is set before the brand configuration. If the brand configuration then
    // comes back null, the object is left with only its language manager injected.
    DefaultAnalyticsData_MembersInjector.injectLanguageManager(defaultAnalyticsDataParam, Preconditions.checkNotNull(awlCoreComponent.getLanguageManager(), "Cannot return null from a non-@Nullable component method"));
    DefaultAnalyticsData_MembersInjector.injectBrandConfiguration(defaultAnalyticsDataParam, Preconditions.checkNotNull(awlCoreComponent.getBrandConfiguration(), "Cannot return null from a non-@Nullable component method"));
    return defaultAnalyticsDataParam;
  }

  private AnalyticsHelper injectAnalyticsHelper2(AnalyticsHelper analyticsHelperParam) {
    // The same order applies here: a null brand configuration throws after the language manager
    // field has already been set.
    AnalyticsHelper_MembersInjector.injectLanguageManager(analyticsHelperParam, Preconditions.checkNotNull(awlCoreComponent.getLanguageManager(), "Cannot return null from a non-@Nullable component method"));
    AnalyticsHelper_MembersInjector.injectBrandConfiguration(analyticsHelperParam, Preconditions.checkNotNull(awlCoreComponent.getBrandConfiguration(), "Cannot return null from a non-@Nullable component method"));
    return analyticsHelperParam;
  }

  private OfflineVideoMetadata injectOfflineVideoMetadata2(
      OfflineVideoMetadata offlineVideoMetadata) {
    OfflineVideoMetadata_MembersInjector.injectLanguageManager(offlineVideoMetadata, Preconditions.checkNotNull(awlCoreComponent.getLanguageManager(), "Cannot return null from a non-@Nullable component method"));
    return offlineVideoMetadata;
  }

  /**
   * Reads the Log from the core component on each get call and null-checks each result, so it
   * never holds a Log of its own.
   */
  private static class AwlCoreComponentLogProvider implements Provider<Log> {
    private final AwlCoreComponent awlCoreComponent;

    AwlCoreComponentLogProvider(AwlCoreComponent awlCoreComponent) {
      this.awlCoreComponent = awlCoreComponent;
    }

    @Override
    public Log get() {
      return Preconditions.checkNotNull(awlCoreComponent.getLog(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * An inner class, not a static one, so that its initializer can reach the enclosing component's
   * getLogProvider.
   */
  private final class NetworkComponentImpl implements NetworkComponent {
    private Provider<OkHttpClient> provideOkHttpProvider;

    private NetworkComponentImpl(NetworkModule networkModuleParam) {

      initialize(networkModuleParam);
    }

    private void initialize(final NetworkModule networkModuleParam) {
      // DoubleCheck makes the first getOkhttp call run the module's provideOkHttp exactly once. It
      // caches that client for the life of this subcomponent, and the Log is first requested
      // during that call.
      this.provideOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpFactory.create(networkModuleParam, DaggerSharedComponent.this.getLogProvider));
    }

    @Override
    public OkHttpClient getOkhttp() {
      return provideOkHttpProvider.get();
    }
  }

  /**
   * Collects the one required dependency. build may be called more than once, and each call yields
   * an independent component with a new SharedModule.
   */
  private static final class Builder implements SharedComponent.Builder {
    private AwlCoreComponent awlCoreComponent;

    @Override
    public Builder awlComponet(AwlCoreComponent awlComponet) {
      // A null argument fails here with NullPointerException, so an invalid core component is
      // never stored.
      this.awlCoreComponent = Preconditions.checkNotNull(awlComponet);
      return this;
    }

    @Override
    public SharedComponent build() {
      // Throws IllegalStateException if awlComponet was never called, so a component cannot exist
      // without its core dependencies.
      Preconditions.checkBuilderRequirement(awlCoreComponent, AwlCoreComponent.class);
      return new DaggerSharedComponent(new SharedModule(), awlCoreComponent);
    }
  }
}
