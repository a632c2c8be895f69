/*
 * Supplies app-wide Hilt bindings: small utilities, Retrofit clients, the remote configuration
 * repository and flags derived from it, device and advertising values, and the consent SDK
 * objects. The network bindings form a chain. provideOkHttpBuilder yields a fresh
 * OkHttpClient.Builder, getRetrofitClient turns it into a Retrofit.Builder with the Gson
 * converter, and each Retrofit provider sets its own base URL on that builder. The two named
 * Retrofit instances feed AwlRemoteConfigRepo, which getRemoteConfig queries under a five second
 * limit to derive the APQ and tap-ad flags. Bindings without @Singleton are recomputed on every
 * injection.
 */
package awl.application.hiltmodules

import android.content.Context
import android.content.res.Resources
import android.view.Display
import android.view.WindowManager

import awl.application.BuildConfig
import awl.application.IAdvertisingInfo
import awl.application.OneTrustManager
import awl.application.PrefSingletonConfig
import awl.application.offlinedownload.OfflineVideoFactory
import awl.application.util.CapiDateUtil
import awl.application.util.UpsellMessageUtil

import zenvazo.log.Log

import bond.precious.model.ErrorCodes

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import evdanix.awl.auth.util.ConnectionUtils
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.application.AwlRemoteConfig
import evdanix.awl.core.application.AwlRemoteConfigRepo
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.util.SettingsPref
import evdanix.awl.inapprating.InAppRatingController
import evdanix.awl.inapprating.InAppRatingRepository

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideUpsellMessageUtil(): UpsellMessageUtil {
        return UpsellMessageUtil()
    }

    @Provides
    fun provideResource(@ApplicationContext context: Context): Resources {
        return context.resources
    }

    /**
     * One controller is kept for the component, but the ReviewManager it receives comes from an
     * unscoped provider that creates a new one per request.
     */
    @Provides
    @Singleton
    fun provideInAppRatingController(
        repo: InAppRatingRepository,
        mng: ReviewManager,
    ): InAppRatingController {
        return InAppRatingController(
            repo,
            mng
        )
    }

    @Provides
    fun provideOfflineVideoFactory() = OfflineVideoFactory()

    @Provides
    fun provideCapiDateUtil(
        log: Log,
        languageManager: LanguageManager
    ) = CapiDateUtil(
        log,
        languageManager
    )

    @Provides
    @Singleton
    fun provideSettingsPref(
        @ApplicationContext ctx: Context
    ) = SettingsPref(
        ctx
    )

    /**
     * Each named Retrofit gets its own Retrofit.Builder because getRetrofitClient is unscoped;
     * with a shared builder, one baseUrl call would overwrite the other.
     */
    @Provides
    @Singleton
    @Named("remoteConfigRetrofit")
    fun provideRemoteConfigRetrofit(
        retrofitBuilder: Retrofit.Builder
    ) = retrofitBuilder.baseUrl("https://assets.appconfig.example/mobileappconfiguration/awl/").build()

    @Provides
    @Singleton
    @Named("privacyConfigRetrofit")
    fun providePrivacyConfigRetrofit(
        retrofitBuilder: Retrofit.Builder
    ) = retrofitBuilder.baseUrl("https://assets.appconfig.example/mobileappconfiguration/privacy/").build()

    /**
     * Unqualified Retrofit binding with the base URL from AppConfig; the named instances above are
     * separate keys and do not replace it.
     */
    @Provides
    @Singleton
    fun provideUserMngRetrofit(
        retrofitBuilder: Retrofit.Builder,
        appConfig: AppConfig,
    ) = retrofitBuilder.baseUrl(appConfig.USER_MGMT_URL)
        .build()

    @Provides
    fun getRetrofitClient(okHttpBuilder: OkHttpClient.Builder, factory: Converter.Factory): Retrofit.Builder {
        // The client is built here, so every Retrofit.Builder owns a separate OkHttpClient with
        // the logging and offline interceptors, not the User-Agent client that NetworkModule
        // provides as a separate binding.
        return Retrofit.Builder()
            .client(okHttpBuilder.build())
            .addConverterFactory(factory)
    }

    @Provides
    fun provideOkHttpBuilder(
        @ApplicationContext ctx: Context,
    ) = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(
            HttpLoggingInterceptor().apply {
                // Builds with DEVELOPER_OPTIONS log full request and response bodies; all other
                // builds log nothing.
                level = if (BuildConfig.DEVELOPER_OPTIONS) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            },
        )
        // Answers with a synthetic error response instead of calling out while offline
        .addInterceptor(
            Interceptor { chain ->
                if (evdanix.awl.core.util.ConnectionUtils.isInternetAvailable(ctx)) {
                    // The check uses the core ConnectionUtils, not the auth ConnectionUtils
                    // imported above. Because the logging interceptor was added first, it also
                    // sees the synthetic response.
                    chain.proceed(
                        chain.request(),
                    )
                } else {
                    // Callers receive a response whose status is ErrorCodes.NETWORK_FAIL rather
                    // than a thrown network error.
                    Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(ErrorCodes.NETWORK_FAIL)
                        .message("ERROR: No Network Available!")
                        .body("ERROR: No Network Available!".toResponseBody())
                        .build()
                }
            },
        )

    @Provides
    @Singleton
    fun provideConverterFactory(): Converter.Factory {
        return GsonConverterFactory.create()
    }

    @Provides
    @Singleton
    fun provideAwlRemoteConfigRepo(
        @Named("remoteConfigRetrofit") retrofit: Retrofit,
        @Named("privacyConfigRetrofit") privacyRetrofit: Retrofit,
        languageManager: LanguageManager,
    ): AwlRemoteConfigRepo {
        // Developer builds use the stage environment and all others use prod; a fixed platform
        // string is passed alongside it.
        val env = if(BuildConfig.DEVELOPER_OPTIONS) "stage" else "prod"
        return AwlRemoteConfigRepo(
            retrofit,
            privacyRetrofit,
            "ctv",
            env,
            languageManager,
        )
    }

    // Loads the remote config on a worker thread, giving up after five seconds
    private fun getRemoteConfig(awlRemoteConfigRepo: AwlRemoteConfigRepo) =
        runCatching {
            // A new one-thread pool per call lets get() bound the wait, and shutdownNow in finally
            // interrupts the worker if it is still running after the timeout.
            val singleThreadExecutor = Executors.newFixedThreadPool(1)
            val remoteConfig = try { singleThreadExecutor.submit(
                Callable<AwlRemoteConfig?> {
                    awlRemoteConfigRepo.getRemoteConfig().body()
                },
            ).get(5000, TimeUnit.MILLISECONDS)
            } finally {
                singleThreadExecutor.shutdownNow()
            }
            // Through runCatching, a timeout, an interrupted wait or any failure inside the
            // Callable comes back as null.
            remoteConfig
        }.getOrNull()

    /**
     * Singleton-scoped, so the blocking fetch of up to five seconds runs once, when the
     * unqualified Boolean is first injected.
     */
    @Provides
    @Singleton
    fun getApqEnabled(
        @ApplicationContext context: Context,
        awlRemoteConfigRepo: AwlRemoteConfigRepo,
    ): Boolean {
        // This stored value is what the catch branch returns if the block throws before the
        // variable is reassigned.
        var apqEnabled = PrefSingletonConfig.getInstance(context).isAPQFeatureEnabled()
        return try {
            val remoteConfig = getRemoteConfig(awlRemoteConfigRepo)
            // A null config, including after a timeout, gives false, and that false is then
            // written to the preference.
            apqEnabled = remoteConfig?.apqFeatureEnabled ?: false
            PrefSingletonConfig.getInstance(context).setAPQFeatureEnabled(apqEnabled)
            apqEnabled
        } catch (error: Exception) {
            apqEnabled ?: false
        }
    }

    @Provides
    fun provideGraphQlEndpoint(
        isApqEnabled: Boolean,
        appConfig: AppConfig,
    ): String {
        // With APQ true, consumers of this unqualified String get GRAPHQL_APQ_ENDPOINT. The
        // Boolean is a singleton, so the choice stays fixed once computed.
        return if (isApqEnabled) appConfig.GRAPHQL_APQ_ENDPOINT else appConfig.GRAPHQL_ENDPOINT
    }

    @Provides
    fun provideDisplay(
        @ApplicationContext context: Context,
    ): Display {
        return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    @Provides
    fun provideReviewManager(@ApplicationContext context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }

    @Provides
    fun provideVersionCode(@ApplicationContext context: Context): Int {
        // Unqualified Int binding, read again from the installed package info on each injection.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    @Provides
    @Named("isTapAdEnabled")
    fun providesIsTapAdEnabled(awlRemoteConfigRepo: AwlRemoteConfigRepo): Boolean {
        // Unscoped, so every injection repeats the remote fetch and may block up to five seconds.
        // A null config or a missing app section gives false.
        return getRemoteConfig(awlRemoteConfigRepo)?.app?.tapAdEnabled ?: false
    }

    @Provides
    @Named("advertisingId")
    fun providesAdvertisingId(@ApplicationContext context: Context): String? {
        // The application object must implement IAdvertisingInfo, or the cast throws
        // ClassCastException. The value is read again on each injection.
        return (context as IAdvertisingInfo).advertisingId
    }

    @Provides
    @Named("isLimitAdTrackingEnabled")
    fun providesIsLimitAdTrackingEnabled(@ApplicationContext context: Context): Boolean? {
        return (context as IAdvertisingInfo).isLimitAdTrackingEnabled
    }

    @Provides
    @Singleton
    fun providesConnectionUtil(
        @ApplicationContext context: Context
    ): ConnectionUtils {
        return ConnectionUtils(context)
    }

    /**
     * One SDK instance is shared, including the one handed to OneTrustManager below.
     */
    @Provides
    @Singleton
    fun provideOneTrustSDK(
        @ApplicationContext context: Context
    ) = OTPublishersHeadlessSDK(context)

    @Provides
    @Singleton
    fun provideOneTrustManager(
        brandConfiguration: BrandConfiguration,
        languageManager: LanguageManager,
        otPublishersHeadlessSDK: OTPublishersHeadlessSDK
    ) = OneTrustManager(
        brandConfiguration,
        languageManager,
        otPublishersHeadlessSDK
    )
}
