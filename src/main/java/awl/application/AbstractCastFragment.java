/*
 * Base fragment that keeps no cast state of its own and sends each cast call to its host, which it
 * casts to AbstractCastActivity, so it must be hosted by one. Most methods check the host for null
 * and do nothing when it is missing; getCastManager and getMediaManager do not, so they need an
 * attached fragment. The fragment adds itself as a cast listener in onStart and removes itself in
 * onDestroy, and passes each player callback on to the activity.
 */
package awl.application;

import android.view.Menu;

import androidx.annotation.CallSuper;

import awl.application.app.base.CastComponent;
import awl.application.chromecast.ChromeCastProgressUpdateListener;
import awl.application.media.MediaManager;

import ca.zenvazo.lib.vidi.player.cast.CastConnectionListener;
import ca.zenvazo.lib.vidi.player.cast.CastListener;
import ca.zenvazo.lib.vidi.player.cast.CastManager;

/**
 * Base fragment that delegates cast handling to its {@link AbstractCastActivity}.
 */
public abstract class AbstractCastFragment extends AbstractWindowFragment implements CastComponent {

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        addCastListener(this);
        // getCastManager returns null when casting is disabled, so the connect attempt is skipped
        // then; when the fragment is detached, getCastManager throws.
        if (getCastManager() != null && !isCastConnected()) getCastManager().connect();
    }

    @CallSuper
    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Shows the route item only when the menu already has it, as it does after the activity
        // inflates menu_cast.
        if (menu.findItem(R.id.cast_media_route_menu_item) != null) {
            menu.findItem(R.id.cast_media_route_menu_item).setVisible(true);
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super, while the host is still reachable to remove the listener.
        removeCastListener(this);
    }

    public final AbstractCastActivity getCastActivity() {
        // Returns null when detached; throws ClassCastException when the host is any other
        // activity.
        return ((AbstractCastActivity) getActivity());
    }

    @Override
    public final CastManager getCastManager() {
        return getCastActivity().getCastManager();
    }

    @Override
    public final MediaManager getMediaManager() {
        return getCastActivity().getMediaManager();
    }

    @Override
    public final boolean isCastConnected() {
        return getCastActivity() != null && getCastActivity().isCastConnected();
    }

    @Override
    public final void addCastListener(CastListener castListener) {
        if (getCastActivity() != null) getCastActivity().addCastListener(castListener);
    }

    @Override
    public final void removeCastListener(CastListener castListener) {
        if (getCastActivity() != null) getCastActivity().removeCastListener(castListener);
    }

    @Override
    public final void addCastConnectionListener(CastConnectionListener castConnectionListener) {
        if (getCastActivity() != null)
            getCastActivity().addCastConnectionListener(castConnectionListener);
    }

    @Override
    public final void removeCastConnectionListener(CastConnectionListener castConnectionListener) {
        if (getCastActivity() != null)
            getCastActivity().removeCastConnectionListener(castConnectionListener);
    }

    @Override
    public final void addCastProgressListener(ChromeCastProgressUpdateListener progressListener) {
        if (getCastActivity() != null)
            getCastActivity().addCastProgressListener(progressListener);
    }

    @Override
    public final void removeCastProgressListener(ChromeCastProgressUpdateListener progressListener) {
        if (getCastActivity() != null)
            getCastActivity().removeCastProgressListener(progressListener);
    }

    /**
     * The host activity runs the same callback, so the fragment adds no view logic of its own.
     */
    @Override
    public void onPlayerIdle() {
        if (getCastActivity() != null) getCastActivity().onPlayerIdle();
    }

    @Override
    public void onPlayerBuffering() {
        if (getCastActivity() != null) getCastActivity().onPlayerBuffering();
    }

    @Override
    public void onPlayerPlay() {
        if (getCastActivity() != null) getCastActivity().onPlayerPlay();
    }

    @Override
    public void onPlayerLoading() {
        if (getCastActivity() != null) getCastActivity().onPlayerLoading();
    }

    @Override
    public void onPlayerPause() {
        if (getCastActivity() != null) getCastActivity().onPlayerPause();
    }

    @Override
    public void onPlayerFinish() {
        if (getCastActivity() != null) getCastActivity().onPlayerFinish();
    }

    @Override
    public void onPlayerError(String errorMessage) {
        if (getCastActivity() != null) getCastActivity().onPlayerError(errorMessage);
    }
}
