package ca.zenvazo.jasper.api.player

/**
 * Where the viewer was when up next asked them to sign in: the content playing, the content up
 * next, and the playback position.
 */
data class JasperUpNextContext(
    val currentContentId: String,
    val nextContentId: String,
    val timestampInMilliseconds: Int
)
