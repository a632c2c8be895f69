package axis.android.sdk.client.util.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * The transformation applied to every image a loader loads.
 */
public interface ImageTransformers {

    Transformation<Bitmap> getTransformation();
}
