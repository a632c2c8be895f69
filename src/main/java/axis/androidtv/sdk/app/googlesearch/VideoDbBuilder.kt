/*
 * Turns search items into ContentValues rows whose keys match the columns of the "video" table
 * created by VideoDbHelper, one row per item in input order.
 */
package axis.androidtv.sdk.app.googlesearch

import android.content.ContentValues
import android.content.Context
import axis.android.sdk.service.model.GoogleSearchItem
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.utils.getIdFromPath
import axis.androidtv.sdk.app.utils.getPlaybackDeeplinkUri
import java.util.concurrent.TimeUnit

class VideoDbBuilder(private val context: Context) {
    /**
     * Returns an empty list for empty input, which lets the caller skip the insert.
     */
    fun buildDatabase(googleSearchItems: List<GoogleSearchItem>): List<ContentValues> {
        val contentValuesVector = ArrayList<ContentValues>()
        googleSearchItems.forEach {
            createContentValues(it, contentValuesVector)
        }
        return contentValuesVector
    }

    /**
     * Appends the new row to the given list rather than returning it.
     */
    private fun createContentValues(googleSearchItem: GoogleSearchItem,
                                    contentValuesList: MutableList<ContentValues>) {
        ContentValues().apply {
            put("video_url",
                    googleSearchItem.suggestColumnPath)
            put("suggest_text_1",
                    googleSearchItem.suggestColumnText1)
            // Empty strings fill columns that are declared NOT NULL but have no source value.
            put("suggest_text_2",
                    "")
            put("suggest_result_card_image",
                    googleSearchItem.suggestColumnResultCardImage)
            // The background image reuses the card image URL.
            put("bg_image_url",
                    googleSearchItem.suggestColumnResultCardImage)
            put("suggest_content_type",
                    CONTENT_TYPE)
            put("suggest_is_live",
                    false)
            put("item_type",
                    googleSearchItem.suggestColumnItemType)
            put("suggest_audio_channel_config",
                    "")
            put("suggest_intent_action",
                    context.resources.getString(R.string.global_search))
            // The item id is extracted from its path and wrapped in a playback deep link.
            put("suggest_intent_data",
                    context.getPlaybackDeeplinkUri(getIdFromPath(googleSearchItem.suggestColumnPath)).toString())
            put("suggest_production_year",
                    googleSearchItem.suggestColumnProductionYear)
            val columnDuration = googleSearchItem.suggestColumnDuration

            // Duration arrives in seconds and is stored in milliseconds
            columnDuration?.also {
                // For example 95 becomes 95000. When the duration is null, also is skipped and the
                // elvis branch stores that same null.
                put("suggest_duration",
                        TimeUnit.SECONDS.toMillis(it.toLong()))
            } ?: put("suggest_duration",
                    googleSearchItem.suggestColumnDuration)

            // Fixed 500 x 750 values are stored as the video size for every row.
            put("suggest_video_width",
                    IMG_WIDTH)
            put("suggest_video_height",
                    IMG_HEIGHT)
            contentValuesList.add(this)
        }
    }

    companion object {
        const val CONTENT_TYPE = "application/dash+xml"

        const val IMG_WIDTH = 500

        const val IMG_HEIGHT = 750
    }
}
