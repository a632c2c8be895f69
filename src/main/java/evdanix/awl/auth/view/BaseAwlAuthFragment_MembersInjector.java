/*
 * Fills ten dependency fields of a BaseAwlAuthFragment from javax.inject Providers that are held
 * from construction onward. injectMembers pulls one value from each Provider and hands it to a
 * matching static setter. That setter writes the fragment's field directly, so those fields must
 * stay visible to this package. The public static setters can also be called on their own to set a
 * single field. Until injectMembers runs on an instance, all ten fields keep their default null.
 */
package evdanix.awl.auth.view;

import bond.core.BondApiAuthManager;

import dagger.MembersInjector;

import evdanix.awl.auth.repository.AwlAuthRepository;
import evdanix.awl.core.application.AppConfig;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp;
import evdanix.awl.repositories.ApiBillingRepo;
import evdanix.awl.repositories.BDURepo;

import javax.inject.Provider;

public final class BaseAwlAuthFragment_MembersInjector implements MembersInjector<BaseAwlAuthFragment> {
  /**
   * Each Provider field is final and is read only in injectMembers; whether get() returns a shared
   * or a fresh object depends on the Provider passed in.
   */
  private final Provider<BrandConfiguration> brandConfigProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<UseCaseIsRelinkingScreenSupposedPopUp> useCaseIsRelinkingScreenSupposedPopUpProvider;

  private final Provider<AwlAuthRepository> repoProvider;

  private final Provider<BDURepo> bduRepoProvider;

  private final Provider<ApiBillingRepo> apiBillingRepoProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Stores the ten Providers in the same order as the fields; no value is fetched yet, so building
   * the injector creates none of the dependencies.
   */
  public BaseAwlAuthFragment_MembersInjector(Provider<BrandConfiguration> brandConfigProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<AppData> appDataProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<UseCaseIsRelinkingScreenSupposedPopUp> useCaseIsRelinkingScreenSupposedPopUpProvider,
      Provider<AwlAuthRepository> repoProvider, Provider<BDURepo> bduRepoProvider,
      Provider<ApiBillingRepo> apiBillingRepoProvider, Provider<AppConfig> appConfigProvider) {
    this.brandConfigProvider = brandConfigProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.appDataProvider = appDataProvider;
    this.authManagerProvider = authManagerProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.useCaseIsRelinkingScreenSupposedPopUpProvider = useCaseIsRelinkingScreenSupposedPopUpProvider;
    this.repoProvider = repoProvider;
    this.bduRepoProvider = bduRepoProvider;
    this.apiBillingRepoProvider = apiBillingRepoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with identical parameter order; it returns
   * the MembersInjector interface type, so callers need not refer to this class.
   */
  public static MembersInjector<BaseAwlAuthFragment> create(
      Provider<BrandConfiguration> brandConfigProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<AppData> appDataProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<UseCaseIsRelinkingScreenSupposedPopUp> useCaseIsRelinkingScreenSupposedPopUpProvider,
      Provider<AwlAuthRepository> repoProvider, Provider<BDURepo> bduRepoProvider,
      Provider<ApiBillingRepo> apiBillingRepoProvider, Provider<AppConfig> appConfigProvider) {
    return new BaseAwlAuthFragment_MembersInjector(brandConfigProvider, languageManagerProvider, appDataProvider, authManagerProvider, bondApiAuthManagerProvider, useCaseIsRelinkingScreenSupposedPopUpProvider, repoProvider, bduRepoProvider, apiBillingRepoProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(BaseAwlAuthFragment instance) {
    injectBrandConfig(instance, brandConfigProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectAppData(instance, appDataProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectBondApiAuthManager(instance, bondApiAuthManagerProvider.get());
    injectUseCaseIsRelinkingScreenSupposedPopUp(instance, useCaseIsRelinkingScreenSupposedPopUpProvider.get());
    injectRepo(instance, repoProvider.get());
    injectBduRepo(instance, bduRepoProvider.get());
    injectApiBillingRepo(instance, apiBillingRepoProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Writes the field directly, bypassing any setter on the fragment; calling this after
   * injectMembers overwrites the value it stored.
   */
  public static void injectBrandConfig(BaseAwlAuthFragment instance,
      BrandConfiguration brandConfig) {
    instance.brandConfig = brandConfig;
  }

  public static void injectLanguageManager(BaseAwlAuthFragment instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectAppData(BaseAwlAuthFragment instance, AppData appData) {
    instance.appData = appData;
  }

  public static void injectAuthManager(BaseAwlAuthFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectBondApiAuthManager(BaseAwlAuthFragment instance,
      BondApiAuthManager bondApiAuthManager) {
    instance.bondApiAuthManager = bondApiAuthManager;
  }

  public static void injectUseCaseIsRelinkingScreenSupposedPopUp(BaseAwlAuthFragment instance,
      UseCaseIsRelinkingScreenSupposedPopUp useCaseIsRelinkingScreenSupposedPopUp) {
    instance.useCaseIsRelinkingScreenSupposedPopUp = useCaseIsRelinkingScreenSupposedPopUp;
  }

  public static void injectRepo(BaseAwlAuthFragment instance, AwlAuthRepository repo) {
    instance.repo = repo;
  }

  public static void injectBduRepo(BaseAwlAuthFragment instance, BDURepo bduRepo) {
    instance.bduRepo = bduRepo;
  }

  public static void injectApiBillingRepo(BaseAwlAuthFragment instance,
      ApiBillingRepo apiBillingRepo) {
    instance.apiBillingRepo = apiBillingRepo;
  }

  /**
   * Last field injectMembers sets; adding a dependency means a new Provider field, a new
   * constructor and create parameter, and a call in injectMembers.
   */
  public static void injectAppConfig(BaseAwlAuthFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
