package ca.zenvazo.jasper.player.models

/**
 * Contains blackout information that can be set on the player.
 */
sealed class JasperBlackout(
    internal val active: Boolean
) {
    /**
     * No blackout information is set.
     */
    data object NotSet : JasperBlackout(active = false)

    /**
     * Blackout information is set.
     *
     * @param imageUrl identifies the image to be shown during the blackout.
     */
    data class Active(
        val imageUrl: String? = null
    ) : JasperBlackout(active = true) {
        /**
         * Returns the given [imageUrl], or null if it's blank.
         */
        override fun imageUrlOrDefault(): String? =
            if (imageUrl.isNullOrBlank()) {
                // Empty or whitespace-only URLs count as no image, so callers get null instead of
                // a string that cannot be loaded.
                null
            } else {
                // Returned untrimmed, exactly as given.
                imageUrl
            }
    }

    /**
     * Returns the image url for this blackout.
     */
    internal open fun imageUrlOrDefault(): String? = null
}
