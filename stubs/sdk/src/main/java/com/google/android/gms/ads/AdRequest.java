// Stand-in for Google Mobile Ads' AdRequest: no ad server ever receives it, so it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }
}
