/*
 * Turns Cast progress callbacks into percentage updates for registered listeners.
 * onProgressUpdated reads the content id, the title and a JWT from the current media's custom
 * data. It notifies listeners only when the token's profile matches the signed-in profile.
 * Listeners are kept in an insertion-ordered deque without duplicates, and destroy drops both the
 * listeners and the media client.
 */
package awl.application.chromecast;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import evdanix.awl.core.session.AuthManager;
import evdanix.awl.jwt.JwtPayload;
import evdanix.awl.jwt.JwtUtil;

import java.util.ArrayDeque;
import java.util.Deque;

import org.json.JSONObject;

public class ChromeCastProgressUpdateListenerImpl implements RemoteMediaClient.ProgressListener {

    @NonNull
    private final Deque<ChromeCastProgressUpdateListener> listeners;

    /**
     * While this is null, onProgressUpdated does nothing; destroy resets it to null.
     */
    @Nullable
    private RemoteMediaClient remoteMediaClient;

    private final AuthManager authManager;

    /**
     *  constructor
     *
     * @param authManager used to check the current profile
     */
    public ChromeCastProgressUpdateListenerImpl(AuthManager authManager) {
        listeners = new ArrayDeque<>();
        this.authManager = authManager;
    }

    @Override
    public void onProgressUpdated(final long progressInMillis, final long mediaDuration) {
        // Zero or negative progress or duration, or any missing media info, metadata, current item
        // or custom data, skips the update silently.
        if (mediaDuration > 0 && progressInMillis > 0 && remoteMediaClient != null && remoteMediaClient.getMediaInfo() != null && remoteMediaClient.getMediaInfo().getMetadata() != null &&
                remoteMediaClient.getCurrentItem() != null && remoteMediaClient.getCurrentItem().getMedia() != null && remoteMediaClient.getCurrentItem().getMedia().getCustomData() != null) {
            // A content id that is not a decimal integer makes parseInt throw
            // NumberFormatException out of this callback.
            final int contentId = Integer.parseInt(remoteMediaClient.getMediaInfo().getContentId());
            final String videoTitle = remoteMediaClient.getMediaInfo().getMetadata().getString(MediaMetadata.KEY_TITLE);
            final JSONObject userManagementJson = remoteMediaClient.getCurrentItem().getMedia().getCustomData().optJSONObject("userManagement");
            if (userManagementJson != null) {
                final String jwtData = userManagementJson.optString("jwt");
                if (!TextUtils.isEmpty(jwtData)) {
                    final JwtPayload payload = JwtUtil.INSTANCE.newJwtPayload(jwtData);
                    // Progress is reported only while authorized, and only for media whose token
                    // names the current profile.
                    if (contentId != -1 && authManager.isAuthorized() && payload.profile_id.equals(authManager.getCurrentProfile().getId())) {
                        // The division is done in double so it is not truncated before scaling:
                        // 30000 ms of 120000 ms gives 0.25 * 100 = 25.
                        int progress = (int) ((double) progressInMillis / (double) mediaDuration * 100);
                        // A started item always reports at least 1%: 500 ms of 100000 ms gives
                        // 0.5, which truncates to 0 and is then raised to 1.
                        progress = Math.max(1, progress);

                        // We are using a copy to avoid ConcurrentModificationException
                        for (ChromeCastProgressUpdateListener listener : new ArrayDeque<>(listeners)) {
                            listener.onChromeCastProgressUpdated(contentId, progress, videoTitle, (int) progressInMillis);
                        }
                    }
                }
            }

        }
    }

    /**
     * Add a listener for playing video progress update
     *
     * @param listener the listener to add, ignored if null or already added
     */
    public void addChromeCastProgressUpdateListener(ChromeCastProgressUpdateListener listener) {
        // contains is a linear scan, and listeners are notified in the order they were added.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChromeCastProgressUpdateListener(ChromeCastProgressUpdateListener listener) {
        listeners.remove(listener);
    }

    public void clear () {
        listeners.clear();
    }

    public void destroy() {
        remoteMediaClient = null;
        listeners.clear();
    }
}
