/*
 * Contract for saving playback position. It adds a single bookmark, reads a saved offset for a
 * content id, and starts bookmarking continuously from player state, application state, offset and
 * duration streams.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.lifecycle.ApplicationState

import org.reactivestreams.Publisher

interface BookmarkUseCase {
    fun addBookmark(contentMetadata: JasperContentMetadata, offset: Long, duration: Long)

    fun getBookmarkOffset(contentId: String): Promise<Long>

    /**
     * The cancellableManager passed in decides how long the subscriptions to these streams last.
     */
    fun startBookmarking(
        playerState: Publisher<JasperPlayerState>,
        contentMetadata: JasperContentMetadata,
        applicationState: Publisher<ApplicationState>,
        offset: Publisher<Long>,
        duration: Publisher<Long>,
        cancellableManager: CancellableManager
    )
}
