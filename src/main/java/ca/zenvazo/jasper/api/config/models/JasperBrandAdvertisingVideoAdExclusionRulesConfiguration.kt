package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

/**
 * Rules that leave out ads: by what the content is doing (resuming) and by how long the viewer
 * has been watching.
 */
@Serializable
data class JasperBrandAdvertisingVideoAdExclusionRulesConfiguration(
    val contentBased: JasperBrandAdvertisingVideoAdContentBasedExclusionRules? = null,
    val timeBased: JasperBrandAdvertisingVideoAdTimeBasedExclusionRules? = null
)

/**
 * [rule] is a JasperContentBasedExclusionRule config value.
 */
@Serializable
data class JasperBrandAdvertisingVideoAdContentBasedExclusionRules(
    val rule: String? = null
)

/**
 * [rule] is a JasperTimeBasedExclusionRule config value, applied once the active session has lasted
 * [applyRuleAfterActiveSessionInSeconds].
 */
@Serializable
data class JasperBrandAdvertisingVideoAdTimeBasedExclusionRules(
    val rule: String? = null,
    val applyRuleAfterActiveSessionInSeconds: Int? = null
)
