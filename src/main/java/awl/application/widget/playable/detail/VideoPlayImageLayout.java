/*
 * Inflates an image with a play icon and a watched-progress bar into this LinearLayout. When XML
 * attributes are given, it can fix the image's pixel size and makes the play holder non-clickable.
 * Callers fill the image through the getters and report progress, which hides the bar at zero.
 */
package awl.application.widget.playable.detail;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import awl.application.R;
import awl.application.widget.VideoProgressBarLayout;

import evdanix.awl.ui.widget.AspectRatioImageView;

public class VideoPlayImageLayout extends LinearLayout {

    private final AspectRatioImageView imgContent;
    private final VideoProgressBarLayout progressVideoWatched;
    private final ImageView imagePlay;

    public VideoPlayImageLayout(Context context) {
        this(context, null);
    }

    public VideoPlayImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this layout makes the inflated views its children, so the findViewById
        // calls below can find them.
        inflater.inflate(R.layout.video_play_image, this, true);

        imgContent = findViewById(R.id.image_content);
        imagePlay = findViewById(R.id.image_holder_play);
        FrameLayout layoutPlayImageHolder = findViewById(R.id.layout_play_image_holder);
        progressVideoWatched = findViewById(R.id.progress_video_watched);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoPlayImageLayout);
            // Unset values fall back to -1, so they fail the positive check below.
            int width = a.getDimensionPixelSize(2, -1);
            int height = a.getDimensionPixelSize(1, -1);
            a.recycle();
            // Both sides must be positive: a width of 300 with no height leaves the image size
            // unchanged.
            if (height > 0 && width > 0) {
                ViewGroup.LayoutParams imageLayoutParams = imgContent.getLayoutParams();
                imageLayoutParams.width = width;
                imageLayoutParams.height = height;
                imgContent.setLayoutParams(imageLayoutParams);
            }

            // This runs only when attributes are present, so in that case taps on the holder pass
            // through to the parent.
            layoutPlayImageHolder.setOnClickListener(null);
            layoutPlayImageHolder.setClickable(false);
        }
    }

    public void setVideoWatchedProgress(int progress) {
        // INVISIBLE keeps the bar's space, so the layout does not shift. Any nonzero value,
        // including a negative one, is shown.
        if (progress == 0) {
            progressVideoWatched.setVisibility(INVISIBLE);
        } else {
            progressVideoWatched.setProgress(progress);
            progressVideoWatched.setVisibility(VISIBLE);
        }
    }

    public AspectRatioImageView getImageView() {
        return imgContent;
    }

    public ImageView getImagePlay() {
        return imagePlay;
    }
}
