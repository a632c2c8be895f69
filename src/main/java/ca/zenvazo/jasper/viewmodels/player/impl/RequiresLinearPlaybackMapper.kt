/*
 * True only for a live stream not playing an ad; (true, true) gives false.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal val RequiresLinearPlaybackMapper: Mapper<Pair<Boolean, Boolean>, Boolean> = { input ->
    val (playerIsLiveStreaming, isPlayingAd) = input
    playerIsLiveStreaming && !isPlayingAd
}
