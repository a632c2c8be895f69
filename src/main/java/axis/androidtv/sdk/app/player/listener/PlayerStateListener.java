/*
 * Receives player events in simpler form from PlayerListener. updateProgressState gets the
 * playback state paired with the latest play-when-ready flag, and the other methods mirror the
 * player callbacks.
 */
package axis.androidtv.sdk.app.player.listener;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;

public interface PlayerStateListener {

  void updateProgressState(boolean playWhenReady, int playbackState);

  void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

  void onPlayerError(PlaybackException error);

  void onPositionDiscontinuity();

  void onIsLoadingChanged(boolean isLoading);

  void onTracksChanged(Tracks tracks);
}
