/*
 * Saves a bookmark for the content in the metadata state. When marking as completed, the position
 * is the up-next offset, then the known duration, then zero; otherwise it is the current position.
 * Nothing is saved while the state holds no value.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.value
import kotlin.time.Duration

private class AddBookmarkAction(
    private val markAsCompleted: Boolean,
    private val player: JasperKorePlayer
) : (Triple<DataState<JasperContentMetadata, Throwable>, Duration, JasperOptional<Duration>>) -> Unit {
    override fun invoke(
        triple: Triple<DataState<JasperContentMetadata, Throwable>, Duration, JasperOptional<Duration>>
    ) {
        val (contentMetadata, currentDuration, knownDuration) = triple

        contentMetadata.value?.let { jasperContentMetadata ->
            val bookmarkPositionInSeconds =
                if (markAsCompleted) {
                    // Example: with no up-next offset and a known duration of 3600 s, the bookmark
                    // goes at 3600; with neither, it goes at 0.
                    jasperContentMetadata.upNextOffsetInSeconds?.toLong()
                            ?: knownDuration.value?.inWholeSeconds
                            ?: 0L
                } else {
                    currentDuration.inWholeSeconds
                }

            // The total length sent is the known duration in whole seconds, or 0 when unknown.
            player.dependencyProvider.bookmarkUseCase.addBookmark(
                jasperContentMetadata,
                bookmarkPositionInSeconds,
                knownDuration.value?.inWholeSeconds ?: 0L
            )
        }
    }
}
