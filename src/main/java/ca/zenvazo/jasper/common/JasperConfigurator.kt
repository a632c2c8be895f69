/*
 * Wires the Android implementations and app-supplied values into the shared `JasperConfiguration`
 * and `HttpConfiguration` state that the rest of the library reads. `configure` is the main entry
 * point: it installs platform configuration, file storage, connectivity, image loading, HTTP,
 * platform detection, device services and persisted settings. The other methods each overwrite one
 * slice of that shared state, and each returns this object so calls can be chained.
 * `updateCastPlayerConfigurationOverride` only works after `configureChromecast` has stored an
 * initial cast configuration.
 */
package ca.zenvazo.jasper.common

import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.cast.JasperCastPlayerConfiguration
import ca.zenvazo.jasper.common.accessibility.AndroidJasperAccessibilityService
import ca.zenvazo.jasper.common.analytics.permutive.AndroidPermutiveService
import ca.zenvazo.jasper.common.cast.AndroidCastService
import ca.zenvazo.jasper.common.cast.JasperCaster
import ca.zenvazo.jasper.common.connectivity.AndroidConnectivityService
import ca.zenvazo.jasper.common.player.JasperDrmLevel
import ca.zenvazo.jasper.common.resource.JasperImageResourceProvider
import ca.zenvazo.jasper.common.services.AndroidBrowserService
import ca.zenvazo.jasper.common.services.AndroidClipboardService
import ca.zenvazo.jasper.common.services.AndroidRootedDeviceDetectionService
import ca.zenvazo.jasper.common.utils.isAndroidTv
import ca.zenvazo.jasper.common.utils.isBellStreamer
import ca.zenvazo.jasper.common.utils.isFibeTvBox
import ca.zenvazo.jasper.common.utils.isFireTv
import ca.zenvazo.jasper.common.utils.isGoogleTv
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformAndroidTvOS
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlatformType
import ca.zenvazo.jasper.player.models.JasperAuthToken
import ca.zenvazo.jasper.settings.JasperUserSettings
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

import com.google.android.gms.ads.MobileAds
import com.mirego.trikot.http.HttpConfiguration
import com.mirego.trikot.http.android.requestFactory.KtorHttpRequestFactory
import com.mirego.trikot.http.connectivity.ConnectivityState
import com.mirego.trikot.viewmodels.resources.ImageViewModelResourceManager
import com.permutive.android.Permutive
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso

import org.reactivestreams.Publisher

object JasperConfigurator {
    internal var permutiveInstance: Permutive? = null

    /**
     * The DRM security level every new player is made to use; null lets each player pick the
     * device's own level.
     */
    var forcedDrmLevel: JasperDrmLevel? = null

    /**
     * The `configure` method prepares the library for use within an application.
     *
     * @param context - An android application context
     * @param connectivityPublisher - A reference of a [JasperAndroidConnectivityPublisher]
     * @param brandContentImagePlaceholder - The resource identifier of the image used as a default placeholder
     */
    fun configure(
        context: ContextWrapper,
        connectivityPublisher: Publisher<ConnectivityState> = JasperAndroidConnectivityPublisher(
            context
        ),
        brandContentImagePlaceholder: Int? = null
    ) = apply {
        // Platform Configuration
        JasperConfiguration.platformConfiguration = AndroidJasperPlatformConfiguration()
        JasperConfiguration.manifestTypes = listOf(JasperManifestType.DASH_WIDEVINE)
        // Called here so file storage exists as soon as `configure` returns; it can also be called
        // again on its own to move storage to another context's files directory.
        setContext(context)
        setConnectivityPublisher(connectivityPublisher)

        // Resource provider
        ImageViewModelResourceManager.provider =
            JasperImageResourceProvider(brandContentImagePlaceholder)

        HttpConfiguration.httpRequestFactory = KtorHttpRequestFactory()

        // `Picasso.setSingletonInstance` throws if a singleton already exists, so this must run
        // before anything calls `Picasso.get()` and only once per process.
        setupPicasso(context)

        JasperConfiguration.platformInformation = JasperPlatformInformation(
            platform = if (context.isAndroidTv()) {
                JasperPlatform.ANDROID_TV
            } else {
                JasperPlatform.ANDROID
            },
            type = when (context.resources.getBoolean(R.bool.isTablet)) {
                true -> JasperPlatformType.TABLET
                false -> JasperPlatformType.PHONE
            },
            platformAndroidTvOS = when {
                // Checks run in order and the first match wins. This runs on phones too, and falls
                // back to ANDROID when no TV variant matches.
                context.isFireTv() -> JasperPlatformAndroidTvOS.FIRE
                context.isGoogleTv() -> JasperPlatformAndroidTvOS.GOOGLE
                isBellStreamer() -> JasperPlatformAndroidTvOS.BELL_STREAMER
                isFibeTvBox() -> JasperPlatformAndroidTvOS.FIBE_TV_BOX
                else -> JasperPlatformAndroidTvOS.ANDROID
            }
        )

        // Off Android TV a cast service is installed. On TV the field is left as it was.
        if (!context.isAndroidTv()) {
            JasperConfiguration.castService = AndroidCastService(context)
        }
        JasperConfiguration.permutiveService = AndroidPermutiveService()
        JasperConfiguration.connectivityService = AndroidConnectivityService(context)
        JasperConfiguration.accessibilityService = AndroidJasperAccessibilityService(context)
        JasperConfiguration.clipboardService = AndroidClipboardService(context)
        JasperConfiguration.browserService = AndroidBrowserService(context)
        JasperConfiguration.rootedDeviceDetectionService =
            AndroidRootedDeviceDetectionService(context)

        // Settings are backed by the context's default SharedPreferences, created through the
        // factory with a null name.
        JasperConfiguration.multiplatformSettings.setOrThrow(
            null,
            SharedPreferencesSettings.Factory(context).create()
        )
    }

    private fun setupPicasso(context: Context) {
        val picassoBuilder = Picasso.Builder(context)
            .downloader(JasperPicassoImageDownloader(context))

        // A custom memory cache is only set up outside of Android TV.
        if (!context.isAndroidTv()) {
            // Takes the larger of the two sizes. With a 256 MB large-heap class the recommendation
            // is about 38 MB, so the 100 MB floor (104,857,600 bytes) wins. The recommendation
            // only wins when the memory class exceeds 700 MB.
            val memoryCacheSize = Math.max(
                (100 * 1024 * 1024).toLong(),
                calculateRecommendedPicassoMemoryCacheSize(context)
            )
            picassoBuilder.memoryCache(LruCache(memoryCacheSize.toInt()))
        }

        Picasso.setSingletonInstance(picassoBuilder.build())
    }

    private fun calculateRecommendedPicassoMemoryCacheSize(context: Context): Long {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Infix `and` binds tighter than `!=`, so this tests whether the large-heap bit is set in
        // the manifest flags.
        val largeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
        // Uses the large-heap memory class when the app requested one; 192 MB is used only if the
        // activity manager is unavailable.
        val memoryClass = activityManager?.let {
            when (largeHeap) {
                true -> activityManager.largeMemoryClass
                else -> activityManager.memoryClass
            }
        } ?: 192

        // Converts megabytes to bytes and keeps one seventh of it. For example, 192 gives
        // 201,326,592 / 7 = 28,760,941 bytes.
        return 1024L * 1024L * memoryClass / 7
    }

    /**
     * Process-wide guard, so the receiver application id is registered at most once.
     */
    private var isChromecastConfigured = false

    fun configureChromecast(
        context: Context,
        applicationId: String,
        castPlayerConfiguration: JasperCastPlayerConfiguration
    ) = apply {
        // Later calls with a different `applicationId` do not change the receiver. Only the cast
        // player configuration below is updated on every call.
        if (!isChromecastConfigured) {
            isChromecastConfigured = true

            JasperCaster.getInstance(context)
                .configureReceiverApplicationId(applicationId)
        }

        JasperConfiguration.castPlayerConfiguration.value = castPlayerConfiguration
    }

    fun initializeMobileAds(context: Context) = apply {
        MobileAds.initialize(context)
    }

    fun updateCastPlayerConfigurationOverride(configurationOverride: JasperBrandConfiguration) =
        apply {
            val previousConfiguration =
                JasperConfiguration.castPlayerConfiguration.value
            // Without a prior `configureChromecast` call there is nothing to copy the override
            // onto, so the call only logs an error and leaves the value null.
            if (previousConfiguration != null) {
                JasperConfiguration.castPlayerConfiguration.value =
                    previousConfiguration.copyWithNewConfigurationOverride(configurationOverride)
            } else {
                JasperLogger.getInstance().e(
                    "JasperConfigurator",
                    "Chromecast initial configuration missing, please call JasperConfigurator::configureChromecast first"
                )
            }
        }

    fun setUILanguage(language: JasperLanguage) =
        apply {
            JasperConfiguration.uiLanguage.value = language
        }

    fun setDebugOverlayVisible(enabled: Boolean) =
        apply {
            JasperConfiguration.debugOverlayVisible.value = enabled
        }

    fun setContext(context: Context) = apply {
        // Everything the library stores on disk goes into a `jasper/` subfolder of the app's
        // private files directory.
        JasperConfiguration.fileStorage = AndroidFileStorage(context.filesDir.toString() + "/jasper/")
    }

    fun setConnectivityPublisher(connectivityPublisher: Publisher<ConnectivityState>) = apply {
        // One publisher feeds both the library and the HTTP layer, so both see the same
        // connectivity state.
        JasperConfiguration.connectivityPublisher = connectivityPublisher
        HttpConfiguration.connectivityPublisher = connectivityPublisher
    }

    fun setDefaultOfflineBrandConfiguration(defaultOfflineConfiguration: JasperBrandConfiguration) =
        apply {
            JasperConfiguration.defaultOfflineRemoteConfiguration.value = defaultOfflineConfiguration
        }

    fun setAuthToken(accessToken: String?, refreshToken: String?) = apply {
        // A null access token clears authentication to `NotSet` whatever refresh token is passed.
        // A null refresh token alongside a valid access token is stored as an empty string.
        JasperConfiguration.authToken.value = when (accessToken != null) {
            true -> JasperAuthToken.Value(
                accessToken = accessToken,
                refreshToken = refreshToken ?: ""
            )
            false -> JasperAuthToken.NotSet
        }
    }

    fun setDeviceId(deviceId: String?) = apply {
        JasperConfiguration.deviceId = deviceId
    }

    fun setUserSettings(userSettings: JasperUserSettings) =
        apply {
            JasperConfiguration.userSettings = userSettings
        }

    fun getUserSettings(): JasperUserSettings {
        return JasperConfiguration.userSettings
    }

    fun setWifiOnlySetting(enabled: Boolean) =
        apply {
            // Mutates the current settings object in place. A later `setUserSettings` call
            // replaces that object and drops this change unless the new object carries it.
            JasperConfiguration.userSettings.wifiOnly = enabled
        }

    /**
     * Stores the Permutive instance used by the library.
     *
     * @param permutive the Permutive instance, or null to clear it.
     */
    @JvmName("setPermutiveInstance")
    fun setPermutiveInstance(permutive: Permutive?) = apply {
        // Only stored here for library-internal code to read; it does not change
        // `permutiveService`, which `configure` sets separately.
        permutiveInstance = permutive
    }

    fun setTranslationOverrides(
        english: Map<String, String> = emptyMap(),
        french: Map<String, String> = emptyMap()
    ) = apply {
        // Both maps are replaced on every call, so passing only `english` resets the French
        // overrides to empty.
        JasperConfiguration.englishTranslations = english
        JasperConfiguration.frenchTranslations = french
    }
}
