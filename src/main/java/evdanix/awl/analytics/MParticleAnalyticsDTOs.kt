/*
 * Defines analytics enums for content types and share channels, and maps free-text channel strings
 * onto a Channel by a case-insensitive substring match.
 */
package evdanix.awl.analytics

import android.os.Parcelable
import evdanix.awl.extensions.orDef
import kotlinx.parcelize.Parcelize

interface MParticleAnalyticsDTOs {
    @Parcelize
    enum class Type : Parcelable {
        VIDEO,
        AUDIO,
        PODCAST,
        ARTICLE,
        MEDIA_PAGE;
    }

    @Parcelize
    enum class Channel(val channelName: String) : Parcelable {
        FACEBOOK("facebook"),
        TWITTER("twitter"),
        PINTEREST("pinterest"),
        EMAIL("mail"),
        PRINT("print"),
        NOT_FOUND("");

        companion object {
            /**
             * Returns the first entry, in declaration order, whose channelName appears in value,
             * so "Sent by Email" gives EMAIL; if no entry matches, the result is NOT_FOUND.
             */
            fun from(value: String?): Channel {
                return entries.firstOrNull {
                    value?.contains(it.channelName, ignoreCase = true).orDef()
                } ?: NOT_FOUND
            }
        }
    }
}
