/*
 * Builds each vendor's privacy config as a singleton and then gathers those same instances into
 * one List<PrivacyConfig>. Within the component that installs this module, code that injects a
 * specific config and code that walks the list hold the same object. A flag set through one is
 * therefore seen through the other. Each provider simply calls the no-argument constructor, so
 * every config starts with all flags false.
 */
package evdanix.awl.core.privacy

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PrivacyConfigModule {
    @Singleton
    @Provides
    fun provideAmazonDTBPrivacyConfig(): PrivacyConfig.AmazonDTBPrivacyConfig {
        return PrivacyConfig.AmazonDTBPrivacyConfig()
    }

    @Singleton
    @Provides
    fun providePermutivePrivacyConfig(): PrivacyConfig.PermutivePrivacyConfig {
        return PrivacyConfig.PermutivePrivacyConfig()
    }


    @Singleton
    @Provides
    fun provideComscorePrivacyConfig(): PrivacyConfig.ComscorePrivacyConfig {
        return PrivacyConfig.ComscorePrivacyConfig()
    }


    @Singleton
    @Provides
    fun providePrebidPrivacyConfig(): PrivacyConfig.PrebidPrivacyConfig {
        return PrivacyConfig.PrebidPrivacyConfig()
    }

    @Singleton
    @Provides
    fun provideTAPADPrivacyConfig(): PrivacyConfig.TAPADPrivacyConfig {
        return PrivacyConfig.TAPADPrivacyConfig()
    }


    @Singleton
    @Provides
    fun provideGoogleAdsPrivacyConfig(): PrivacyConfig.GoogleAdsPrivacyConfig {
        return PrivacyConfig.GoogleAdsPrivacyConfig()
    }


    @Singleton
    @Provides
    fun provideOptimizelyPrivacyConfig(): PrivacyConfig.OptimizelyPrivacyConfig {
        return PrivacyConfig.OptimizelyPrivacyConfig()
    }


    @Singleton
    @Provides
    fun provideFacebookPrivacyConfig(): PrivacyConfig.FacebookPrivacyConfig {
        return PrivacyConfig.FacebookPrivacyConfig()
    }


    /**
     * Dagger fills each parameter from the singleton providers above, so the list reuses those
     * instances and never makes copies. A new config type appears in the list only if it gets both
     * its own provider and a parameter here.
     */
    @Singleton
    @Provides
    fun providePrivacyConfigList(
        amazonDTBPrivacyConfig: PrivacyConfig.AmazonDTBPrivacyConfig,
        permutivePrivacyConfig: PrivacyConfig.PermutivePrivacyConfig,
        comscorePrivacyConfig: PrivacyConfig.ComscorePrivacyConfig,
        prebidPrivacyConfig: PrivacyConfig.PrebidPrivacyConfig,
        config: PrivacyConfig.TAPADPrivacyConfig,
        googleAdsPrivacyConfig: PrivacyConfig.GoogleAdsPrivacyConfig,
        optimizelyPrivacyConfig: PrivacyConfig.OptimizelyPrivacyConfig,
        facebookPrivacyConfig: PrivacyConfig.FacebookPrivacyConfig
    ): List<PrivacyConfig> {
        // The list has eight entries in this fixed order: Amazon, Permutive, Comscore, Prebid,
        // TAPAD, GoogleAds, Optimizely, Facebook.
        return listOf(
            amazonDTBPrivacyConfig,
            permutivePrivacyConfig,
            comscorePrivacyConfig,
            prebidPrivacyConfig,
            config,
            googleAdsPrivacyConfig,
            optimizelyPrivacyConfig,
            facebookPrivacyConfig
        )
    }
}
