/*
 * Enables dagger.android field injection into VideoProvider.
 */
package axis.androidtv.sdk.app.di

import axis.androidtv.sdk.app.launcher.search.data.VideoProvider

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors for the app's content providers.
 */
@Module
abstract class ProviderBindingsModule {

    /**
     * Dagger derives a subcomponent and a class-keyed map entry from this method, and the method
     * itself is never called.
     */
    @ContributesAndroidInjector
    abstract fun videoProvider(): VideoProvider
}
