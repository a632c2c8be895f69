package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * The analytics providers of a brand, each optional, and whether the version enforcement event is sent.
 */
@Serializable
data class JasperBrandAnalyticsConfiguration(
    val braze: JasperBrandBrazeAnalyticsConfiguration? = null,
    val comscore: JasperBrandComscoreAnalyticsConfiguration? = null,
    val mParticle: JasperMParticleAnalyticsConfiguration? = null,
    val moat: JasperBrandMoatAnalyticsConfiguration? = null,
    val newRelic: JasperBrandNewRelicAnalyticsConfiguration? = null,
    val permutive: JasperBrandPermutiveAnalyticsConfiguration? = null,
    val adobeHeartbeat: JasperBrandAdobeHeartbeatAnalyticsConfiguration? = null,
    val versionEnforcementEnabled: Boolean? = null
)

/**
 * Values set in [other] win provider by provider; unset (null) ones fall back to this configuration.
 */
fun JasperBrandAnalyticsConfiguration?.mergeWith(other: JasperBrandAnalyticsConfiguration): JasperBrandAnalyticsConfiguration =
    this?.let {
        JasperBrandAnalyticsConfiguration(
            braze = other.braze ?: it.braze,
            comscore = other.comscore ?: it.comscore,
            mParticle = other.mParticle ?: it.mParticle,
            moat = other.moat ?: it.moat,
            newRelic = other.newRelic ?: it.newRelic,
            permutive = other.permutive ?: it.permutive,
            adobeHeartbeat = other.adobeHeartbeat ?: it.adobeHeartbeat,
            versionEnforcementEnabled = other.versionEnforcementEnabled ?: it.versionEnforcementEnabled
        )
    } ?: other
