/*
 * Adapts ExoPlayer's Player.Listener callbacks to a PlayerStateListener, forwarding errors,
 * position discontinuities, loading changes and track changes unchanged. It remembers the last
 * play-when-ready flag, so playback-state changes, which do not carry that flag, can be reported
 * with it.
 */
package axis.androidtv.sdk.app.player.listener;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

public class PlayerListener implements Player.Listener {

  private final PlayerStateListener playerStateListener;
  private boolean playWhenReady;

  public PlayerListener(PlayerStateListener playerStateListener) {
    // Starts as true, so a state change that arrives before any play-when-ready callback is
    // reported as playing.
    this.playWhenReady = true;
    this.playerStateListener = playerStateListener;
  }

  @Override
  public void onPlaybackStateChanged(int state) {
    playerStateListener.updateProgressState(playWhenReady, state);
  }

  @Override
  public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    this.playWhenReady = playWhenReady;
    // A user pause or resume also sends a progress update with STATE_READY, so the progress UI
    // reacts without waiting for a playback-state change.
    if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
      playerStateListener.updateProgressState(playWhenReady, Player.STATE_READY);
    }
    playerStateListener.onPlayWhenReadyChanged(playWhenReady, reason);
  }

  @Override
  public void onPlayerError(PlaybackException error) {
    playerStateListener.onPlayerError(error);
  }

  @Override
  public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
      Player.PositionInfo newPosition, int reason) {
    playerStateListener.onPositionDiscontinuity();
  }

  @Override
  public void onIsLoadingChanged(boolean isLoading) {
    playerStateListener.onIsLoadingChanged(isLoading);
  }

  @Override
  public void onTracksChanged(Tracks tracks) {
    playerStateListener.onTracksChanged(tracks);
  }
}
