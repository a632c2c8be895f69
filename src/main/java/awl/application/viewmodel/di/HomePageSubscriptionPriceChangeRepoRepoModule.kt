/*
 * Dagger module that binds RepoHomePage as the implementation supplied for
 * ISubscriptionPriceChangeRepo, alongside its other interface bindings.
 */
package awl.application.viewmodel.di

import awl.application.pricechange.ISubscriptionPriceChangeRepo
import awl.application.repos.RepoHomePage
import dagger.Binds
import dagger.Module

@Module
abstract class HomePageSubscriptionPriceChangeRepoRepoModule {

    @Binds
    abstract fun bindSubscriptionPriceChangeRepo(repo: RepoHomePage): ISubscriptionPriceChangeRepo
}
