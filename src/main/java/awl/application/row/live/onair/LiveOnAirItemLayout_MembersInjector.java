/*
 * Fills LiveOnAirItemLayout's three public injected fields from providers. The constructor or
 * create only stores the providers. injectMembers then calls get on each provider and assigns the
 * entitlements manager, the brand configuration and the upgrade message, in that order, by writing
 * the fields directly. The fields must therefore stay visible from this package. The static inject
 * methods let a caller set a single field from a value it already has, without any provider.
 */
package awl.application.row.live.onair;

import awl.application.content.UpgradeMessage;

import bond.core.auth.VideoEntitlementsManager;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveOnAirItemLayout_MembersInjector implements MembersInjector<LiveOnAirItemLayout> {
  // Each provider is kept for the injector's whole life and read once per injectMembers call.
  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<UpgradeMessage> upgradeMessageProvider;

  public LiveOnAirItemLayout_MembersInjector(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<UpgradeMessage> upgradeMessageProvider) {
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.upgradeMessageProvider = upgradeMessageProvider;
  }

  public static MembersInjector<LiveOnAirItemLayout> create(
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<UpgradeMessage> upgradeMessageProvider) {
    return new LiveOnAirItemLayout_MembersInjector(entitlementsManagerProvider, brandConfigurationProvider, upgradeMessageProvider);
  }

  // get is called anew on each injection, so whether two layouts share an instance depends on how
  // each provider is scoped.
  @Override
  public void injectMembers(LiveOnAirItemLayout instance) {
    injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectUpgradeMessage(instance, upgradeMessageProvider.get());
  }

  public static void injectEntitlementsManager(LiveOnAirItemLayout instance,
      VideoEntitlementsManager entitlementsManager) {
    instance.entitlementsManager = entitlementsManager;
  }

  public static void injectBrandConfiguration(LiveOnAirItemLayout instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectUpgradeMessage(LiveOnAirItemLayout instance,
      UpgradeMessage upgradeMessage) {
    instance.upgradeMessage = upgradeMessage;
  }
}
