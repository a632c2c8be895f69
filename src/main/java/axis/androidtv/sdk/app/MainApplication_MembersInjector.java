/*
 * Copies dependencies from Dagger providers into MainApplication's fields, including fields
 * declared in its dagger.android and AxisApplication superclasses. Each provider is stored at
 * construction and read once per injectMembers call. Superclass members are filled first, then
 * this class's own fields. One DispatchingAndroidInjector provider feeds two superclass fields.
 * The static inject methods each assign one field, so any of them can be called on its own.
 */
package axis.androidtv.sdk.app;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.app.AxisApplication_MembersInjector;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.data.AnalyticsDataProvider;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.models.AppActivityManager;
import axis.androidtv.sdk.app.utils.dev.ILeakCanaryHelper;
import axis.androidtv.sdk.app.worker.di.AppWorkerFactory;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  /**
   * Read twice in injectMembers: once for dagger.android's field and once for AxisApplication's.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorAndDispatchingAndroidInjectorProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  private final Provider<AppWorkerFactory> appWorkerFactoryProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  /**
   * Holds a provider despite the name lacking the "Provider" suffix the other fields use.
   */
  private final Provider<AnalyticsDataProvider> analyticsDataProvider;

  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<AppActivityManager> activityManagerProvider;

  private final Provider<ILeakCanaryHelper> leakCanaryHelperProvider;

  /**
   * Argument order must match create and the field list; swapping two providers of the same type
   * would fill the wrong field unnoticed.
   */
  public MainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorAndDispatchingAndroidInjectorProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider,
      Provider<AppWorkerFactory> appWorkerFactoryProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<AnalyticsDataProvider> analyticsDataProvider,
      Provider<AppResourceProvider> appResourceProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<AppActivityManager> activityManagerProvider,
      Provider<ILeakCanaryHelper> leakCanaryHelperProvider) {
    this.androidInjectorAndDispatchingAndroidInjectorProvider = androidInjectorAndDispatchingAndroidInjectorProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
    this.appWorkerFactoryProvider = appWorkerFactoryProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.analyticsDataProvider = analyticsDataProvider;
    this.appResourceProvider = appResourceProvider;
    this.accountActionsProvider = accountActionsProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.leakCanaryHelperProvider = leakCanaryHelperProvider;
  }

  /**
   * Static factory that just forwards all eleven providers to the constructor in the same order.
   */
  public static MembersInjector<MainApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorAndDispatchingAndroidInjectorProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider,
      Provider<AppWorkerFactory> appWorkerFactoryProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<AnalyticsDataProvider> analyticsDataProvider,
      Provider<AppResourceProvider> appResourceProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<AppActivityManager> activityManagerProvider,
      Provider<ILeakCanaryHelper> leakCanaryHelperProvider) {
    return new MainApplication_MembersInjector(androidInjectorAndDispatchingAndroidInjectorProvider, connectivityManagerProvider, tokenRefreshModelProvider, appWorkerFactoryProvider, apptvViewModelProvider, analyticsDataProvider, appResourceProvider, accountActionsProvider, analyticsViewModelProvider, activityManagerProvider, leakCanaryHelperProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Superclass injection runs before this class's own fields, matching the class hierarchy.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorAndDispatchingAndroidInjectorProvider.get());
    AxisApplication_MembersInjector.injectConnectivityManager(instance, connectivityManagerProvider.get());
    // Pulls a second value from the same provider used two lines above, for AxisApplication's
    // dispatching injector field.
    AxisApplication_MembersInjector.injectDispatchingAndroidInjector(instance, androidInjectorAndDispatchingAndroidInjectorProvider.get());
    // These fields must be set before MainApplication.onCreate reads them, such as the token model
    // in the lifecycle observer and the worker factory in WorkManager setup.
    injectTokenRefreshModel(instance, tokenRefreshModelProvider.get());
    injectAppWorkerFactory(instance, appWorkerFactoryProvider.get());
    injectApptvViewModel(instance, apptvViewModelProvider.get());
    injectAnalyticsDataProvider(instance, analyticsDataProvider.get());
    injectAppResourceProvider(instance, appResourceProvider.get());
    injectAccountActions(instance, accountActionsProvider.get());
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectLeakCanaryHelper(instance, leakCanaryHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectTokenRefreshModel(MainApplication instance,
      TokenRefreshModel tokenRefreshModel) {
    instance.tokenRefreshModel = tokenRefreshModel;
  }

  public static void injectAppWorkerFactory(MainApplication instance,
      AppWorkerFactory appWorkerFactory) {
    instance.appWorkerFactory = appWorkerFactory;
  }

  public static void injectApptvViewModel(MainApplication instance,
      ApptvViewModel apptvViewModel) {
    instance.apptvViewModel = apptvViewModel;
  }

  public static void injectAnalyticsDataProvider(MainApplication instance,
      AnalyticsDataProvider analyticsDataProvider) {
    instance.analyticsDataProvider = analyticsDataProvider;
  }

  public static void injectAppResourceProvider(MainApplication instance,
      AppResourceProvider appResourceProvider) {
    instance.appResourceProvider = appResourceProvider;
  }

  /**
   * Sets accountActions, which no code in MainApplication reads.
   */
  public static void injectAccountActions(MainApplication instance,
      AccountActions accountActions) {
    instance.accountActions = accountActions;
  }

  public static void injectAnalyticsViewModel(MainApplication instance,
      AnalyticsViewModel analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }

  public static void injectActivityManager(MainApplication instance,
      AppActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  /**
   * Sets the helper that MainApplication.onCreate calls setup on.
   */
  public static void injectLeakCanaryHelper(MainApplication instance,
      ILeakCanaryHelper leakCanaryHelper) {
    instance.leakCanaryHelper = leakCanaryHelper;
  }
}
