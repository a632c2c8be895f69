/*
 * Supplies an ApptvViewModel to the dependency graph by handing eight dependencies to
 * PageFactoryModule.provideAppViewModel. The constructor and create only store the module and
 * eight Providers, and nothing is resolved until get() is called. get() then pulls one value from
 * each Provider and passes them straight through to the module. The static provideAppViewModel
 * does the same for callers that already hold the eight objects. Both paths turn a null result
 * from the module into a NullPointerException with the fixed message, so consumers never receive
 * null.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.home.viewmodel.SmartIdViewModel;
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController;
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageFactoryModule_ProvideAppViewModelFactory implements Factory<ApptvViewModel> {
  /**
   * Module instance whose provideAppViewModel builds the result; the same instance is used on
   * every get(), so any state it keeps is shared across calls.
   */
  private final PageFactoryModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<TokenRefreshModel> refreshTokenInteractorProvider;

  private final Provider<TokenDataProvider> tokenDataProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UmSubscriptionActions> subscriptionActionsProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<SmartIdViewModel> smartIdViewModelProvider;

  private final Provider<BaseNewRelicController> newRelicControllerProvider;

  /**
   * Stores its arguments without calling them, so building this factory constructs no dependency;
   * a null Provider passed here fails only later, when get() dereferences it.
   */
  public PageFactoryModule_ProvideAppViewModelFactory(PageFactoryModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<TokenRefreshModel> refreshTokenInteractorProvider,
      Provider<TokenDataProvider> tokenDataProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UmSubscriptionActions> subscriptionActionsProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<SmartIdViewModel> smartIdViewModelProvider,
      Provider<BaseNewRelicController> newRelicControllerProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.tokenDataProvider = tokenDataProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.subscriptionActionsProvider = subscriptionActionsProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.smartIdViewModelProvider = smartIdViewModelProvider;
    this.newRelicControllerProvider = newRelicControllerProvider;
  }

  @Override
  public ApptvViewModel get() {
    // Each get() calls every Provider once, left to right as Java evaluates arguments: content
    // actions, token refresh, token data, session, subscription, analytics, smart id, then the
    // controller. A Provider that throws stops the build before the module runs. Whether repeated
    // calls return the same objects depends on how those Providers are bound, not on this class.
    return Preconditions.checkNotNull(
        module.provideAppViewModel(
            contentActionsProvider.get(),
            refreshTokenInteractorProvider.get(),
            tokenDataProvider.get(),
            sessionManagerProvider.get(),
            subscriptionActionsProvider.get(),
            analyticsViewModelProvider.get(),
            smartIdViewModelProvider.get(),
            newRelicControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; no Provider is invoked here.
   */
  public static PageFactoryModule_ProvideAppViewModelFactory create(
      PageFactoryModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<TokenRefreshModel> refreshTokenInteractorProvider,
      Provider<TokenDataProvider> tokenDataProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UmSubscriptionActions> subscriptionActionsProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<SmartIdViewModel> smartIdViewModelProvider,
      Provider<BaseNewRelicController> newRelicControllerProvider) {
    return new PageFactoryModule_ProvideAppViewModelFactory(
        module,
        contentActionsProvider,
        refreshTokenInteractorProvider,
        tokenDataProvider,
        sessionManagerProvider,
        subscriptionActionsProvider,
        analyticsViewModelProvider,
        smartIdViewModelProvider,
        newRelicControllerProvider);
  }

  /**
   * Path for callers that already hold all eight dependencies: no Provider is consulted, but the
   * same null check as get() applies, so a module that returns null still throws instead of
   * passing null on.
   */
  public static ApptvViewModel provideAppViewModel(
      PageFactoryModule instance,
      ContentActions contentActions,
      TokenRefreshModel refreshTokenInteractor,
      TokenDataProvider tokenDataProvider,
      SessionManager sessionManager,
      UmSubscriptionActions subscriptionActions,
      AnalyticsViewModel analyticsViewModel,
      SmartIdViewModel smartIdViewModel,
      BaseNewRelicController newRelicController) {
    return Preconditions.checkNotNull(
        instance.provideAppViewModel(
            contentActions,
            refreshTokenInteractor,
            tokenDataProvider,
            sessionManager,
            subscriptionActions,
            analyticsViewModel,
            smartIdViewModel,
            newRelicController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
