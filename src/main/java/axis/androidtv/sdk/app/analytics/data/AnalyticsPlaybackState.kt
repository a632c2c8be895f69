/*
 * Holds a mutable snapshot of player and content state for analytics reporting, as a Kotlin data
 * class whose equality, copy and toString come from the listed properties.
 */
package axis.androidtv.sdk.app.analytics.data

import axis.androidtv.sdk.app.player.model.AdInfoModel

/**
 * Every property is a var, so one instance can be updated in place; copy() gives a separate
 * snapshot, though it still shares the same adInfoModel reference. adInfoModel is the only
 * nullable property, and comesFromBackground is the only one with a default (false), so
 * constructor calls may leave it out.
 */
data class AnalyticsPlaybackState(var bufferType: String, //buffer type of player
                                  var contentPlayhead: Long, //content playhead (position)
                                  var contentPlayrate: Int, //playrate of player
                                  var contentBitrate: Int, //bitrate of player playback
                                  var dropFrames: Int, //number of dropped frames
                                  var isAd: Boolean,
                                  var contentIsFullscreen: Boolean,
                                  var contentIsMuted: Boolean,
                                  var timestamp: Long,
                                  var playbackMode: String,
                                  var playMethod: String,
                                  var contentLanguage: String,
                                  var playbackLanguage: String,
                                  var subtitleLanguage: String,
                                  var networkType: String,
                                  var contentSrc: String,
                                  var adInfoModel: AdInfoModel?,
                                  var isInitialBuffering: Boolean,
                                  var comesFromBackground: Boolean = false)
