/*
 * Fills the three injectable fields of an existing AwlNavigationDrawerView: the drawer repo, the
 * auth manager and the brand configuration. injectMembers pulls one value from each stored
 * provider and hands it to the matching static setter, which writes the field directly, so those
 * fields must be visible to this package. The static setters can also be called alone to set a
 * single field.
 */
package awl.application.navdrawer;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class AwlNavigationDrawerView_MembersInjector implements MembersInjector<AwlNavigationDrawerView> {
  private final Provider<AwlNavigationDrawerRepo> awlNavigationDrawerRepoProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public AwlNavigationDrawerView_MembersInjector(
      Provider<AwlNavigationDrawerRepo> awlNavigationDrawerRepoProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.awlNavigationDrawerRepoProvider = awlNavigationDrawerRepoProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<AwlNavigationDrawerView> create(
      Provider<AwlNavigationDrawerRepo> awlNavigationDrawerRepoProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new AwlNavigationDrawerView_MembersInjector(awlNavigationDrawerRepoProvider, authManagerProvider, brandConfigurationProvider);
  }

  @Override
  public void injectMembers(AwlNavigationDrawerView instance) {
    // Fields are set repo first, then auth manager, then brand configuration; if a later provider
    // throws, the earlier assignments stay and the view is left partly injected.
    injectAwlNavigationDrawerRepo(instance, awlNavigationDrawerRepoProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  public static void injectAwlNavigationDrawerRepo(AwlNavigationDrawerView instance,
      AwlNavigationDrawerRepo awlNavigationDrawerRepo) {
    // Overwrites any value already held, so calling injectMembers twice replaces all three fields
    // with fresh provider values.
    instance.awlNavigationDrawerRepo = awlNavigationDrawerRepo;
  }

  public static void injectAuthManager(AwlNavigationDrawerView instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectBrandConfiguration(AwlNavigationDrawerView instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
