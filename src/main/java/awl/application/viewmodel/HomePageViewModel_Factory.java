/*
 * Builds HomePageViewModel instances for Dagger by pairing fifteen javax.inject Providers, one per
 * constructor argument, with the view model constructor. The constructor or create() only stores
 * the providers, and nothing is resolved until get() runs. get() asks every provider for a value
 * and hands the results to newInstance, which calls the view model constructor. The factory holds
 * no mutable state, so each get() call yields a new view model. Whether its dependencies are
 * shared with other instances depends solely on how each provider is scoped.
 */
package awl.application.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import awl.application.pricechange.SubscriptionPriceChangeAlertManager;
import awl.application.repos.RepoHomePage;

import bond.core.BondApiAuthManager;
import bond.core.auth.VideoEntitlementsManager;
import bond.precious.Precious;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.session.SessionManager;
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp;
import evdanix.awl.inapprating.InAppRatingController;
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
  // Each provider field stays unresolved until get(). Holding the Provider instead of the value
  // means every view model built here receives whatever the provider returns at that moment,
  // rather than a value fixed when the factory was made.
  private final Provider<Context> ctxProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Precious> preciousProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<BrandConfiguration> brandConfigProvider;

  private final Provider<RepoHomePage> repoHomePageProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<InAppRatingController> inAppRatingControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UseCaseIsRelinkingScreenSupposedPopUp> useCaseIsRelinkingScreenSupposedPopUpProvider;

  private final Provider<BookmarkSyncMng> bookmarkSyncMngProvider;

  private final Provider<BondApiAuthManager> apiAuthManagerProvider;

  private final Provider<SubscriptionPriceChangeAlertManager> subscriptionPriceChangeAlertManagerProvider;

  // Stores the providers without checking them; a null provider is accepted here and only fails
  // with a NullPointerException when get() calls it.
  public HomePageViewModel_Factory(Provider<Context> ctxProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Precious> preciousProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrandConfiguration> brandConfigProvider,
      Provider<RepoHomePage> repoHomePageProvider, Provider<AppData> appDataProvider,
      Provider<InAppRatingController> inAppRatingControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UseCaseIsRelinkingScreenSupposedPopUp> useCaseIsRelinkingScreenSupposedPopUpProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider,
      Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<SubscriptionPriceChangeAlertManager> subscriptionPriceChangeAlertManagerProvider) {
    this.ctxProvider = ctxProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preciousProvider = preciousProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.brandConfigProvider = brandConfigProvider;
    this.repoHomePageProvider = repoHomePageProvider;
    this.appDataProvider = appDataProvider;
    this.inAppRatingControllerProvider = inAppRatingControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.useCaseIsRelinkingScreenSupposedPopUpProvider = useCaseIsRelinkingScreenSupposedPopUpProvider;
    this.bookmarkSyncMngProvider = bookmarkSyncMngProvider;
    this.apiAuthManagerProvider = apiAuthManagerProvider;
    this.subscriptionPriceChangeAlertManagerProvider = subscriptionPriceChangeAlertManagerProvider;
  }

  // Implements Provider.get through Factory, so Dagger can call this factory wherever a
  // HomePageViewModel is requested.
  @Override
  public HomePageViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the context provider to the price-change alert manager provider; if any of them throws, the
    // later ones are never called and no view model is created.
    return newInstance(ctxProvider.get(), savedStateHandleProvider.get(), preciousProvider.get(), authManagerProvider.get(), entitlementsManagerProvider.get(), languageManagerProvider.get(), brandConfigProvider.get(), repoHomePageProvider.get(), appDataProvider.get(), inAppRatingControllerProvider.get(), sessionManagerProvider.get(), useCaseIsRelinkingScreenSupposedPopUpProvider.get(), bookmarkSyncMngProvider.get(), apiAuthManagerProvider.get(), subscriptionPriceChangeAlertManagerProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory on every call with no
  // caching, so two calls with the same providers give two distinct factories.
  public static HomePageViewModel_Factory create(Provider<Context> ctxProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Precious> preciousProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrandConfiguration> brandConfigProvider,
      Provider<RepoHomePage> repoHomePageProvider, Provider<AppData> appDataProvider,
      Provider<InAppRatingController> inAppRatingControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UseCaseIsRelinkingScreenSupposedPopUp> useCaseIsRelinkingScreenSupposedPopUpProvider,
      Provider<BookmarkSyncMng> bookmarkSyncMngProvider,
      Provider<BondApiAuthManager> apiAuthManagerProvider,
      Provider<SubscriptionPriceChangeAlertManager> subscriptionPriceChangeAlertManagerProvider) {
    return new HomePageViewModel_Factory(ctxProvider, savedStateHandleProvider, preciousProvider, authManagerProvider, entitlementsManagerProvider, languageManagerProvider, brandConfigProvider, repoHomePageProvider, appDataProvider, inAppRatingControllerProvider, sessionManagerProvider, useCaseIsRelinkingScreenSupposedPopUpProvider, bookmarkSyncMngProvider, apiAuthManagerProvider, subscriptionPriceChangeAlertManagerProvider);
  }

  // Skips the providers entirely and passes already resolved values straight to the
  // HomePageViewModel constructor in the same order, so a caller that already holds the
  // dependencies can build a view model without wrapping each one in a Provider.
  public static HomePageViewModel newInstance(Context ctx, SavedStateHandle savedStateHandle,
      Precious precious, AuthManager authManager,
      VideoEntitlementsManager entitlementsManager, LanguageManager languageManager,
      BrandConfiguration brandConfig, RepoHomePage repoHomePage, AppData appData,
      InAppRatingController inAppRatingController, SessionManager sessionManager,
      UseCaseIsRelinkingScreenSupposedPopUp useCaseIsRelinkingScreenSupposedPopUp,
      BookmarkSyncMng bookmarkSyncMng, BondApiAuthManager apiAuthManager,
      SubscriptionPriceChangeAlertManager subscriptionPriceChangeAlertManager) {
    return new HomePageViewModel(ctx, savedStateHandle, precious, authManager, entitlementsManager, languageManager, brandConfig, repoHomePage, appData, inAppRatingController, sessionManager, useCaseIsRelinkingScreenSupposedPopUp, bookmarkSyncMng, apiAuthManager, subscriptionPriceChangeAlertManager);
  }
}
