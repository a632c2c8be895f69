/*
 * ImageContainer that picks the image scale type by whether a URL exists for the requested image
 * type. When none exists, it shows a placeholder drawable on a fallback background color. After
 * layout, it insets ImageView children by the container's padding, and it reports window attach
 * and detach to an optional listener. Placeholders come from a shared provider obtained in the
 * constructor.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric;

import java.util.Map;

public class CustomImageContainer extends ImageContainer {

    //padding config
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    /**
     * Provider obtained once from the application resources and used by loadEmpty to get a
     * placeholder for each image type.
     */
    private final ImagePlaceHolderProviderFabric imagePlaceHolderProviderFabric;
    private boolean enablePlaceHolder = true;
    private Action1<AttachState> attachStateListener;

    public CustomImageContainer(Context context) {
        this(context, null);
    }

    public CustomImageContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        imagePlaceHolderProviderFabric = ImagePlaceHolderProviderFabric.getInstance(context.getResources());
    }

    public void loadImage(Map<String, String> images, ImageType imageType, int widthPx) {
        // The lookup key is imageType.toString(); images itself must not be null.
        boolean imageUrlsNull = StringUtils.isNull(images.get(imageType.toString()));
        // The scale type is set before loading: CENTER_INSIDE keeps a placeholder whole and
        // centred, and CENTER_CROP fills the frame with a real image.
        getImageView().setScaleType(imageUrlsNull ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP);
        super.loadImage(images, imageType, widthPx);
        // loadEmpty runs after super.loadImage, so the placeholder and background are set after
        // anything the parent set.
        if (imageUrlsNull && enablePlaceHolder) {
            loadEmpty(imageType);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Padding is cached at measure time for use in onLayout.
        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // With no padding, the children keep the positions super.onLayout gave them.
        if (paddingLeft > 0 || paddingTop > 0 || paddingRight > 0 || paddingBottom > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View childAt = getChildAt(i);
                if (childAt instanceof ImageView) {
                    // Coordinates are relative to this container: a 300 by 200 container with 10
                    // px padding gives child bounds 10, 10, 290, 190.
                    childAt.layout(paddingLeft, paddingTop, right - left - paddingRight, bottom - top - paddingBottom);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachStateListener != null) {
            attachStateListener.call(AttachState.ATTACH);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attachStateListener != null) {
            attachStateListener.call(AttachState.DETACH);
        }
    }

    public void loadEmpty(ImageType imageType) {
        // The background color fills the area around the placeholder, which CENTER_INSIDE may
        // leave uncovered.
        getImageView().setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(),
                R.color.hub_fallback_color, null));
        Drawable placeHolderDrawable = imagePlaceHolderProviderFabric.getPlaceholderProvider(imageType).getPlaceHolder();
        getImageView().setImageDrawable(placeHolderDrawable);
    }

    public void setAttachStateListener(Action1<AttachState> attachStateListener) {
        this.attachStateListener = attachStateListener;
    }

    /**
     * Only affects the automatic fallback in loadImage; loadEmpty can still be called directly.
     */
    public void setPlaceHolderEnabled(boolean enablePlaceHolder) {
        this.enablePlaceHolder = enablePlaceHolder;
    }

    /**
     * Values passed to the attach-state listener from onAttachedToWindow and onDetachedFromWindow.
     */
    public enum AttachState {
        ATTACH,
        DETACH
    }

}
