package axis.android.sdk.client.util.image;

import android.graphics.drawable.Drawable;

/**
 * The drawables an image shows while it loads, when it has no URL, and when loading fails.
 */
public interface ImagePlaceHolders<T extends Drawable> {

    T getPlaceHolder();

    T getFallBack();

    T getError();
}
