package axis.android.sdk.client.util.image;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.common.log.AxisLogger;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Map;

/**
 * Glide-backed loader that sizes each request to its target view and clamps it to the image's
 * origin size. Each instance is bound to the lifecycle of the fragment, activity or view it was
 * built from.
 */
public class ImageLoader extends BaseImageLoader<Drawable> {

    private static final String TAG = "ImageLoader";
    public static final int ANIMATION_TIME = 500;
    /**
     * 300 MiB, which is 314,572,800 bytes and still fits in an int.
     */
    public static final int IMAGE_DISK_CACHE_SIZE = 300 * 1024 * 1024;
    public static final int MEMORY_CACHE_SCREENS = 2;
    public static final double CACHE_SIZE_FACTOR = 1.2;
    /**
     * Holds the same value as CACHE_SIZE_FACTOR (1.2), so changing that factor also changes this
     * one.
     */
    public static final double BITMAP_POOL_SIZE = CACHE_SIZE_FACTOR;
    public static final int BITMAP_POOL_SCREENS = 3;
    /**
     * A preference rather than a guarantee. RGB_565 uses 2 bytes per pixel instead of 4 and has no
     * alpha channel.
     */
    public static final DecodeFormat IMAGE_DECODE_FORMAT = DecodeFormat.PREFER_RGB_565;
    public static final DiskCacheStrategy DISK_CACHE_STRATEGY = DiskCacheStrategy.AUTOMATIC;

    @Override
    protected int getAnimationTime() {
        return ANIMATION_TIME;
    }

    @Override
    protected DecodeFormat getDecodeFormat() {
        return IMAGE_DECODE_FORMAT;
    }

    @Override
    protected DiskCacheStrategy getDiskCacheStrategy() {
        return DISK_CACHE_STRATEGY;
    }

    /**
     * Requests made through this loader are tied to the fragment's lifecycle.
     */
    public ImageLoader(Fragment fragment) {
        super(GlideApp.with(fragment));
    }

    public ImageLoader(Activity activity) {
        super(GlideApp.with(activity));
    }

    public ImageLoader(View view) {
        super(GlideApp.with(view));
    }

    /**
     * Load image to image view using the view's size, waiting for layout if the size is not known yet.
     *
     * @param imageView       {@link ImageView}
     * @param imageMap        map of image urls
     * @param imageType       {@link ImageType}
     * @param imageLoadCallback {@link ImageRequestListener}
     */

    public void loadImage(ImageView imageView, Map<String, String> imageMap, final ImageType
            imageType, final ImageRequestListener<Drawable> imageLoadCallback) {

        // Uses the system display metrics, so the value does not depend on the view's own context.
        float pixelDensity = Resources.getSystem().getDisplayMetrics().density;

        // A null view or a non-positive density only logs an error. No request is made and the
        // callback is never invoked.
        if (pixelDensity <= 0 || imageView == null) {
            AxisLogger.instance().e(TAG, "Unexpected error could not load image");
            return;
        }

        // Both dimensions must be non-zero to load straight away. A view that has not been
        // measured yet reports 0.
        if (imageView.getWidth() != 0 && imageView.getHeight() != 0) {
            final int width = imageView.getWidth();
            final int height = imageView.getHeight();
            loadImage(imageView, imageMap, imageType, Integer.valueOf(width), Integer
                    .valueOf(height), imageLoadCallback);

        } else {
            // Defers the load until layout gives the view a real size. If that never happens, the
            // listener stays attached and nothing loads.
            imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int
                        oldLeft, int oldTop, int oldRight, int oldBottom) {

                    // All-zero bounds mean the view has not been placed yet, so this layout pass
                    // is ignored.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        int imageWidth = imageView.getWidth();
                        int imageHeight = imageView.getHeight();

                        // The listener is removed only after a load with positive dimensions.
                        // Until then it re-checks on every layout change.
                        if (imageWidth > 0 && imageHeight > 0) {
                            loadImage(imageView, imageMap, imageType, Integer.valueOf(imageWidth),
                                    Integer.valueOf(imageHeight), imageLoadCallback);
                            // once the image will be loaded remove layout listener
                            v.removeOnLayoutChangeListener(this);
                        }
                    }
                }
            });

        }

    }

    /**
     * Load image to the specified image view by using given height, width.
     * if the given width and height is greater than origin width/height, given width and height
     * will set to origin width/height.
     *
     * @param imageView       {@link ImageView} imageview to show the particular image
     * @param imageMap        {@link Image} image which can be load
     * @param imageType       {@link ImageType}
     * @param width           {@link Integer} width of the target image
     * @param height          {@link Integer} height of the target image
     * @param imageLoadCallback {@link ImageRequestListener} the callback listener
     */
    public void loadImage(ImageView imageView,
                          Map<String, String> imageMap,
                          final ImageType imageType,
                          Integer width,
                          Integer height,
                          final ImageRequestListener<Drawable>
                                  imageLoadCallback) {
        // Defaults to preferring JPEG. getImage still chooses no format for transparent image
        // types.
        loadImage(imageView, imageMap, imageType, width, height, true, imageLoadCallback);
    }

    /**
     * Load image to the specified image view by using given height, width.
     * if the given width and height is greater than origin width/height, given width and height
     * will set to origin width/height.
     *
     * @param imageView       {@link ImageView} imageview to show the particular image
     * @param imageMap        {@link Image} image which can be load
     * @param width           {@link Integer} width of the target image
     * @param height          {@link Integer} height of the target image
     * @param preferJpeg      {@link boolean} image format preference
     * @param imageLoadCallback {@link ImageRequestListener} the callback listener
     */
    public void loadImage(ImageView imageView,
                          Map<String, String> imageMap,
                          final ImageType imageType,
                          Integer width,
                          Integer height,
                          boolean preferJpeg,
                          final ImageRequestListener<Drawable>
                                  imageLoadCallback) {

        // Returns before the request is built, so a null view never reaches the size check below.
        if (imageView == null) {
            AxisLogger.instance().e(TAG, "ImageView not found");
            return;
        }

        // Width and height are unboxed here, so passing null for either throws
        // NullPointerException.
        final RequestBuilder
                imageRequest = requestImageBuilder(imageMap, imageType, width, height, preferJpeg,
                imageLoadCallback);

        // A null request means the image map gave no URI. The method then returns silently, and
        // the size check below is skipped.
        if (imageRequest != null) {
            // Zero dimensions are rejected only when a request exists. These are the caller's
            // values, not any width or height derived inside requestImageBuilder.
            if (width != 0 && height != 0) {
                imageRequest.into(imageView);
            } else {
                throw new IllegalStateException("Image height / width must be specified");
            }
        }
    }

    /**
     * Load image with Preference to width or height
     *
     * @param imageView         the image view which be target view
     * @param imageMap          image object
     * @param size              target size for preference
     * @param preferWidth       width is preferred or else it take height as preferred
     * @param imageLoadCallback imageLoadCallback
     */
    public void loadImageWithPref(ImageView imageView,
                                  Map<String, String> imageMap,
                                  final ImageType imageType,
                                  Integer size,
                                  boolean preferWidth,
                                  final ImageRequestListener imageLoadCallback) {
        // Derives the other side from the type's aspect ratio. For example, POSTER (2/3) with
        // width 300 gives height round(300 / 0.667) = 450. TILE (16/9) with height 300 gives width
        // round(533.3) = 533.
        int width = 0;
        int height = 0;
        if (preferWidth) {
            width = size;
            height = ImageType.getAspectHeight(imageType, width);
        } else {
            height = size;
            width = ImageType.getAspectWidth(imageType, height);
        }
        // Replaces the view's existing layout params, so any margins or gravity set earlier are
        // lost.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);
        loadImage(imageView, imageMap, imageType, width, height, imageLoadCallback);
    }

    private RequestBuilder requestImageBuilder
            (Map<String, String> imageMap,
                      final ImageType imageType,
                      int width,
                      int height, boolean preferJpeg,
                      final
                      ImageRequestListener<Drawable> imageLoadCallback) {


        // Chooses the format and builds the Image before the size is applied.
        Image image = getImage(imageMap, imageType, preferJpeg);

        if (image.getUri() != null) {

            // If either requested side exceeds the origin, both sides take the origin size as it
            // is. For example, origin 1000x500 with a request of 1200x400 becomes 1000x500, not a
            // scaled 1000x333.
            if (width > image.getOriginWidth() || height > image.getOriginHeight()) {
                width = image.getOriginWidth();
                height = image.getOriginHeight();
                image.setWidth(width);
                image.setHeight(height);
            } else {
                image.setWidth(width);
                image.setHeight(height);
                // Only one missing side is filled in, derived from the other. If both are zero or
                // negative, they are passed on as they are.
                if (width <= 0 && height > 0) {
                    width = image.calculateWidth(height);
                    image.setWidth(width);
                } else if (height <= 0 && width > 0) {
                    height = image.calculateHeight(width);
                    image.setHeight(height);
                }
            }

            return requestImageBuilder(image, imageLoadCallback);
        }
        // A missing URI is not an error here. The caller treats null as "nothing to load".
        return null;
    }

    // builds the request, attaching the listener when one is given
    private RequestBuilder requestImageBuilder(Image
                                                            image,
                                               final ImageRequestListener<Drawable>
                                                       imageLoadCallback) {
        // Unlike a null getUri() above, a null built URI is treated as a programming error and
        // throws.
        final Uri uri = image.buildUri();
        if (uri == null) {
            throw new IllegalStateException("Image Uri can not be null");
        }

        RequestBuilder imageRequest;

        // Attaches the listener only when a callback is given. Otherwise Glide's default handling
        // applies.
        if (imageLoadCallback != null) {
            imageRequest = getRequestBuilder(uri).listener(imageLoadCallback);
        } else {
            imageRequest = getRequestBuilder(uri);
        }
        return imageRequest;
    }

    private Image getImage(Map<String, String> imageMap, ImageType imageType, boolean preferJpeg) {
        Image image = new Image(imageType, imageMap);
        // JPEG has no alpha channel, so it is requested only for types that isTransparent() does
        // not mark as transparent.
        if (preferJpeg && !imageType.isTransparent()) {
            image.setFormat("'jpg'");
        } else {
            image.setFormat(null);
        }
        image.buildUri();
        return image;
    }
}
