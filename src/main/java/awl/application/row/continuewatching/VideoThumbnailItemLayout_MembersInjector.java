/*
 * Sets the brandConfiguration field of a VideoThumbnailItemLayout from a provider. injectMembers
 * takes a value from the provider on each call and passes it to the static
 * injectBrandConfiguration, which writes the field directly. create is a factory that does the
 * same as the constructor.
 */
package awl.application.row.continuewatching;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class VideoThumbnailItemLayout_MembersInjector implements MembersInjector<VideoThumbnailItemLayout> {
    private final Provider<BrandConfiguration> brandConfigurationProvider;

    public VideoThumbnailItemLayout_MembersInjector(
            Provider<BrandConfiguration> brandConfigurationProvider) {
        this.brandConfigurationProvider = brandConfigurationProvider;
    }

    public static MembersInjector<VideoThumbnailItemLayout> create(
            Provider<BrandConfiguration> brandConfigurationProvider) {
        return new VideoThumbnailItemLayout_MembersInjector(brandConfigurationProvider);
    }

    @Override
    public void injectMembers(VideoThumbnailItemLayout instance) {
        // The provider is asked for a value once per injected instance.
        injectBrandConfiguration(instance, brandConfigurationProvider.get());
    }

    public static void injectBrandConfiguration(VideoThumbnailItemLayout instance,
            BrandConfiguration brandConfiguration) {
        // Writes straight into the field, so it must be visible from this package.
        instance.brandConfiguration = brandConfiguration;
    }
}
