// Stand-in for Google Mobile Ads' LoadAdError: why an ad request brought no ad.
package com.google.android.gms.ads;

public final class LoadAdError {
    /** The request reached no ad server, so no ad came back. */
    static final int ERROR_CODE_NO_FILL = 3;
    static final String NO_FILL_MESSAGE = "No fill.";

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, NO_FILL_MESSAGE);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
