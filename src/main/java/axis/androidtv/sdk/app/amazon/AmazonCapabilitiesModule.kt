/*
 * Dagger module that builds an AmazonCapabilitiesManager from the injected AccountInteractor; the
 * provider is unscoped, so each injection gets a new instance.
 */
package axis.androidtv.sdk.app.amazon

import axis.androidtv.sdk.app.interactor.AccountInteractor

import dagger.Module
import dagger.Provides

@Module
class AmazonCapabilitiesModule {
    @Provides
    fun provideAmazonCapabilitiesManager(accountInteractor: AccountInteractor): AmazonCapabilitiesManager
            = AmazonCapabilitiesManager(accountInteractor)
}
