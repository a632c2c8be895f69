// Stand-in for Google Mobile Ads' NativeAd: only its Image type, which native custom format ads hand out.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
