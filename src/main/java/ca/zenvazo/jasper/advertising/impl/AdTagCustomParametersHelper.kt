/*
 * Builds the key-value custom parameters for an ad tag request from an ad unit configuration and
 * the content's metadata. Each configuration-specific entry point picks the ad target, player type
 * and ad rule, then hands them to one shared builder. The builder formats each metadata field into
 * a pair and drops absent or empty ones. getRevShare resolves a rev share string of the kind both
 * entry points take, and it never returns an empty one.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.JasperAdRule
import ca.zenvazo.jasper.advertising.getAdRule
import ca.zenvazo.jasper.api.capi.extension.getCapiStringValue
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingAdUnitDefaultConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingAdUnitHierarchyConfiguration
import ca.zenvazo.jasper.api.model.JasperRevShare
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import com.mirego.trikot.foundation.strings.normalize

/**
 * Class responsible for producing the Ad tag custom parameters
 */
object AdTagCustomParametersHelper {

    private const val GENRE_KEY = "genre"
    private const val AD_TARGET_KEY = "adTarget"
    private const val PAGE_TITLE_KEY = "pageTitle"
    private const val CONTENT_TYPE_KEY = "contentType"
    private const val MEDIA_TYPE_KEY = "mediaType"
    private const val PLAYER_TYPE_KEY = "playerType"
    private const val AD_RULE_KEY = "adRule"
    private const val CONTENT_RATING_KEY = "contentrating"
    private const val CONTENT_WARNING_KEY = "contentwarning"
    private const val REV_SHARE_KEY = "revShare"
    private const val AGVOT_VALUE_PREFIX = "agvot"
    private const val QFR_VALUE_PREFIX = "qfr"
    private const val REV_SHARE_EXCLUSIVE_VALUE_SUFFIX = "exclusive"
    private const val REV_SHARE_NON_EXCLUSIVE_VALUE_SUFFIX = "nonexclusive"
    /**
     * Returned by getRevShare when neither the explicit value nor the metadata rev share gives a
     * non-empty string.
     */
    private const val DEFAULT_REV_SHARE = "na"

    internal fun getCustomParameters(
        hierarchyConfiguration: JasperBrandAdvertisingAdUnitHierarchyConfiguration,
        contentMetadata: JasperContentMetadata,
        revShare: String
    ): List<Pair<String, String>> {
        val adTarget = hierarchyConfiguration.adTarget
        val playerType = hierarchyConfiguration.attributes?.playerType
        // The ad rule is resolved against this hierarchy configuration, whereas the default
        // overload reads the metadata's own adRule.
        val adRule = contentMetadata.getAdRule(hierarchyConfiguration)
        return buildCustomParameters(
            adTarget,
            playerType,
            adRule,
            contentMetadata,
            revShare,
            hierarchyConfiguration.attributes?.additionalKeyValues
        )
    }

    /**
     * Passes no additional key-values, so the output holds only the computed parameters.
     */
    internal fun getCustomParameters(
        defaultConfiguration: JasperBrandAdvertisingAdUnitDefaultConfiguration,
        contentMetadata: JasperContentMetadata,
        revShare: String
    ): List<Pair<String, String>> {
        val adTarget = defaultConfiguration.adTarget
        val playerType = defaultConfiguration.attributes?.playerType
        val adRule = contentMetadata.adRule
        return buildCustomParameters(
            adTarget,
            playerType,
            adRule,
            contentMetadata,
            revShare
        )
    }

    /**
     * Pairs go into an insertion-ordered map in this fixed order. Additional key-values with an
     * empty key or value are discarded. The rest either overwrite a computed key in place (an
     * extra "genre" replaces the metadata genre) or are appended after revShare. revShare is
     * always present, and playerType is kept even when empty. A non-null but empty config adTarget
     * drops the key instead of falling back to the metadata adTarget.
     */
    private fun buildCustomParameters(
        adTarget: String?,
        playerType: String?,
        adRule: JasperAdRule?,
        contentMetadata: JasperContentMetadata,
        revShare: String,
        additionalKeyValues: Map<String, String>? = null
    ) = listOfNotNull(
        contentMetadata.genres?.normalize()?.replace(" ", "")?.ifEmpty { null }?.let { GENRE_KEY to it },
        (adTarget ?: contentMetadata.adTarget)?.ifEmpty { null }?.let { AD_TARGET_KEY to it },
        contentMetadata.mainTitle?.getFormattedTitle()?.ifEmpty { null }?.let { PAGE_TITLE_KEY to it },
        contentMetadata.contentType?.getCapiStringValue()?.ifEmpty { null }?.let { CONTENT_TYPE_KEY to it },
        contentMetadata.mediaType?.getCapiStringValue()?.ifEmpty { null }?.let { MEDIA_TYPE_KEY to it },
        playerType?.let { PLAYER_TYPE_KEY to it },
        adRule?.let { AD_RULE_KEY to adRule.type },
        contentMetadata.getFormattedContentRating()?.let { CONTENT_RATING_KEY to it },
        contentMetadata.getFormattedContentWarning()?.let { CONTENT_WARNING_KEY to it },
        REV_SHARE_KEY to revShare
    ).toMap()
        .plus(additionalKeyValues?.filterKeys { it.isNotEmpty() }?.filterValues { it.isNotEmpty() } ?: emptyMap())
        .toList()

    /**
     * An explicit revShare wins even when it is empty: "" skips the metadata fallback and yields
     * "na", while null falls back to the formatted metadata rev share.
     */
    internal fun getRevShare(revShare: String?, contentMetadata: JasperContentMetadata): String {
        return (
            revShare
                ?: contentMetadata.revShare?.getFormattedRevShare()
            )?.ifEmpty { null } ?: DEFAULT_REV_SHARE
    }

    /**
     * Returns the formatted version of the title: normalized, in lowercase,
     * with special characters removed and spaces replaced by hyphens (-).
     * The normalization should fix diacritic letters
     *
     * ie:
     *
     * "The four temptations" becomes "the-four-temptations"
     * "Life's Lessons" becomes "lifes-lessons"
     */
    internal fun String?.getFormattedTitle(): String {
        // A null receiver yields "", which the builder then drops, and runs of whitespace collapse
        // into one hyphen.
        return this?.normalize()?.lowercase()
            ?.replace("[^a-z0-9\\s]+".toRegex(), "")
            ?.replace("[\\s]+".toRegex(), "-") ?: ""
    }

    /**
     * Each "+" becomes "plus" and each code gets its prefix, then the codes are comma-joined. For
     * example, "14+" and "13+" give "agvot14plus,qfr13plus". When both codes are empty the result
     * is null, so the key is omitted.
     */
    private fun JasperContentMetadata.getFormattedContentRating(): String? {
        val agvot = agvotCode.replace("+", "plus").ifEmpty { null }
        val qrf = qfrCode.replace("+", "plus").ifEmpty { null }
        return listOfNotNull(
            agvot?.let { AGVOT_VALUE_PREFIX + agvot },
            qrf?.let { QFR_VALUE_PREFIX + qrf }
        ).joinToString(",").ifEmpty { null }
    }

    /**
     * Null when the warnings list is null or empty, otherwise the codes comma-joined in list
     * order.
     */
    private fun JasperContentMetadata.getFormattedContentWarning(): String? {
        return contentItemRatingWarnings?.joinToString(",") { it.code }?.ifEmpty { null }
    }

    /**
     * A null revShareCode gives null. Otherwise code "x" gives "xexclusive", "xnonexclusive", or
     * plain "x" when isExclusive is null.
     */
    private fun JasperRevShare.getFormattedRevShare(): String? {
        return revShareCode?.let {
            when (isExclusive) {
                true -> it + REV_SHARE_EXCLUSIVE_VALUE_SUFFIX
                false -> it + REV_SHARE_NON_EXCLUSIVE_VALUE_SUFFIX
                else -> it
            }
        }
    }
}
