package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Holds one optional error configuration per error kind; a null field means that kind is not
 * configured at this level, and the mergeWith functions below treat null as "keep whatever the
 * other side has".
 */
@Serializable
public data class JasperBrandErrorsConfiguration(
    val airplayUnavailable: JasperBrandErrorConfiguration? = null,
    val capiMediaError: JasperBrandErrorConfiguration? = null,
    val connectionLost: JasperBrandErrorConfiguration? = null,
    val downloadedContentOnAirplay: JasperBrandErrorConfiguration? = null,
    val drmMobile: JasperBrandErrorConfiguration? = null,
    val drmWeb: JasperBrandErrorConfiguration? = null,
    val drmDegraded: JasperBrandErrorConfiguration? = null,
    val jailbrokenOrRootedDevice: JasperBrandErrorConfiguration? = null,
    val liveStreamTimeout: JasperBrandErrorConfiguration? = null,
    val manifestAuthentication: JasperBrandErrorConfiguration? = null,
    val manifestAuthorization: JasperBrandErrorConfiguration? = null,
    val manifestBlackoutConstraints: JasperBrandErrorConfiguration? = null,
    val manifestConcurrency: JasperBrandErrorConfiguration? = null,
    val manifestGeolocationConstraints: JasperBrandErrorConfiguration? = null,
    val manifestInternalServer: JasperBrandErrorConfiguration? = null,
    val manifestNotFound: JasperBrandErrorConfiguration? = null,
    val manifestParentalControl: JasperBrandErrorConfiguration? = null,
    val manifestRestrictedProxy: JasperBrandErrorConfiguration? = null,
    val manifestUnauthorizedChannel: JasperBrandErrorConfiguration? = null,
    val mediaSource: JasperBrandErrorConfiguration? = null,
    val mediaCodec: JasperBrandErrorConfiguration? = null,
    val platformPlayerSetup: JasperBrandErrorConfiguration? = null,
    val networkTimeout: JasperBrandErrorConfiguration? = null,
    val timeout: JasperBrandErrorConfiguration? = null,
    val wifiOnly: JasperBrandErrorConfiguration? = null,
    val wifiOnlyAtStart: JasperBrandErrorConfiguration? = null,
    val unknown: JasperBrandErrorConfiguration? = null,
) {
    public companion object {
        /**
         * Every field is null, so DEFAULT.mergeWith(x) rebuilds a configuration whose fields equal
         * those of x, and x.mergeWith(DEFAULT) keeps all of x's fields unchanged.
         */
        public val DEFAULT: JasperBrandErrorsConfiguration = JasperBrandErrorsConfiguration()
    }
}

/**
 * Merges the current [JasperBrandErrorsConfiguration] with another one.
 *
 * @param other The other [JasperBrandErrorsConfiguration] to merge with.
 *
 * @return The merged [JasperBrandErrorsConfiguration].
 */
fun JasperBrandErrorsConfiguration?.mergeWith(
    other: JasperBrandErrorsConfiguration
): JasperBrandErrorsConfiguration {
    // With no base configuration, the override is returned as the same instance rather than
    // rebuilt, so the result may be the caller's own object.
    if (this == null) return other

    // Each field follows one rule: if the override has an entry, it is merged onto the base entry
    // and override values win; if the override is null, the base entry is kept. For example, base
    // with timeout T and override with timeout null keeps T, while an override timeout O gives
    // T.mergeWith(O).
    val airplayUnavailable =
        other.airplayUnavailable?.let { this.airplayUnavailable.mergeWith(it) } ?: this.airplayUnavailable
    val capiMediaError =
        other.capiMediaError?.let { this.capiMediaError.mergeWith(it) } ?: this.capiMediaError
    val connectionLost =
        other.connectionLost?.let { this.connectionLost.mergeWith(it) } ?: this.connectionLost
    val drmMobile =
        other.drmMobile?.let { this.drmMobile.mergeWith(it) } ?: this.drmMobile
    val drmWeb =
        other.drmWeb?.let { this.drmWeb.mergeWith(it) } ?: this.drmWeb
    val drmDegraded =
        other.drmDegraded?.let { this.drmDegraded.mergeWith(it) } ?: this.drmDegraded
    val jailbrokenOrRootedDevice =
        other.jailbrokenOrRootedDevice?.let { this.jailbrokenOrRootedDevice.mergeWith(it) } ?: this.jailbrokenOrRootedDevice
    val liveStreamTimeout =
        other.liveStreamTimeout?.let { this.liveStreamTimeout.mergeWith(it) } ?: this.liveStreamTimeout
    val manifestAuthentication =
        other.manifestAuthentication?.let { this.manifestAuthentication.mergeWith(it) } ?: this.manifestAuthentication
    val manifestAuthorization =
        other.manifestAuthorization?.let { this.manifestAuthorization.mergeWith(it) } ?: this.manifestAuthorization
    val manifestBlackoutConstraints =
        other.manifestBlackoutConstraints?.let { this.manifestBlackoutConstraints.mergeWith(it) } ?: this.manifestBlackoutConstraints
    val manifestConcurrency =
        other.manifestConcurrency?.let { this.manifestConcurrency.mergeWith(it) } ?: this.manifestConcurrency
    val manifestGeolocationConstraints =
        other.manifestGeolocationConstraints?.let { this.manifestGeolocationConstraints.mergeWith(it) } ?: this.manifestGeolocationConstraints
    val manifestInternalServer =
        other.manifestInternalServer?.let { this.manifestInternalServer.mergeWith(it) } ?: this.manifestInternalServer
    val manifestNotFound =
        other.manifestNotFound?.let { this.manifestNotFound.mergeWith(it) } ?: this.manifestNotFound
    val manifestParentalControl =
        other.manifestParentalControl?.let { this.manifestParentalControl.mergeWith(it) } ?: this.manifestParentalControl
    val manifestRestrictedProxy =
        other.manifestRestrictedProxy?.let { this.manifestRestrictedProxy.mergeWith(it) } ?: this.manifestRestrictedProxy
    val manifestUnauthorizedChannel =
        other.manifestUnauthorizedChannel?.let { this.manifestUnauthorizedChannel.mergeWith(it) } ?: this.manifestUnauthorizedChannel
    val mediaSource =
        other.mediaSource?.let { this.mediaSource.mergeWith(it) } ?: this.mediaSource
    val mediaCodec =
        other.mediaCodec?.let { this.mediaCodec.mergeWith(it) } ?: this.mediaCodec
    val platformPlayerSetup =
        other.platformPlayerSetup?.let { this.platformPlayerSetup.mergeWith(it) } ?: this.platformPlayerSetup
    val networkTimeout =
        other.networkTimeout?.let { this.networkTimeout.mergeWith(it) } ?: this.networkTimeout
    val timeout =
        other.timeout?.let { this.timeout.mergeWith(it) } ?: this.timeout
    val wifiOnly =
        other.wifiOnly?.let { this.wifiOnly.mergeWith(it) } ?: this.wifiOnly
    val wifiOnlyAtStart =
        other.wifiOnlyAtStart?.let { this.wifiOnlyAtStart.mergeWith(it) } ?: this.wifiOnlyAtStart
    val unknown =
        other.unknown?.let { this.unknown.mergeWith(it) } ?: this.unknown
    // Computed last but passed fourth below; only the argument position in the constructor call
    // decides which field it fills.
    val downloadedContentOnAirplay =
        other.downloadedContentOnAirplay?.let { this.downloadedContentOnAirplay.mergeWith(it) } ?: this.downloadedContentOnAirplay

    // Arguments are passed by position, and all 27 share one type, so this list has to follow the
    // constructor's parameter order exactly or values would land in the wrong fields without any
    // compile error.
    return JasperBrandErrorsConfiguration(
        airplayUnavailable,
        capiMediaError,
        connectionLost,
        downloadedContentOnAirplay,
        drmMobile,
        drmWeb,
        drmDegraded,
        jailbrokenOrRootedDevice,
        liveStreamTimeout,
        manifestAuthentication,
        manifestAuthorization,
        manifestBlackoutConstraints,
        manifestConcurrency,
        manifestGeolocationConstraints,
        manifestInternalServer,
        manifestNotFound,
        manifestParentalControl,
        manifestRestrictedProxy,
        manifestUnauthorizedChannel,
        mediaSource,
        mediaCodec,
        platformPlayerSetup,
        networkTimeout,
        timeout,
        wifiOnly,
        wifiOnlyAtStart,
        unknown
    )
}

/**
 * Merges the current [JasperBrandErrorConfiguration] with another one.
 *
 * @param other The other [JasperBrandErrorConfiguration] to merge with.
 *
 * @return The merged [JasperBrandErrorConfiguration].
 */
fun JasperBrandErrorConfiguration?.mergeWith(
    other: JasperBrandErrorConfiguration
): JasperBrandErrorConfiguration {
    // A missing base entry means the override entry is used as is, the same instance and not a
    // copy.
    if (this == null) return other

    // The override's code wins whenever it is non-null; a base code survives only where the
    // override leaves it null.
    val internalCode = other.internalCode ?: this.internalCode
    // Languages are merged per language rather than replaced whole, so an override that sets only
    // one language keeps the base's text for the other.
    val languages = other.languages?.let { this.languages.mergeWith(it) } ?: this.languages
    // Only null falls back to the base, so an explicit false in the override replaces a base true;
    // for example, base true with override false gives false, and override null gives true.
    val allowUserRetry = other.allowUserRetry ?: this.allowUserRetry

    // Positional arguments: internalCode, then allowUserRetry, then languages, so this order has
    // to follow the constructor's parameter order.
    return JasperBrandErrorConfiguration(
        internalCode,
        allowUserRetry,
        languages
    )
}

/**
 * Merges the current [JasperBrandErrorLanguagesConfiguration] with another one.
 *
 * @param other The other [JasperBrandErrorLanguagesConfiguration] to merge with.
 *
 * @return The merged [JasperBrandErrorLanguagesConfiguration].
 */
fun JasperBrandErrorLanguagesConfiguration?.mergeWith(
    other: JasperBrandErrorLanguagesConfiguration
): JasperBrandErrorLanguagesConfiguration {
    // A null base yields the override instance unchanged.
    if (this == null) return other

    // Each language is chosen on its own, override first. For example, base en=A fr=B merged with
    // override en=C fr=null gives en=C fr=B.
    val en = other.en ?: this.en
    val fr = other.fr ?: this.fr

    // Passed by position as en then fr, so this order has to follow the constructor's parameter
    // order.
    return JasperBrandErrorLanguagesConfiguration(
        en,
        fr
    )
}
