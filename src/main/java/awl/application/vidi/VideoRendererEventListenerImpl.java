/*
 * Receives ExoPlayer video renderer callbacks and reacts only to dropped-frame reports, logging
 * every report as a warning. When a burst is heavy enough it also logs an error saying whether the
 * stored Widevine level is forced to L3, read fresh from VidiPreferences each time; all other
 * callbacks do nothing.
 */
package awl.application.vidi;

import android.content.Context;
import android.view.Surface;

import awl.application.AwlApplication;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Implementation of {@link VideoRendererEventListener} that listens to events that are relative to the video playback
 */
public class VideoRendererEventListenerImpl implements VideoRendererEventListener {

    /**
     * Prefix of the error message; the boolean isForcedL3 result is appended as "true" or "false".
     */
    public static final String DROPPED_FRAME_PREAMBLE = "Excessive frame drop detected, forced L3 is ";
    private final Context context;

    VideoRendererEventListenerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        // Not used
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        // Not used
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        // Not used
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        // A burst counts as excessive when at least 20 frames drop within 5000 ms: 25 frames in
        // 3000 ms logs the error and the warning, 25 frames in 6000 ms or 10 frames in 1000 ms log
        // only the warning.
        if (elapsedMs <= 5000 && count >= 20) {
            String widevineLevel = new VidiPreferences(context).getWidevineLevel();
            // A level never stored is null, and equalsIgnoreCase returns false for null, so unset
            // reports as not forced; "L3" and "l3" both match.
            boolean isForcedL3 = VidiPreferences.L3.equalsIgnoreCase(widevineLevel);
            AwlApplication.LOGGER.e(DROPPED_FRAME_PREAMBLE + isForcedL3);
        }
        AwlApplication.LOGGER.w("Dropped " + count + " frames in " + elapsedMs);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        // Not used
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        // Not used
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        // Not used
    }
}
