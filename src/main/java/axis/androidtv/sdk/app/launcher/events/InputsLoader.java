/*
 * Loads the device's TV inputs into a set on a background thread, running the load again each time
 * loading starts.
 */
package axis.androidtv.sdk.app.launcher.events;

import android.content.Context;
import android.media.tv.TvInputInfo;
import android.media.tv.TvInputManager;

import androidx.loader.content.AsyncTaskLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads the TV inputs of the device (tuners, HDMI ports and other sources).
 */
public class InputsLoader extends AsyncTaskLoader<Set<TvInputInfo>> {

    public InputsLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        // There is no cached result, so every start queries the inputs again.
        forceLoad();
    }

    @Override
    public Set<TvInputInfo> loadInBackground() {
        TvInputManager manager = (TvInputManager) getContext().getSystemService(Context.TV_INPUT_SERVICE);
        // When the TV input service is unavailable the result is an empty set, never null.
        return manager != null ? new HashSet<>(manager.getTvInputList()) : new HashSet<>();
    }
}
