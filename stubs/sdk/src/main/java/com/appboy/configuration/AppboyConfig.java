// Stand-in for the Appboy (legacy Braze) SDK's AppboyConfig: the stand-in calls no endpoint, so it keeps no settings.
package com.appboy.configuration;

public final class AppboyConfig {

    private AppboyConfig() {
    }

    public static final class Builder {

        public Builder setApiKey(String apiKey) {
            return this;
        }

        public Builder setCustomEndpoint(String endpoint) {
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig();
        }
    }
}
