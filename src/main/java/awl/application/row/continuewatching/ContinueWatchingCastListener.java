/*
 * Restarts the continue-watching presenter once when cast playback finishes. Finish callbacks are
 * counted, and the count is reset whenever playback buffers or plays. Repeated finish events for
 * one playback therefore trigger start only the first time.
 */
package awl.application.row.continuewatching;

import ca.zenvazo.lib.vidi.player.cast.CastListener;

public class ContinueWatchingCastListener implements CastListener {

    private int playerFinishCallbackCount;
    private ContinueWatchingContentItemPresenter presenter;

    public ContinueWatchingCastListener(ContinueWatchingContentItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPlayerIdle() {

    }

    @Override
    public void onPlayerBuffering() {
        playerFinishCallbackCount = 0;
    }

    @Override
    public void onPlayerPlay() {
        playerFinishCallbackCount = 0;
    }

    @Override
    public void onPlayerLoading() {

    }

    @Override
    public void onPlayerPause() {

    }

    @Override
    public void onPlayerFinish() {
        playerFinishCallbackCount++;

        // A count of 1 means the first finish since the last reset. A second finish makes it 2 and
        // is ignored, and a destroyed presenter is never restarted.
        if (playerFinishCallbackCount == 1 && !presenter.isDestroyed()) {
            presenter.start();
        }
    }

    @Override
    public void onPlayerError(String errorMessage) {

    }
}
