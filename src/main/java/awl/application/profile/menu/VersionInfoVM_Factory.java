/*
 * Builds VersionInfoVM instances for Dagger from providers of VersionInfoRepo, BDURepo and
 * AppData. create only stores the providers. Each get call asks all three for a value, in
 * constructor order, and passes them to newInstance, which calls the constructor directly. The
 * providers decide whether repeated calls share dependencies.
 */
package awl.application.profile.menu;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppData;
import evdanix.awl.repositories.BDURepo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VersionInfoVM_Factory implements Factory<VersionInfoVM> {
  private final Provider<VersionInfoRepo> repoProvider;

  private final Provider<BDURepo> bduRepoProvider;

  private final Provider<AppData> appDataProvider;

  public VersionInfoVM_Factory(Provider<VersionInfoRepo> repoProvider,
      Provider<BDURepo> bduRepoProvider, Provider<AppData> appDataProvider) {
    this.repoProvider = repoProvider;
    this.bduRepoProvider = bduRepoProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public VersionInfoVM get() {
    return newInstance(repoProvider.get(), bduRepoProvider.get(), appDataProvider.get());
  }

  public static VersionInfoVM_Factory create(Provider<VersionInfoRepo> repoProvider,
      Provider<BDURepo> bduRepoProvider, Provider<AppData> appDataProvider) {
    return new VersionInfoVM_Factory(repoProvider, bduRepoProvider, appDataProvider);
  }

  // Takes ready values instead of providers; within this class only get reaches it.
  public static VersionInfoVM newInstance(VersionInfoRepo repo, BDURepo bduRepo,
      AppData appData) {
    return new VersionInfoVM(repo, bduRepo, appData);
  }
}
