/*
 * Writes debug-level log lines under one tag through the shared JasperLogger instance. It can log
 * the content ids and the full list of an initial batch of playback requests, or a summary of the
 * player settings in a brand configuration. It also has a method that throws a RuntimeException
 * with a fixed message.
 */
package ca.zenvazo.jasper.utils

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.config.models.isInfoOverlayEnabled
import ca.zenvazo.jasper.api.config.models.isPictureInPictureEnabled
import ca.zenvazo.jasper.api.config.models.isSkipIntroEnabled
import ca.zenvazo.jasper.api.config.models.isSkipRecapEnabled
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

object JasperDebugUtils {
  const val TAG = "JasperDebugUtils"

  fun logInitialContents(playbackRequests: List<JasperPlaybackRequest>) {
    JasperLogger.instance.d(
      TAG,
      "Initial Content Ids: ${playbackRequests.joinToString(", ") { it.contentId }}"
    )
    // Each request is printed with its toString, one per line, after a leading newline.
    JasperLogger.instance.d(
      TAG,
      "Initial PlaybackRequests: \n${playbackRequests.joinToString("\n")}"
    )
  }

  /**
   * When playerConfiguration is null, the fields read through ?. print as "null". The isXEnabled
   * extensions receive the possibly null value directly, so they must accept null.
   */
  fun logEffectiveConfiguration(config: JasperBrandConfiguration) =
    JasperLogger.instance.d(
      TAG,
      """
        Player Configuration: 
        AutoPlay -> ${config.playerConfiguration?.autoPlayStrategy}
        ClosedCaptions -> ${config.playerConfiguration?.closedCaptions.isEnabled}
        InfoOverlay -> ${config.playerConfiguration.isInfoOverlayEnabled}
        PIP -> ${config.playerConfiguration.isPictureInPictureEnabled}
        MaxStreamingQuality -> ${config.playerConfiguration?.maxStreamingQuality}
        SkipIntro -> ${config.playerConfiguration?.skipBreaks.isSkipIntroEnabled}
        SkipRecap -> ${config.playerConfiguration?.skipBreaks.isSkipRecapEnabled}
        """
        .trimIndent() + "\n"
    )

  fun crash() {
    throw RuntimeException("Crash Test")
  }
}
