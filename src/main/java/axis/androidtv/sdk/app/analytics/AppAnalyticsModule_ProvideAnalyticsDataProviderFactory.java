/*
 * Supplies AnalyticsDataProvider to Dagger by calling the module with a Context, a SessionManager
 * and an AccountInteractor. The three Providers stay unresolved until get(), which resolves them
 * in that order and hands them to the static provide method. There a null result from the module
 * is rejected.
 */
package axis.androidtv.sdk.app.analytics;

import android.content.Context;
import axis.android.sdk.client.account.SessionManager;
import axis.androidtv.sdk.app.analytics.data.AnalyticsDataProvider;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for AppAnalyticsModule.provideAnalyticsDataProvider().
 */
public final class AppAnalyticsModule_ProvideAnalyticsDataProviderFactory implements Factory<AnalyticsDataProvider> {
  private final AppAnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public AppAnalyticsModule_ProvideAnalyticsDataProviderFactory(AppAnalyticsModule module, Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountInteractor> accountInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public AnalyticsDataProvider get() {
    // Every call resolves all three providers and calls the module again; whether a Context or
    // session instance is shared depends only on how those providers are scoped.
    return provideAnalyticsDataProvider(module, contextProvider.get(), sessionManagerProvider.get(), accountInteractorProvider.get());
  }

  /**
   * Creating the factory touches no provider.
   */
  public static AppAnalyticsModule_ProvideAnalyticsDataProviderFactory create(AppAnalyticsModule module, Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider, Provider<AccountInteractor> accountInteractorProvider) {
    return new AppAnalyticsModule_ProvideAnalyticsDataProviderFactory(module, contextProvider, sessionManagerProvider, accountInteractorProvider);
  }

  public static AnalyticsDataProvider provideAnalyticsDataProvider(AppAnalyticsModule instance, Context context, SessionManager sessionManager, AccountInteractor accountInteractor) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // binding.
    return Preconditions.checkNotNull(instance.provideAnalyticsDataProvider(context, sessionManager, accountInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
