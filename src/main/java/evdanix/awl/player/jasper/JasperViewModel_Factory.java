/*
 * Builds JasperViewModel instances from thirteen providers, one per constructor argument. The
 * constructor and create only store the providers, and nothing is resolved until get() runs. get()
 * takes one value from each provider and passes them to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with values already in hand, which skips
 * the providers. The only state is the final provider fields, so one factory can serve any number
 * of get() calls.
 */
package evdanix.awl.player.jasper;

import android.app.Application;

import bond.core.BondApiAuthManager;
import bond.precious.Precious;

import dagger.internal.Factory;

import evdanix.awl.analytics.repository.AnalyticsRepository;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.application.IPrefsSmartId;
import evdanix.awl.inapprating.InAppRatingController;
import evdanix.awl.network.core.IJwtTokenManager;
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng;
import evdanix.awl.repositories.GraphQLRepo;

import javax.inject.Provider;

public final class JasperViewModel_Factory implements Factory<JasperViewModel> {
  /**
   * Providers are kept in the order of the view model constructor parameters, and get() reads them
   * in that order. A change to that parameter list has to be repeated in the constructor, create,
   * get() and newInstance.
   */
  private final Provider<Application> appProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<GraphQLRepo> graphQLRepoProvider;

  private final Provider<BondApiAuthManager> authManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<InAppRatingController> inAppRatingControllerProvider;

  private final Provider<BookmarkSyncMng> bookmarkSyncMngProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<IPrefsSmartId> smartIdPrefsProvider;

  /**
   * advertisingId and isLimitAdTrackingEnabled arrive through their own providers as a plain
   * String and a boxed Boolean. Their values are read on each get() call, not when the factory is
   * built.
   */
  private final Provider<String> advertisingIdProvider;

  private final Provider<Boolean> isLimitAdTrackingEnabledProvider;

  private final Provider<IJwtTokenManager> jwtTokenManagerProvider;

  /**
   * Stores providers only and calls no get() here, so building the factory creates none of the
   * dependencies. A null provider is accepted at this point and fails only when get() dereferences
   * it.
   */
  public JasperViewModel_Factory(Provider<Application> appProvider,
      Provider<Precious> preciousProvider, Provider<GraphQLRepo> graphQLRepoProvider,
      Provider<BondApiAuthManager> authManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<AppData> appDataProvider,
      Provider<InAppRatingController> inAppRatingControllerProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<IPrefsSmartId> smartIdPrefsProvider, Provider<String> advertisingIdProvider,
      Provider<Boolean> isLimitAdTrackingEnabledProvider,
      Provider<IJwtTokenManager> jwtTokenManagerProvider) {
    this.appProvider = appProvider;
    this.preciousProvider = preciousProvider;
    this.graphQLRepoProvider = graphQLRepoProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.appDataProvider = appDataProvider;
    this.inAppRatingControllerProvider = inAppRatingControllerProvider;
    this.bookmarkSyncMngProvider = bookmarkSyncMngProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.smartIdPrefsProvider = smartIdPrefsProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.isLimitAdTrackingEnabledProvider = isLimitAdTrackingEnabledProvider;
    this.jwtTokenManagerProvider = jwtTokenManagerProvider;
  }

  /**
   * Java evaluates the thirteen provider.get() calls left to right before newInstance runs. If one
   * throws, the later providers are never asked and no view model is built. Each call constructs a
   * new JasperViewModel; whether its dependencies are shared across calls depends only on what
   * each provider returns.
   */
  @Override
  public JasperViewModel get() {
    return newInstance(appProvider.get(), preciousProvider.get(), graphQLRepoProvider.get(), authManagerProvider.get(), brandConfigurationProvider.get(), appDataProvider.get(), inAppRatingControllerProvider.get(), bookmarkSyncMngProvider.get(), analyticsRepositoryProvider.get(), smartIdPrefsProvider.get(), advertisingIdProvider.get(), isLimitAdTrackingEnabledProvider.get(), jwtTokenManagerProvider.get());
  }

  /**
   * Static entry point that matches the constructor and takes the same providers in the same
   * order.
   */
  public static JasperViewModel_Factory create(Provider<Application> appProvider,
      Provider<Precious> preciousProvider, Provider<GraphQLRepo> graphQLRepoProvider,
      Provider<BondApiAuthManager> authManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<AppData> appDataProvider,
      Provider<InAppRatingController> inAppRatingControllerProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<IPrefsSmartId> smartIdPrefsProvider, Provider<String> advertisingIdProvider,
      Provider<Boolean> isLimitAdTrackingEnabledProvider,
      Provider<IJwtTokenManager> jwtTokenManagerProvider) {
    return new JasperViewModel_Factory(appProvider, preciousProvider, graphQLRepoProvider, authManagerProvider, brandConfigurationProvider, appDataProvider, inAppRatingControllerProvider, bookmarkSyncMngProvider, analyticsRepositoryProvider, smartIdPrefsProvider, advertisingIdProvider, isLimitAdTrackingEnabledProvider, jwtTokenManagerProvider);
  }

  /**
   * Builds the view model from resolved values without touching any provider, and get() uses it so
   * both paths share one constructor call. Arguments pass through unchanged, including a null
   * advertisingId or isLimitAdTrackingEnabled.
   */
  public static JasperViewModel newInstance(Application app, Precious precious,
      GraphQLRepo graphQLRepo, BondApiAuthManager authManager, BrandConfiguration brandConfiguration,
      AppData appData, InAppRatingController inAppRatingController, BookmarkSyncMng bookmarkSyncMng,
      AnalyticsRepository analyticsRepository, IPrefsSmartId smartIdPrefs, String advertisingId,
      Boolean isLimitAdTrackingEnabled, IJwtTokenManager jwtTokenManager) {
    return new JasperViewModel(app, precious, graphQLRepo, authManager, brandConfiguration, appData, inAppRatingController, bookmarkSyncMng, analyticsRepository, smartIdPrefs, advertisingId, isLimitAdTrackingEnabled, jwtTokenManager);
  }
}
