// Stand-in for ExoPlayer 2's IMA extension ImaAdsLoader: an ads loader that requests and plays no ads (the content plays alone).
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;

public final class ImaAdsLoader implements AdsLoader {

    private ImaAdsLoader() {
    }

    /** No ad plays, so there is no skip button to focus. */
    public void focusSkipButton() {
    }

    /**
     * The player is not kept and start never needs it, whereas the library's loader fails in start
     * unless setPlayer was called before the player is prepared.
     */
    @Override
    public void setPlayer(Player player) {
    }

    @Override
    public void release() {
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    /** Answers at once with an ad playback state that has no ad groups. */
    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
            AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {
    }

    /** No ad is requested, so none of these settings is used. */
    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            return this;
        }

        public Builder setAdErrorListener(AdErrorEvent.AdErrorListener adErrorListener) {
            return this;
        }

        public Builder setAdPreloadTimeoutMs(int adPreloadTimeoutMs) {
            return this;
        }

        public Builder setVastLoadTimeoutMs(int vastLoadTimeoutMs) {
            return this;
        }

        public Builder setMediaLoadTimeoutMs(int mediaLoadTimeoutMs) {
            return this;
        }

        public Builder setDebugModeEnabled(boolean debugModeEnabled) {
            return this;
        }

        public Builder setFocusSkipButtonWhenAvailable(boolean focusSkipButtonWhenAvailable) {
            return this;
        }

        public Builder setPlayAdBeforeStartPosition(boolean playAdBeforeStartPosition) {
            return this;
        }

        public Builder setAdMediaMimeTypes(List<String> adMediaMimeTypes) {
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader();
        }
    }
}
