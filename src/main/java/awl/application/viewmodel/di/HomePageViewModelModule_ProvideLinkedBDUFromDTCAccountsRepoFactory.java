/*
 * Supplies a RepoHomePage to Dagger's object graph by taking eight dependencies from their
 * providers and handing them to the module's provideLinkedBDUFromDTCAccountsRepo. The constructor
 * and the static create method only store the providers, so nothing is resolved until get() runs.
 * Each get() call resolves all eight providers again and returns whatever the module method gives
 * back, after a null check. The static provideLinkedBDUFromDTCAccountsRepo can also be called
 * directly with ready-made instances, which skips the providers entirely.
 */
package awl.application.viewmodel.di;

import awl.application.prefs.PrefsSmartId;
import awl.application.repos.RepoHomePage;
import awl.application.repos.usecases.UseCasePublicIP;
import awl.application.repos.usecases.UseCaseRedirectURL;
import awl.application.repos.usecases.UseCaseSmartId;

import bond.precious.runnable.screen.ScreenAdUnitShoeQL;
import bond.shoeql.ShoeQl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.repositories.ApiBillingRepo;

import javax.inject.Provider;

public final class HomePageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory implements Factory<RepoHomePage> {
  private final Provider<UseCasePublicIP> useCasePublicIPProvider;

  private final Provider<UseCaseRedirectURL> useCaseRedirectURLProvider;

  private final Provider<UseCaseSmartId> useCaseSmartIdProvider;

  /**
   * cacheProvider supplies the PrefsSmartId argument even though the module parameter is named
   * prefsSmartId; what links them is the argument's position in the get() call, so reordering
   * arguments there would break the binding silently only if two types matched.
   */
  private final Provider<PrefsSmartId> cacheProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<ShoeQl> shoeQlProvider;

  private final Provider<ScreenAdUnitShoeQL> screenAdUnitShoeQLProvider;

  private final Provider<ApiBillingRepo> apiBillingRepoProvider;

  public HomePageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory(
      Provider<UseCasePublicIP> useCasePublicIPProvider,
      Provider<UseCaseRedirectURL> useCaseRedirectURLProvider,
      Provider<UseCaseSmartId> useCaseSmartIdProvider, Provider<PrefsSmartId> cacheProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<ShoeQl> shoeQlProvider,
      Provider<ScreenAdUnitShoeQL> screenAdUnitShoeQLProvider,
      Provider<ApiBillingRepo> apiBillingRepoProvider) {
    this.useCasePublicIPProvider = useCasePublicIPProvider;
    this.useCaseRedirectURLProvider = useCaseRedirectURLProvider;
    this.useCaseSmartIdProvider = useCaseSmartIdProvider;
    this.cacheProvider = cacheProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.shoeQlProvider = shoeQlProvider;
    this.screenAdUnitShoeQLProvider = screenAdUnitShoeQLProvider;
    this.apiBillingRepoProvider = apiBillingRepoProvider;
  }

  @Override
  public RepoHomePage get() {
    // Java evaluates these arguments left to right, so the providers are resolved in declaration
    // order; if one throws, the later ones are never asked and no RepoHomePage is built.
    return provideLinkedBDUFromDTCAccountsRepo(useCasePublicIPProvider.get(), useCaseRedirectURLProvider.get(), useCaseSmartIdProvider.get(), cacheProvider.get(), brandConfigurationProvider.get(), shoeQlProvider.get(), screenAdUnitShoeQLProvider.get(), apiBillingRepoProvider.get());
  }

  public static HomePageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory create(
      Provider<UseCasePublicIP> useCasePublicIPProvider,
      Provider<UseCaseRedirectURL> useCaseRedirectURLProvider,
      Provider<UseCaseSmartId> useCaseSmartIdProvider, Provider<PrefsSmartId> cacheProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<ShoeQl> shoeQlProvider,
      Provider<ScreenAdUnitShoeQL> screenAdUnitShoeQLProvider,
      Provider<ApiBillingRepo> apiBillingRepoProvider) {
    return new HomePageViewModelModule_ProvideLinkedBDUFromDTCAccountsRepoFactory(useCasePublicIPProvider, useCaseRedirectURLProvider, useCaseSmartIdProvider, cacheProvider, brandConfigurationProvider, shoeQlProvider, screenAdUnitShoeQLProvider, apiBillingRepoProvider);
  }

  public static RepoHomePage provideLinkedBDUFromDTCAccountsRepo(
      UseCasePublicIP useCasePublicIP, UseCaseRedirectURL useCaseRedirectURL,
      UseCaseSmartId useCaseSmartId, PrefsSmartId prefsSmartId,
      BrandConfiguration brandConfiguration, ShoeQl shoeQl,
      ScreenAdUnitShoeQL screenAdUnitShoeQL, ApiBillingRepo apiBillingRepo) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null result stops here instead of reaching the code that injects the repo.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideLinkedBDUFromDTCAccountsRepo(useCasePublicIP, useCaseRedirectURL, useCaseSmartId, prefsSmartId, brandConfiguration, shoeQl, screenAdUnitShoeQL, apiBillingRepo));
  }
}
