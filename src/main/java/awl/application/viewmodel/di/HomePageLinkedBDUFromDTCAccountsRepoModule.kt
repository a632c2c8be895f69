/*
 * Dagger module that binds RepoHomePage as the implementation injected wherever
 * ILinkedBDUFromDTCAccountsRepo is requested.
 */
package awl.application.viewmodel.di

import awl.application.repos.RepoHomePage
import dagger.Binds
import dagger.Module
import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo

@Module
abstract class HomePageLinkedBDUFromDTCAccountsRepoModule {

    @Binds
    abstract fun bindLinkedBDUFromDTCAccountsRepo(repo: RepoHomePage): ILinkedBDUFromDTCAccountsRepo
}
