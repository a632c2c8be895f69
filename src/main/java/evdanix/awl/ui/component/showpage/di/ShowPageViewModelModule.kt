/*
 * Dagger module for show page view model dependencies: it reads the share-action URL host from
 * string resources under a named qualifier, passes it with Precious and AuthManager into a
 * hand-built ShowPageRepository, and builds the relinking pop-up use case from its repo and
 * AuthManager.
 */
package evdanix.awl.ui.component.showpage.di

import android.content.res.Resources

import bond.precious.Precious

import dagger.Module
import dagger.Provides

import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.data.repository.ShowPageRepository

import javax.inject.Named

@Module
internal object ShowPageViewModelModule {

    @Named("shareActionUrlHost")
    @Provides
    fun shareActionUrlHostString(resources: Resources): String {
        return resources.getString(R.string.awl_show_page__config__shareActionUrlHost)
    }

    @Provides
    fun provideLinkedBDUFromDTCAccountsRepo(
        precious: Precious,
        @Named("shareActionUrlHost") shareActionUrlHost: String,
        authManager: AuthManager
    ): ShowPageRepository =
        ShowPageRepository(precious, shareActionUrlHost, authManager)

    @Provides
    fun provideUseCaseIsRelinkingScreenSupposedPopUp(
        repo: ILinkedBDUFromDTCAccountsRepo,
        authManager: AuthManager
    ): UseCaseIsRelinkingScreenSupposedPopUp =
        UseCaseIsRelinkingScreenSupposedPopUp(repo, authManager)
}
