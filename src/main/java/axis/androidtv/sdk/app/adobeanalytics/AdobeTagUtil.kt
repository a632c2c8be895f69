/*
 * Picks an analytics content type for an item and builds its tagged video title. Type checks run
 * in order: live flag, movie type, clip or sneak-peek wording in the episode name, else long-form.
 */
package axis.androidtv.sdk.app.adobeanalytics

import axis.android.sdk.service.model.ItemSummary

import com.annimon.stream.Optional

import java.util.regex.Matcher
import java.util.regex.Pattern

object AdobeTagUtil {

    private const val EPISODE_NAME_CLIP = "Clip"
    private const val EPISODE_NAME_SNEAK_PEEK = "Sneak Peek"

    fun getContentTypeFromItemDetail(
        episodeName: String?,
        isLive: Boolean,
        itemType: ItemSummary.TypeEnum
    ): ContentType = when {
        // Live is tested first, so a live movie still counts as LIVE_VIDEO.
        isLive -> ContentType.LIVE_VIDEO
        itemType == ItemSummary.TypeEnum.MOVIE -> ContentType.MOVIE
        // A null episode name falls through to LONG_FORM_VIDEO, and the match is case-sensitive,
        // so "clip" does not count.
        Optional.ofNullable(episodeName)
            .filter(::episodeNameContainsClipOrSneakPeek)
            .isPresent -> ContentType.SHORT_FORM_VIDEO
        else -> ContentType.LONG_FORM_VIDEO
    }

    /**
     * Example: title "Show S1", episode "Pilot", not live gives "Show:S1:Pilot".
     */
    fun retrieveVideoTitle(
        title: String,
        episodeName: String,
        isLive: Boolean
    ): String = when (isLive) {
        true -> title
        else -> parseVideoTitle(title) + ":" + episodeName
    }

    // Replaces each whitespace-prefixed marker such as " S1" with ":S1".
    private fun parseVideoTitle(itemTitle: String): String {
        val pattern: Pattern = Pattern.compile("\\s+[A-Z]\\d")
        val matcher: Matcher = pattern.matcher(itemTitle)

        var result = itemTitle

        while (matcher.find()) {
            // Matches come from the original title, and replace swaps every copy of the matched
            // text in result.
            result = result.replace(matcher.group(), ":" + matcher.group().replace(Regex("\\s"), ""))
        }

        return result
    }

    private fun episodeNameContainsClipOrSneakPeek(episodeName: String): Boolean =
        episodeName.contains(EPISODE_NAME_CLIP) || episodeName.contains(EPISODE_NAME_SNEAK_PEEK)
}
