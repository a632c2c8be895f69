/*
 * Fills the brandConfig field of an AwlAuthActivity: injectMembers pulls a BrandConfiguration from
 * the provider and passes it to the static injectBrandConfig, which writes the field directly.
 */
package evdanix.awl.auth;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class AwlAuthActivity_MembersInjector implements MembersInjector<AwlAuthActivity> {
  private final Provider<BrandConfiguration> brandConfigProvider;

  public AwlAuthActivity_MembersInjector(Provider<BrandConfiguration> brandConfigProvider) {
    this.brandConfigProvider = brandConfigProvider;
  }

  public static MembersInjector<AwlAuthActivity> create(
      Provider<BrandConfiguration> brandConfigProvider) {
    return new AwlAuthActivity_MembersInjector(brandConfigProvider);
  }

  @Override
  public void injectMembers(AwlAuthActivity instance) {
    // The provider is asked on every injection, so whether activities share one configuration
    // depends on how that provider is scoped.
    injectBrandConfig(instance, brandConfigProvider.get());
  }

  public static void injectBrandConfig(AwlAuthActivity instance, BrandConfiguration brandConfig) {
    instance.brandConfig = brandConfig;
  }
}
