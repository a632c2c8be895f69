/*
 * Dagger module that wires the mParticle analytics graph. It binds the MParticleController
 * interface to AppMParticleController, then builds the data provider and each events tracker
 * around that controller. Every provider is @Singleton, so within the component all trackers share
 * one controller. The controller and the IAP tracker also share one MParticleDataProvider. Dagger
 * resolves the data provider before the controller from the parameter types, so no manual ordering
 * is needed.
 */
package axis.androidtv.sdk.app.analytics.mparticle

import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MParticleModule {

    /**
     * Every tracker receives this binding, so changing the returned implementation changes the
     * controller behind all of them at once.
     */
    @Provides
    @Singleton
    fun provideMParticleController(
        mParticleDataProvider: MParticleDataProvider,
        resourceProvider: ResourceProvider
    ): MParticleController {
       return AppMParticleController(
           mParticleDataProvider,
           resourceProvider
       )
    }

    /**
     * The screen tracker also receives NavigationViewModel, and as a singleton it keeps that same
     * instance for the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideMParticleScreenEventTracker(
        mParticleController: MParticleController,
        navigationViewModel: NavigationViewModel
    ): MParticleScreenEventsTracker =
        MParticleScreenEventsTracker(
            mParticleController,
            navigationViewModel
        )

    @Provides
    @Singleton
    fun provideMParticleMediaEventTracker(
        mParticleController: MParticleController
    ): MParticleMediaEventsTracker =
        MParticleMediaEventsTracker(
            mParticleController
        )

    /**
     * This is the single place that creates MParticleDataProvider, so a change to its constructor
     * must be mirrored here.
     */
    @Provides
    @Singleton
    fun provideMParticleDataProvider(
        tokenDataProvider: TokenDataProvider,
        profileModel: ProfileModel,
        configActions: ConfigActions): MParticleDataProvider =
        MParticleDataProvider(
            tokenDataProvider,
            profileModel,
            configActions
        )

    @Provides
    @Singleton
    fun provideMParticleOtherCustomEventsTracker(
        mParticleController: MParticleController
    ): MParticleOtherCustomEventsTracker =
        MParticleOtherCustomEventsTracker(
            mParticleController
        )

    /**
     * The IAP tracker is the only tracker here that takes the data provider, which it needs for
     * the customer type.
     */
    @Provides
    @Singleton
    fun provideMParticleIAPEventsTracker(
        mParticleController: MParticleController,
        mParticleDataProvider: MParticleDataProvider
    ): MParticleIAPEventsTracker =
        MParticleIAPEventsTracker(
            mParticleController,
            mParticleDataProvider
        )
}
