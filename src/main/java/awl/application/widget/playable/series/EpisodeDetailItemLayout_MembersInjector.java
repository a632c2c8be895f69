/*
 * Sets the four injected fields of EpisodeDetailItemLayout from providers. create or the
 * constructor captures one provider per dependency, and each injectMembers call then asks every
 * provider for a value and writes it into the view's public field through a static helper.
 */
package awl.application.widget.playable.series;

import awl.application.offlinedownload.OfflineVideoFactory;

import bond.core.auth.VideoEntitlementsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import evdanix.awl.auth.brand.AuthConstraints;
import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodeDetailItemLayout_MembersInjector implements MembersInjector<EpisodeDetailItemLayout> {
  // One provider per injected field, kept for the injector's lifetime and queried again on each
  // injection.
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider;

  private final Provider<OfflineVideoFactory> offlineVideoFactoryProvider;

  private final Provider<AuthConstraints> authConstraintsProvider;

  // Takes the providers in the order brand configuration, entitlements, offline factory and auth
  // constraints, the same order create uses.
  public EpisodeDetailItemLayout_MembersInjector(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<AuthConstraints> authConstraintsProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.videoEntitlementsManagerProvider = videoEntitlementsManagerProvider;
    this.offlineVideoFactoryProvider = offlineVideoFactoryProvider;
    this.authConstraintsProvider = authConstraintsProvider;
  }

  // A static factory with the same arguments and order as the constructor.
  public static MembersInjector<EpisodeDetailItemLayout> create(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<AuthConstraints> authConstraintsProvider) {
    return new EpisodeDetailItemLayout_MembersInjector(brandConfigurationProvider, videoEntitlementsManagerProvider, offlineVideoFactoryProvider, authConstraintsProvider);
  }

  // Calls get on each provider for every instance, so whether the instances share values depends
  // on each provider's scope. Fields are set in the order brand, entitlements, offline factory,
  // auth.
  @Override
  public void injectMembers(EpisodeDetailItemLayout instance) {
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectVideoEntitlementsManager(instance, videoEntitlementsManagerProvider.get());
    injectOfflineVideoFactory(instance, offlineVideoFactoryProvider.get());
    injectAuthConstraints(instance, authConstraintsProvider.get());
  }

  // Each static helper assigns the field directly, which is why these fields are public in the
  // view; the annotation names the target field, and renaming that field breaks this link.
  @InjectedFieldSignature("awl.application.widget.playable.series.EpisodeDetailItemLayout.brandConfiguration")
  public static void injectBrandConfiguration(EpisodeDetailItemLayout instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  @InjectedFieldSignature("awl.application.widget.playable.series.EpisodeDetailItemLayout.videoEntitlementsManager")
  public static void injectVideoEntitlementsManager(EpisodeDetailItemLayout instance,
      VideoEntitlementsManager videoEntitlementsManager) {
    instance.videoEntitlementsManager = videoEntitlementsManager;
  }

  @InjectedFieldSignature("awl.application.widget.playable.series.EpisodeDetailItemLayout.offlineVideoFactory")
  public static void injectOfflineVideoFactory(EpisodeDetailItemLayout instance,
      OfflineVideoFactory offlineVideoFactory) {
    instance.offlineVideoFactory = offlineVideoFactory;
  }

  @InjectedFieldSignature("awl.application.widget.playable.series.EpisodeDetailItemLayout.authConstraints")
  public static void injectAuthConstraints(EpisodeDetailItemLayout instance,
      AuthConstraints authConstraints) {
    instance.authConstraints = authConstraints;
  }
}
