/*
 * Holds process-wide services and shared reactive state that the host platform plugs into the
 * shared code. Each var goes through trikot's atomic delegate and starts as a placeholder (mostly
 * "none" objects) until the platform assigns a real implementation. The BehaviorSubjects keep
 * their latest value and replay it to each new subscriber. Properties initialize top to bottom
 * when the object is first accessed.
 */
package ca.zenvazo.jasper

import ca.zenvazo.jasper.accessibility.JasperAccessibilityService
import ca.zenvazo.jasper.analytics.permutive.JasperPermutiveService
import ca.zenvazo.jasper.backgroundservice.JasperBackgroundHttpRequestService
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.browser.JasperBrowserService
import ca.zenvazo.jasper.cast.JasperCastPlayerConfiguration
import ca.zenvazo.jasper.cast.JasperCastService
import ca.zenvazo.jasper.clipboard.JasperClipboardService
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.connectivity.JasperConnectivityService
import ca.zenvazo.jasper.player.JasperCustomBlackoutOverride
import ca.zenvazo.jasper.player.JasperCustomContentOverride
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperAuthToken
import ca.zenvazo.jasper.player.models.JasperDeviceScreenSize
import ca.zenvazo.jasper.resource.JasperImageFlowProviderImpl
import ca.zenvazo.jasper.security.JasperRootedDeviceDetectionService
import ca.zenvazo.jasper.services.JasperDefaultCapabilityService
import ca.zenvazo.jasper.services.JasperDeviceCapabilityService
import ca.zenvazo.jasper.settings.JasperUserSettings
import ca.zenvazo.jasper.settings.UserSettingsRepositoryImpl
import ca.zenvazo.jasper.storage.JasperFileStorage
import ca.zenvazo.jasper.url.JasperUrlProvider

import com.mirego.trikot.foundation.concurrent.AtomicReference
import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.http.connectivity.ConnectivityState
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.russhwolf.settings.Settings

import org.reactivestreams.Publisher

@JasperInternalAPI
object JasperConfiguration {
    /**
     * Code that reads these before the platform sets them gets the placeholder behaviour, not an
     * error.
     */
    var castService by atomic<JasperCastService>(JasperCastService.none)
    var fileStorage by atomic<JasperFileStorage>(JasperFileStorage.none)
    /**
     * These two subjects have no seed value, so subscribers receive nothing until a language or
     * cast configuration is published.
     */
    val uiLanguage = Publishers.behaviorSubject<JasperLanguage>()
    val castPlayerConfiguration = Publishers.behaviorSubject<JasperCastPlayerConfiguration>()
    /**
     * Null until the platform supplies them, so every reader must handle the null case.
     */
    var platformInformation by atomic<JasperPlatformInformation?>(null)
    var deviceId by atomic<String?>(null)
    /**
     * The debug overlay starts hidden.
     */
    val debugOverlayVisible = Publishers.behaviorSubject(false)
    /**
     * A plain AtomicReference rather than a delegate, because the container itself is handed to
     * the user settings repository below. It must stay declared above userSettings, or that
     * repository would be built before this field is initialized.
     */
    val multiplatformSettings = AtomicReference<Settings?>(null)
    /**
     * The repository receives the container, not its current null value.
     */
    var userSettings by atomic<JasperUserSettings>(UserSettingsRepositoryImpl(multiplatformSettings))
    /**
     * never() emits nothing, so connectivity subscribers simply wait until a real publisher is
     * assigned.
     */
    var connectivityPublisher by atomic<Publisher<ConnectivityState>>(Publishers.never())
    /**
     * Seeded with notConfigured, so subscribers always get a value even before any offline
     * configuration is known.
     */
    val defaultOfflineRemoteConfiguration =
        Publishers.behaviorSubject(JasperBrandConfiguration.notConfigured)
    var clipboardService by atomic<JasperClipboardService>(JasperClipboardService.none)
    var browserService by atomic<JasperBrowserService>(JasperBrowserService.none)
    var urlProvider by atomic<JasperUrlProvider>(JasperUrlProvider.none)
    var permutiveService by atomic<JasperPermutiveService>(JasperPermutiveService.none)
    /**
     * Starts as NotSet, which lets consumers tell "no token yet" apart from a real token.
     */
    val authToken = Publishers.behaviorSubject<JasperAuthToken>(JasperAuthToken.NotSet)
    val deviceScreenSize = Publishers.behaviorSubject(JasperDeviceScreenSize.notSpecified)
    var platformConfiguration by atomic<JasperPlatformConfiguration>(JasperPlatformConfiguration.none)
    /**
     * Null means no manifest type list was provided, which differs from an empty list.
     */
    var manifestTypes by atomic<List<JasperManifestType>?>(null)
    var connectivityService by atomic<JasperConnectivityService>(JasperConnectivityService.none)
    var backgroundHttpRequestService by atomic<JasperBackgroundHttpRequestService>(JasperBackgroundHttpRequestService.none)
    var accessibilityService by atomic<JasperAccessibilityService>(JasperAccessibilityService.none)
    /**
     * Empty maps until translations are loaded, so lookups find nothing rather than failing.
     */
    var englishTranslations by atomic<Map<String, String>>(emptyMap())
    var frenchTranslations by atomic<Map<String, String>>(emptyMap())
    /**
     * Internal, so only code in this module can replace the rooted-device check.
     */
    internal var rootedDeviceDetectionService: JasperRootedDeviceDetectionService by atomic(JasperRootedDeviceDetectionService.none)
    /**
     * Unlike the placeholders above, these four default to concrete implementations built when the
     * object initializes.
     */
    var deviceCapabilityService: JasperDeviceCapabilityService by atomic(JasperDefaultCapabilityService())
    var brandImageFlowResourceProvider: JasperImageFlowProvider by atomic(JasperImageFlowProviderImpl())
    var customContentOverride by atomic(JasperCustomContentOverride())
    var customBlackoutOverride by atomic(JasperCustomBlackoutOverride())
}
