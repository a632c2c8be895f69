/*
 * Supplies a SubscriptionPriceChangeAlertManager by combining an ISubscriptionPriceChangeRepo, the
 * AuthManager and a PriceChangePreference in the module's
 * provideSubscriptionPriceChangeAlertManager. The repo is requested through its interface type, so
 * the manager receives whatever implementation the graph binds to ISubscriptionPriceChangeRepo.
 * get() resolves the three providers on each call and delegates. The static method takes the three
 * values directly.
 */
package awl.application.viewmodel.di;

import awl.application.prefs.PriceChangePreference;
import awl.application.pricechange.ISubscriptionPriceChangeRepo;
import awl.application.pricechange.SubscriptionPriceChangeAlertManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class HomePageViewModelModule_ProvideSubscriptionPriceChangeAlertManagerFactory implements Factory<SubscriptionPriceChangeAlertManager> {
  private final Provider<ISubscriptionPriceChangeRepo> repoProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PriceChangePreference> prefProvider;

  public HomePageViewModelModule_ProvideSubscriptionPriceChangeAlertManagerFactory(
      Provider<ISubscriptionPriceChangeRepo> repoProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PriceChangePreference> prefProvider) {
    this.repoProvider = repoProvider;
    this.authManagerProvider = authManagerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public SubscriptionPriceChangeAlertManager get() {
    // Resolution runs repo first, then AuthManager, then the preference; an exception from an
    // earlier provider means the later ones are never asked.
    return provideSubscriptionPriceChangeAlertManager(repoProvider.get(), authManagerProvider.get(), prefProvider.get());
  }

  public static HomePageViewModelModule_ProvideSubscriptionPriceChangeAlertManagerFactory create(
      Provider<ISubscriptionPriceChangeRepo> repoProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<PriceChangePreference> prefProvider) {
    return new HomePageViewModelModule_ProvideSubscriptionPriceChangeAlertManagerFactory(repoProvider, authManagerProvider, prefProvider);
  }

  public static SubscriptionPriceChangeAlertManager provideSubscriptionPriceChangeAlertManager(
      ISubscriptionPriceChangeRepo repo, AuthManager authManager,
      PriceChangePreference pref) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null to the caller.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideSubscriptionPriceChangeAlertManager(repo, authManager, pref));
  }
}
