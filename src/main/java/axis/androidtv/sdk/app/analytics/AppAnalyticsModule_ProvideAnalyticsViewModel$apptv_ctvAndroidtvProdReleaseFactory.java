/*
 * Supplies AnalyticsViewModel to Dagger from the module's provider method, which takes nine
 * dependencies: account actions, the config model, a token data provider, the browse, other custom
 * and IAP event trackers, and the Braze, mParticle and New Relic controllers. Each is held as an
 * unresolved Provider until get(), which resolves all nine and passes them through the static
 * provide method. That method calls the module and rejects a null result, so a caller holding
 * ready values can use it directly.
 */
package axis.androidtv.sdk.app.analytics;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.config.ConfigModel;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsBrowseEventsTracker;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsIAPEventsTracker;
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsOtherCustomEventsTracker;
import axis.androidtv.sdk.app.brazeanalytics.BrazeController;
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController;
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for AppAnalyticsModule.provideAnalyticsViewModel().
 */
public final class AppAnalyticsModule_ProvideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseFactory implements Factory<AnalyticsViewModel> {
  /**
   * This is the module instance whose provider method does the building; this class only gathers
   * arguments for it.
   */
  private final AppAnalyticsModule module;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<TokenDataProvider> tokenDataProviderProvider;

  /**
   * The three event tracker Providers are resolved by get() like the rest, so each tracker is
   * created or reused as its own binding decides.
   */
  private final Provider<AnalyticsBrowseEventsTracker> analyticsBrowseEventsTrackerProvider;

  private final Provider<AnalyticsOtherCustomEventsTracker> analyticsOtherCustomEventsTrackerProvider;

  private final Provider<AnalyticsIAPEventsTracker> analyticsIAPEventsTrackerProvider;

  private final Provider<BrazeController> brazeControllerProvider;

  /**
   * This is the same MParticleController binding type the search factory uses; whether they share
   * an instance depends on its scope.
   */
  private final Provider<MParticleController> mparticleControllerProvider;

  private final Provider<BaseNewRelicController> baseNewRelicControllerProvider;

  /**
   * Stores the Providers in the module's parameter order; none is resolved here, so building the
   * factory creates no dependency.
   */
  public AppAnalyticsModule_ProvideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseFactory(AppAnalyticsModule module, Provider<AccountActions> accountActionsProvider, Provider<ConfigModel> configModelProvider, Provider<TokenDataProvider> tokenDataProviderProvider, Provider<AnalyticsBrowseEventsTracker> analyticsBrowseEventsTrackerProvider, Provider<AnalyticsOtherCustomEventsTracker> analyticsOtherCustomEventsTrackerProvider, Provider<AnalyticsIAPEventsTracker> analyticsIAPEventsTrackerProvider, Provider<BrazeController> brazeControllerProvider, Provider<MParticleController> mparticleControllerProvider, Provider<BaseNewRelicController> baseNewRelicControllerProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.configModelProvider = configModelProvider;
    this.tokenDataProviderProvider = tokenDataProviderProvider;
    this.analyticsBrowseEventsTrackerProvider = analyticsBrowseEventsTrackerProvider;
    this.analyticsOtherCustomEventsTrackerProvider = analyticsOtherCustomEventsTrackerProvider;
    this.analyticsIAPEventsTrackerProvider = analyticsIAPEventsTrackerProvider;
    this.brazeControllerProvider = brazeControllerProvider;
    this.mparticleControllerProvider = mparticleControllerProvider;
    this.baseNewRelicControllerProvider = baseNewRelicControllerProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    // Arguments are evaluated left to right, so the providers are resolved in field order, from
    // account actions to the New Relic controller, and every call repeats all nine lookups and the
    // module call.
    return provideAnalyticsViewModel$apptv_ctvAndroidtvProdRelease(module, accountActionsProvider.get(), configModelProvider.get(), tokenDataProviderProvider.get(), analyticsBrowseEventsTrackerProvider.get(), analyticsOtherCustomEventsTrackerProvider.get(), analyticsIAPEventsTrackerProvider.get(), brazeControllerProvider.get(), mparticleControllerProvider.get(), baseNewRelicControllerProvider.get());
  }

  /**
   * create only wraps the constructor, with the same parameter order.
   */
  public static AppAnalyticsModule_ProvideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseFactory create(AppAnalyticsModule module, Provider<AccountActions> accountActionsProvider, Provider<ConfigModel> configModelProvider, Provider<TokenDataProvider> tokenDataProviderProvider, Provider<AnalyticsBrowseEventsTracker> analyticsBrowseEventsTrackerProvider, Provider<AnalyticsOtherCustomEventsTracker> analyticsOtherCustomEventsTrackerProvider, Provider<AnalyticsIAPEventsTracker> analyticsIAPEventsTrackerProvider, Provider<BrazeController> brazeControllerProvider, Provider<MParticleController> mparticleControllerProvider, Provider<BaseNewRelicController> baseNewRelicControllerProvider) {
    return new AppAnalyticsModule_ProvideAnalyticsViewModel$apptv_ctvAndroidtvProdReleaseFactory(module, accountActionsProvider, configModelProvider, tokenDataProviderProvider, analyticsBrowseEventsTrackerProvider, analyticsOtherCustomEventsTrackerProvider, analyticsIAPEventsTrackerProvider, brazeControllerProvider, mparticleControllerProvider, baseNewRelicControllerProvider);
  }

  /**
   * AnalyticsViewModel has no import, so it resolves to the type of that name in this package.
   */
  public static AnalyticsViewModel provideAnalyticsViewModel$apptv_ctvAndroidtvProdRelease(AppAnalyticsModule instance, AccountActions accountActions, ConfigModel configModel, TokenDataProvider tokenDataProvider, AnalyticsBrowseEventsTracker analyticsBrowseEventsTracker, AnalyticsOtherCustomEventsTracker analyticsOtherCustomEventsTracker, AnalyticsIAPEventsTracker analyticsIAPEventsTracker, BrazeController brazeController, MParticleController mparticleController, BaseNewRelicController baseNewRelicController) {
    // A null from the module raises a NullPointerException with this message rather than entering
    // the graph.
    return Preconditions.checkNotNull(instance.provideAnalyticsViewModel$apptv_ctvAndroidtvProdRelease(accountActions, configModel, tokenDataProvider, analyticsBrowseEventsTracker, analyticsOtherCustomEventsTracker, analyticsIAPEventsTracker, brazeController, mparticleController, baseNewRelicController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
