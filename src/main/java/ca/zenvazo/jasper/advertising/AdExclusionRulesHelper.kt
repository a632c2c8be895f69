package ca.zenvazo.jasper.advertising

import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdContentBasedExclusionRules
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdTimeBasedExclusionRules
import ca.zenvazo.jasper.api.config.models.JasperContentBasedExclusionRule
import ca.zenvazo.jasper.api.config.models.JasperTimeBasedExclusionRule

/**
 * Exclusion Rules
 */
object AdExclusionRulesHelper {

    private const val AD_RULE_KEY: String = "adRule"

    /**
     * Maps the current adRule value to the one used once skip-pre applies: pre becomes no-ads,
     * pre-mid becomes mid. Other values are kept as they are.
     */
    private val AD_RULE_TO_EXCLUSION_MAPPING: Map<String, String> = mapOf(
        JasperAdRule.PRE.type to JasperAdRule.NO_ADS.type,
        JasperAdRule.PRE_MID.type to JasperAdRule.MID.type
    )

    /**
     * Used to determine the start position of the advertising within a given content
     *
     * @param configuration the content-based exclusion rules from config
     * @param startPositionInSeconds the start position of the advertising
     *
     * @return null if there is no configuration, no non-zero start position or the rule is disabled,
     * otherwise the start position in whole seconds
     */
    fun getAdsStartPositionInSeconds(
        configuration: JasperBrandAdvertisingVideoAdContentBasedExclusionRules?,
        startPositionInSeconds: Double?
    ): Int? {
        // A start position of exactly 0.0 is treated as no start position.
        if (configuration == null || startPositionInSeconds == null || startPositionInSeconds == 0.0) {
            return null
        }
        JasperContentBasedExclusionRule.fromConfigValue(value = configuration.rule).also { rule ->
            return when (rule) {
                // Any other rule returns the position truncated toward zero, e.g. 12.9 gives 12.
                JasperContentBasedExclusionRule.DISABLED -> null
                else -> startPositionInSeconds.toInt()
            }
        }
    }

    /**
     * Used to apply exclusion rules that are time-based and return updated ad-parameters if needed
     *
     * @param configuration      the time based exclusion rule from config
     * @param parameters         the current ad parameters
     * @param activeSessionDurationInSeconds the duration of the active session in seconds
     *
     * @return the original parameters if no exclusion-rules were applied OR updated parameters determined by exclusion-rules
     */
    fun applyTimeBasedRules(
        configuration: JasperBrandAdvertisingVideoAdTimeBasedExclusionRules?,
        parameters: AdsHierarchyParameters.Parameters,
        activeSessionDurationInSeconds: Int?
    ): AdsHierarchyParameters.Parameters {
        if (configuration == null || activeSessionDurationInSeconds == null) {
            return parameters
        }
        JasperTimeBasedExclusionRule.fromConfigValue(value = configuration.rule).also { rule ->
            if (rule == JasperTimeBasedExclusionRule.DISABLED) {
                return parameters
            }
            // Without a configured threshold, no rule is applied.
            configuration.applyRuleAfterActiveSessionInSeconds?.also { applyExclusionRuleAfterActiveSessionInSeconds ->
                when (rule) {
                    // Only SKIP_PRE changes the parameters. Every other rule returns them
                    // unchanged.
                    JasperTimeBasedExclusionRule.SKIP_PRE -> {
                        // The threshold is inclusive: a 300-second session with a threshold of 300
                        // applies the rule.
                        if (activeSessionDurationInSeconds >= applyExclusionRuleAfterActiveSessionInSeconds) {
                            when (val customParams = parameters.customParams) {
                                null -> return parameters
                                else -> {
                                    // Only the first adRule entry is read. Without one, the
                                    // parameters are returned unchanged.
                                    val adRule: Pair<String, String> = customParams.firstOrNull { (paramKey, _) ->
                                        paramKey == AD_RULE_KEY
                                    } ?: return parameters
                                    val newAdRule = AD_RULE_TO_EXCLUSION_MAPPING[adRule.second] ?: adRule.second
                                    // Every adRule entry is removed and a single one with the
                                    // mapped value is appended at the end.
                                    return AdsHierarchyParameters.Parameters(
                                        parameters.adUnit,
                                        true,
                                        customParams.filterNot { param ->
                                            param.first == AD_RULE_KEY
                                        }.plus(AD_RULE_KEY to newAdRule)
                                    )
                                }
                            }
                        } else {
                            return parameters
                        }
                    }
                    else -> return parameters
                }
            } ?: return parameters
        }
    }
}
