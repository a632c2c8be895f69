/*
 * Starts heartbeats for a content and package, bound to the given cancellableManager.
 */
package ca.zenvazo.jasper.usecase

import com.mirego.trikot.streams.cancellable.CancellableManager

interface HeartbeatUseCase {
    fun start(cancellableManager: CancellableManager, contentId: String, contentPackageId: String, destination: String)
}
