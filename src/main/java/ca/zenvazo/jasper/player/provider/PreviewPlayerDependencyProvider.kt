/*
 * Supplies the use case that preview playback depends on.
 */
package ca.zenvazo.jasper.player.provider

import ca.zenvazo.jasper.usecase.PreviewPlayerUseCase

interface PreviewPlayerDependencyProvider {
    val previewPlayerUseCase: PreviewPlayerUseCase
}
