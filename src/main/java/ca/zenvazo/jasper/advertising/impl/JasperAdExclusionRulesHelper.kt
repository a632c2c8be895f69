/*
 * Adjusts video ad hierarchy parameters according to the brand's exclusion rules. Under the
 * SKIP_PRE time rule, once the active session has lasted at least the configured threshold, the
 * adRule custom parameter is rewritten so pre-rolls are dropped. The content-based helpers decide
 * whether a resume start position is passed on for ads and whether earlier ad breaks are skipped.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.JasperAdRule
import ca.zenvazo.jasper.advertising.JasperAdsHierarchyParameters
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdContentBasedExclusionRules
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdTimeBasedExclusionRules
import ca.zenvazo.jasper.api.config.models.JasperContentBasedExclusionRule
import ca.zenvazo.jasper.api.config.models.JasperTimeBasedExclusionRule

internal object JasperAdExclusionRulesHelper {
    /**
     * Custom parameter key whose value carries the ad rule and is rewritten by the time-based
     * rule.
     */
    private const val AD_RULE_KEY = "adRule"

    // Ad rule to use once the pre-roll has to be skipped
    private val AD_RULE_TO_EXCLUSION_MAPPING = mapOf(
        JasperAdRule.PRE.type to JasperAdRule.NO_ADS.type,
        JasperAdRule.PRE_MID.type to JasperAdRule.MID.type
    )

    fun applyTimeBasedRules(
        configuration: JasperBrandAdvertisingVideoAdTimeBasedExclusionRules?,
        parameters: JasperAdsHierarchyParameters.Parameters,
        activeSessionDurationInSeconds: Int?
    ): JasperAdsHierarchyParameters.Parameters {
        // With no configuration or no known session length, the parameters are returned unchanged.
        if (configuration == null || activeSessionDurationInSeconds == null) return parameters

        val rule = JasperTimeBasedExclusionRule.fromConfigValue(configuration.rule)

        if (rule == JasperTimeBasedExclusionRule.DISABLED) {
            return parameters
        }

        // A null threshold means the rule never applies and the parameters come back unchanged.
        configuration.applyRuleAfterActiveSessionInSeconds?.let { durationThreshold ->
            when (rule) {
                JasperTimeBasedExclusionRule.SKIP_PRE -> {
                    // With a threshold of 1800, a session of 1800 seconds triggers the rewrite,
                    // while 1799 does not.
                    if (activeSessionDurationInSeconds >= durationThreshold) {
                        // Null customParams or no adRule entry falls through to the final return
                        // of the original parameters.
                        parameters.customParams?.let { customParams ->
                            customParams.firstOrNull { it.first == AD_RULE_KEY }?.let { keyValue ->
                                val exclusionValue = AD_RULE_TO_EXCLUSION_MAPPING[keyValue.second] ?: keyValue.second
                                // Every adRule entry is removed, not just the first, and one is
                                // appended at the end, so the result holds exactly one adRule,
                                // last in the list.
                                val customParamsWithoutExcludedOnes = customParams.filter { it.first != AD_RULE_KEY }
                                // The second argument is set to true only on this path; every
                                // other path returns the parameters as given.
                                return JasperAdsHierarchyParameters.Parameters(
                                    parameters.adUnit,
                                    true,
                                    customParamsWithoutExcludedOnes + Pair(AD_RULE_KEY, exclusionValue)
                                )
                            }
                        }
                    }
                }
                else -> Unit
            }
        }

        return parameters
    }

    fun getAdsStartPositionInSeconds(
        configuration: JasperBrandAdvertisingVideoAdContentBasedExclusionRules?,
        startPositionInSeconds: Double?,
        overrideContentBasedExclusionRule: Boolean
    ): Int? {
        // No start position, or a start at 0.0, yields null.
        if (startPositionInSeconds == null || startPositionInSeconds == 0.0) return null
        // The override bypasses the configuration entirely; the position is truncated, so 125.9
        // becomes 125.
        if (overrideContentBasedExclusionRule) return startPositionInSeconds.toInt()

        configuration?.let {
            // With a configuration, DISABLED yields null and any other rule yields the truncated
            // position; without one, the run branch returns null.
            return if (JasperContentBasedExclusionRule.fromConfigValue(configuration.rule) == JasperContentBasedExclusionRule.DISABLED) {
                null
            } else {
                startPositionInSeconds.toInt()
            }
        } ?: run {
            return null
        }
    }

    /**
     * Since && binds tighter than ||, this reads (SKIP_PREVIOUS_ON_RESUME and start > 0) or
     * override; with the override set it returns true even for rule DISABLED at start 0.
     */
    fun shouldSkipPreviousAdBreaks(
        contentBasedExclusionRule: JasperContentBasedExclusionRule,
        startPositionInSeconds: Double,
        overrideContentBasedExclusionRule: Boolean
    ): Boolean = contentBasedExclusionRule == JasperContentBasedExclusionRule.SKIP_PREVIOUS_ON_RESUME && startPositionInSeconds > 0 || overrideContentBasedExclusionRule

}
