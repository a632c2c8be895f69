/*
 * Fills the four @Inject fields of ContentDetailEpisodesLayout from Dagger providers. The
 * constructor or the static create factory stores one Provider per field. injectMembers then calls
 * get() on each provider in turn and writes each result straight into the public field through the
 * matching static setter. Each injectMembers call asks the providers again, so whether the same
 * instance comes back depends on how each provider is scoped.
 */
package awl.application.widget.playable.detail;

import awl.application.content.UpgradeMessage;

import bond.core.auth.VideoEntitlementsManager;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class ContentDetailEpisodesLayout_MembersInjector implements MembersInjector<ContentDetailEpisodesLayout> {
  /**
   * There is one provider per injected field, and all four are fixed at construction.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UpgradeMessage> upgradeMessageProvider;

  public ContentDetailEpisodesLayout_MembersInjector(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<UpgradeMessage> upgradeMessageProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.videoEntitlementsManagerProvider = videoEntitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.upgradeMessageProvider = upgradeMessageProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it as the MembersInjector interface
   * type.
   */
  public static MembersInjector<ContentDetailEpisodesLayout> create(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<UpgradeMessage> upgradeMessageProvider) {
    return new ContentDetailEpisodesLayout_MembersInjector(brandConfigurationProvider, videoEntitlementsManagerProvider, authManagerProvider, upgradeMessageProvider);
  }

  @Override
  public void injectMembers(ContentDetailEpisodesLayout instance) {
    // Assigns brandConfiguration, videoEntitlementsManager, authManager and upgradeMessage in that
    // order, so a provider that throws leaves the later fields unassigned.
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectVideoEntitlementsManager(instance, videoEntitlementsManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectUpgradeMessage(instance, upgradeMessageProvider.get());
  }

  /**
   * The static setters let a caller assign one field directly, without going through a provider.
   */
  public static void injectBrandConfiguration(ContentDetailEpisodesLayout instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectVideoEntitlementsManager(ContentDetailEpisodesLayout instance,
      VideoEntitlementsManager videoEntitlementsManager) {
    instance.videoEntitlementsManager = videoEntitlementsManager;
  }

  public static void injectAuthManager(ContentDetailEpisodesLayout instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectUpgradeMessage(ContentDetailEpisodesLayout instance,
      UpgradeMessage upgradeMessage) {
    instance.upgradeMessage = upgradeMessage;
  }
}
