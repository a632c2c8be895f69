// Stand-in for the headless consent SDK's start settings (only the country code is set by the app).
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {

    private final String otCountryCode;

    private OTSdkParams(SdkParamsBuilder builder) {
        this.otCountryCode = builder.otCountryCode;
    }

    public String getOTCountryCode() {
        return otCountryCode;
    }

    public static class SdkParamsBuilder {

        private String otCountryCode;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.otCountryCode = countryCode;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
