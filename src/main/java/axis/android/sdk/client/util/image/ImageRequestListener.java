package axis.android.sdk.client.util.image;

import com.bumptech.glide.request.RequestListener;

/**
 * Told when an image request succeeds or fails.
 */
public interface ImageRequestListener<T> extends RequestListener<T> {
}
