/*
 * Supplies an OptimizelyManager built with the brand's SDK key that refreshes its datafile on a
 * fixed interval.
 */
package ca.zenvazo.cravetv.analytics.optimizely.di

import android.content.Context

import awl.core.application.BrandConfiguration

import com.optimizely.ab.android.sdk.OptimizelyManager

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

@Module
class OptimizelyModule {
    /**
     * This binding has no scope, so each injection builds a new manager.
     */
    @Provides
    fun provideOptimizelyManager(context: Context, brandConfiguration: BrandConfiguration): OptimizelyManager {
        return OptimizelyManager.builder()
                .withSDKKey(brandConfiguration.optimizelyKey)
                .withDatafileDownloadInterval(TimeUnit.MINUTES.toSeconds(10L))
                .build(context)
    }
}
