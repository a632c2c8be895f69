/*
 * Supplies navigation drawer view models to dependency injection by holding four providers and
 * passing their values, in a fixed order, to a single static constructor helper.
 */
package awl.application.navdrawer;

import android.app.Activity;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

/**
 * Dagger factory for AwlNavigationDrawerViewModel. Each get() resolves the repo, auth manager,
 * brand configuration and activity again and returns a new view model.
 */
public final class AwlNavigationDrawerViewModel_Factory implements Factory<AwlNavigationDrawerViewModel> {
  /**
   * Providers are kept instead of their values, so no dependency is resolved until get() runs.
   */
  private final Provider<AwlNavigationDrawerRepo> repoProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<Activity> activityProvider;

  public AwlNavigationDrawerViewModel_Factory(
      Provider<AwlNavigationDrawerRepo> repoProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<Activity> activityProvider) {
    this.repoProvider = repoProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AwlNavigationDrawerViewModel get() {
    // Arguments follow newInstance's parameter order (repo, auth manager, brand configuration,
    // activity), and Java calls the providers left to right in that order.
    return newInstance(
        repoProvider.get(), authManagerProvider.get(), brandConfigurationProvider.get(), activityProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only wraps the providers and calls none of them.
   */
  public static AwlNavigationDrawerViewModel_Factory create(
      Provider<AwlNavigationDrawerRepo> repoProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<Activity> activityProvider) {
    return new AwlNavigationDrawerViewModel_Factory(repoProvider, authManagerProvider, brandConfigurationProvider, activityProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so a caller holding instances can
   * bypass the providers.
   */
  public static AwlNavigationDrawerViewModel newInstance(
      AwlNavigationDrawerRepo repo, AuthManager authManager, BrandConfiguration brandConfiguration,
      Activity activity) {
    return new AwlNavigationDrawerViewModel(repo, authManager, brandConfiguration, activity);
  }
}
