package ca.zenvazo.lib.vidi.analytics.qos

import java.util.Locale

/**
 * Contains helpers to format asset name (title) that will be sent on analytics events.
 */
object AssetNameFormatter {
    /**
     * The episode form is used only when episodeNo > 0. For example, "123", "Show", season 2,
     * episode 5 and "Pilot" give "[123] Show - S2E5 - Pilot". With episode 0 the result is "[123]
     * Title".
     */
    private const val FORMAT_ASSET_NAME = "[%s] %s - S%dE%d - %s"
    private const val FORMAT_MOVIE_ASSET_NAME = "[%s] %s"

    /**
     * Creates the value of the asset name by sending
     * [contentId] [showName] - S[seasonNo]E[episodeNo] - [episodeName] for episodes
     * otherwise [contentId] [title] for movies
     */
    fun formatAssetName(
        contentId: String,
        showName: String,
        episodeName: String,
        episodeNo: Int,
        seasonNo: Int,
        title: String
    ): String =
        if (episodeNo > 0) {
            // Season and episode numbers are not zero-padded.
            String.format(
                Locale.getDefault(), FORMAT_ASSET_NAME,
                contentId, showName, seasonNo, episodeNo, episodeName
            )
        } else {
            String.format(Locale.getDefault(), FORMAT_MOVIE_ASSET_NAME, contentId, title)
        }
}
