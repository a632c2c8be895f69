/*
 * Wires the home page's objects for Dagger. AppConfig supplies the SMART_ID keys, secrets, URLs
 * and publisher id to the Retrofit services. Those services feed the public IP, redirect URL and
 * SmartId use cases, which RepoHomePage combines with the SmartId prefs, ShoeQl, the ad unit query
 * and the billing repo. RepoHomePage is also bound as ISubscriptionPriceChangeRepo, which the
 * alert manager uses together with AuthManager and the price change prefs. Only the alert manager
 * and the Retrofit are singletons; every other provider builds a new instance for each injection.
 */
package awl.application.viewmodel.di

import android.content.Context

import awl.application.network.RetrofitServicePublicIP
import awl.application.network.RetrofitServiceRedirectURL
import awl.application.network.RetrofitServiceSmartId
import awl.application.prefs.PrefsSmartId
import awl.application.prefs.PriceChangePreference
import awl.application.pricechange.ISubscriptionPriceChangeRepo
import awl.application.pricechange.SubscriptionPriceChangeAlertManager
import awl.application.repos.RepoHomePage
import awl.application.repos.usecases.UseCasePublicIP
import awl.application.repos.usecases.UseCaseRedirectURL
import awl.application.repos.usecases.UseCaseSmartId

import bond.precious.runnable.screen.ScreenAdUnitShoeQL
import bond.shoeql.ShoeQl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.application.IPrefsSmartId
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.usecases.ILinkedBDUFromDTCAccountsRepo
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp
import evdanix.awl.repositories.ApiBillingRepo

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Module
object HomePageViewModelModule {

    /**
     * Singleton scope means every injection point shares one alert manager, so its repo,
     * AuthManager and prefs are fixed by the first request.
     */
    @Provides
    @Singleton
    fun provideSubscriptionPriceChangeAlertManager(
        repo: ISubscriptionPriceChangeRepo,
        authManager: AuthManager,
        pref: PriceChangePreference

        ): SubscriptionPriceChangeAlertManager {
        return SubscriptionPriceChangeAlertManager(repo,authManager,pref)
    }

    /**
     * Uses the application context rather than an activity's, so the prefs object can outlive any
     * screen that injects it.
     */
    @Provides
    fun providePriceChangePrefs(
        @ApplicationContext ctx: Context
    ): PriceChangePreference {
        return PriceChangePreference(ctx)
    }

    /**
     * Returns RepoHomePage, which the binding below also exposes as ISubscriptionPriceChangeRepo;
     * since this provider is unscoped, each request for either type gets a new RepoHomePage.
     */
    @Provides
    fun provideLinkedBDUFromDTCAccountsRepo(
        useCasePublicIP: UseCasePublicIP,
        useCaseRedirectURL: UseCaseRedirectURL,
        useCaseSmartId: UseCaseSmartId,
        cache: PrefsSmartId,
        brandConfiguration: BrandConfiguration,
        shoeQl: ShoeQl,
        screenAdUnitShoeQL: ScreenAdUnitShoeQL,
        apiBillingRepo: ApiBillingRepo,
    ): RepoHomePage {


        return RepoHomePage(
            useCasePublicIP,
            useCaseRedirectURL,
            useCaseSmartId,
            cache,
            brandConfiguration,
            shoeQl,
            screenAdUnitShoeQL,
            apiBillingRepo
        )
    }


    /**
     * The ad unit query wraps whichever ShoeQl the graph injects here.
     */
    @Provides
    fun provideScreenAdUnitShoeQL(
        shoeQl: ShoeQl,
    ): ScreenAdUnitShoeQL {
        return ScreenAdUnitShoeQL(
            shoeQl
        )
    }

    /**
     * The binding below also routes IPrefsSmartId here, so both types resolve to a new
     * PrefsSmartId built on the application context.
     */
    @Provides
    fun providePrefsSmartId(
        @ApplicationContext ctx: Context,
    ): PrefsSmartId{
        return PrefsSmartId(ctx)
    }


    /**
     * The same API key and secret pair also goes to RetrofitServiceRedirectURL, so changing either
     * one in AppConfig affects both services.
     */
    @Provides
    fun provideRetrofitServiceSmartId(
        appConfig: AppConfig,
    ): RetrofitServiceSmartId {
        return   RetrofitServiceSmartId(
            appConfig.SMART_ID_CONFIG_HEADER_X_API_KEY,
            appConfig.SMART_ID_CONFIG_HEADER_X_API_SECRET
        )
    }






    /**
     * The second argument is fixed at true, so injection alone cannot change it.
     */
    @Provides
    fun provideUseCaseSmartId(
        retrofitServiceSmartId: RetrofitServiceSmartId
    ): UseCaseSmartId {
        return  UseCaseSmartId(retrofitServiceSmartId,true)
    }






    /** The home page's relink check: the account's linked TV providers, for the current profile. */
    @Provides
    fun provideUseCaseIsRelinkingScreenSupposedPopUp(
        repo: ILinkedBDUFromDTCAccountsRepo,
        authManager: AuthManager
    ): UseCaseIsRelinkingScreenSupposedPopUp = UseCaseIsRelinkingScreenSupposedPopUp(repo, authManager)

    @Provides
    fun provideUseCasePublicIP(
        retrofitServicePublicIP: RetrofitServicePublicIP,
    ): UseCasePublicIP {
        return   UseCasePublicIP(
            retrofitServicePublicIP
        )

    }

    /**
     * Singleton and unqualified, so any plain Retrofit injected from this graph uses the public IP
     * URL as its base.
     */
    @Provides
    @Singleton
    fun provideSmartIdPublicIpRetrofit(
        retrofitBuilder: Retrofit.Builder,
        appConfig: AppConfig
    ) : Retrofit {
        return retrofitBuilder
            .baseUrl(appConfig.SMART_ID_CONFIG_PUBLIC_IP_URL)
            .build()
    }




    /**
     * The publisher id is read from AppConfig once, when the use case is built.
     */
    @Provides
    fun provideUseCaseRedirectURL(
        apiRedirectURL: RetrofitServiceRedirectURL,
        appConfig: AppConfig
    ): UseCaseRedirectURL {

        return UseCaseRedirectURL(
           apiRedirectURL,
           appConfig.SMART_ID_CONFIG_PARAM_PUBLISHER_ID
        )
    }

    /**
     * Passes the unbuilt OkHttp and Retrofit builders along with the redirect URL and credentials,
     * so this provider builds no client itself.
     */
    @Provides
    fun provideRetrofitServiceRedirectURL(
        okHttpBuilder: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder,
        appConfig : AppConfig
    ): RetrofitServiceRedirectURL {
        return RetrofitServiceRedirectURL(
            okHttpBuilder,
            retrofitBuilder,
            appConfig.SMART_ID_CONFIG_REDIRECT_URL,
            appConfig.SMART_ID_CONFIG_HEADER_X_API_KEY,
            appConfig.SMART_ID_CONFIG_HEADER_X_API_SECRET
        )
    }



    @Module
   abstract class IPrefsSmartIdModule {

        @Binds
        abstract fun bindIPrefsSmartIdModule(smartIdPref: PrefsSmartId) : IPrefsSmartId
    }

    @Module
    abstract class HomePageSubscriptionPriceChangeRepoRepoModule {

        /**
         * Lets the alert manager's ISubscriptionPriceChangeRepo parameter resolve to RepoHomePage.
         */
        @Binds
        abstract fun bindSubscriptionPriceChangeRepo( repo: RepoHomePage): ISubscriptionPriceChangeRepo

    }

}
