/*
 * Dagger module that builds a new, unscoped VersionInfoRepo for each injection.
 */
package awl.application.profile.di

import awl.application.profile.menu.VersionInfoRepo
import dagger.Module
import dagger.Provides

@Module
object VersionInfoModule {

    @Provides
    fun provideVersionInfoRepo(): VersionInfoRepo {
        return VersionInfoRepo()
    }
}
