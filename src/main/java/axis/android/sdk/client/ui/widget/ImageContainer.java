package axis.android.sdk.client.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImagePlaceHolders;
import axis.android.sdk.client.util.image.ImageType;

import java.util.Map;

/**
 * A frame holding the image view that an item's image is loaded into, sized to the image type's
 * aspect ratio on request, with an optional bottom gradient over the image.
 */
public class ImageContainer extends FrameLayout {

    private final ImageView imageView;
    private View gradientView;
    // When set, images of non-transparent types are requested as JPEG.
    private boolean overwriteImageFormat = true;

    public ImageContainer(Context context) {
        this(context, null);
    }

    public ImageContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setOverwriteImageFormat(boolean overwriteImageFormat) {
        this.overwriteImageFormat = overwriteImageFormat;
    }

    /**
     * Sizes the container to the given width and the height that the image type's aspect ratio
     * gives for it.
     */
    public void requestAspectSizing(ImageType imageType, int width) {
        requestContainerSizing(width, ImageType.getAspectHeight(imageType, width));
    }

    public void requestContainerSizing(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
    }

    public void loadImage(Map<String, String> images, ImageType imageType, int width) {
        loadImage(images, imageType, width, null);
    }

    /**
     * Loads the image of the given type at the given width (height from the type's aspect ratio);
     * without a usable size the load waits for the image view's layout.
     */
    public void loadImage(Map<String, String> images, ImageType imageType, int width,
                          ImagePlaceHolders placeHolders) {
        if (images == null || imageType == null) {
            return;
        }
        ImageLoader imageLoader = new ImageLoader(this);
        if (placeHolders != null) {
            imageLoader.setImagePlaceHolders(placeHolders);
        }
        int height = ImageType.getAspectHeight(imageType, width);
        if (width > 0 && height > 0) {
            imageLoader.loadImage(imageView, images, imageType, width, height, overwriteImageFormat, null);
        } else {
            imageLoader.loadImage(imageView, images, imageType, null);
        }
    }

    /**
     * Shows a gradient from transparent to black over the lower part of the image.
     */
    public void showGradientView() {
        if (gradientView == null) {
            gradientView = new View(getContext());
            gradientView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.TRANSPARENT, Color.BLACK}));
            addView(gradientView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        gradientView.setVisibility(VISIBLE);
    }
}
