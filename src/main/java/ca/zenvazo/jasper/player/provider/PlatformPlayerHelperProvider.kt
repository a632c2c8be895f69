/*
 * Groups the user settings, playback, tracks and cast helpers behind one interface, so callers can
 * obtain each platform player helper from a single provider object.
 */
package ca.zenvazo.jasper.player.provider

import ca.zenvazo.jasper.player.helper.PlatformPlayerCastHelper
import ca.zenvazo.jasper.player.helper.PlatformPlayerPlaybackHelper
import ca.zenvazo.jasper.player.helper.PlatformPlayerTracksHelper
import ca.zenvazo.jasper.player.helper.impl.PlatformPlayerUserSettingsHelper

interface PlatformPlayerHelperProvider {
    val userSettingsHelper: PlatformPlayerUserSettingsHelper
    val playbackHelper: PlatformPlayerPlaybackHelper
    val tracksHelper: PlatformPlayerTracksHelper
    val castHelper: PlatformPlayerCastHelper
}
