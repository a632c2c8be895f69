package zenvazo.capi;

import android.net.Uri;

/**
 * The CAPI service at one base URI.
 */
public class Capi {
    private final Uri baseUri;

    public Capi(Uri baseUri) {
        this.baseUri = baseUri;
    }

    public Uri getBaseUri() {
        return baseUri;
    }
}
