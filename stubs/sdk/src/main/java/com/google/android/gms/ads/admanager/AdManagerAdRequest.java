// Stand-in for Google Mobile Ads' AdManagerAdRequest (20+): no ad server ever receives it, so the builder keeps none of its settings.
package com.google.android.gms.ads.admanager;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationExtrasReceiver;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.List;

public final class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest() {
    }

    public static final class Builder {

        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            return this;
        }

        public Builder addCategoryExclusion(String categoryExclusion) {
            return this;
        }

        public Builder addKeyword(String keyword) {
            return this;
        }

        @Deprecated
        public Builder addNetworkExtras(NetworkExtras networkExtras) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass, Bundle networkExtras) {
            return this;
        }

        public Builder addCustomEventExtrasBundle(Class<? extends CustomEvent> adapterClass, Bundle customEventExtras) {
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            return this;
        }

        public Builder setNeighboringContentUrls(List<String> neighboringContentUrls) {
            return this;
        }

        public Builder setLocation(Location location) {
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public Builder setHttpTimeoutMillis(int httpTimeoutMillis) {
            return this;
        }

        public Builder setPublisherProvidedId(String publisherProvidedId) {
            return this;
        }

        /**
         * Always builds an empty request; BaseAdView serves any non-null request alike, so
         * targeting here never changes whether a slot is filled, unlike a real ad server.
         */
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
