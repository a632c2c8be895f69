/*
 * Shows a user avatar as an image with an optional lock badge, taken either from a URL or from
 * five built-in drawables picked by index. The constructor inflates the layout, finds both child
 * views and applies the hide_lock_icon attribute. onMeasure sizes the badge to a third of the
 * given width. setIsSelected toggles a circular background with a 4dp inset.
 */
package awl.application.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import awl.application.R;
import awl.application.util.PicassoUtils;

import evdanix.awl.ui.widget.AspectRatioImageView;

public class AvatarView extends FrameLayout {

    private AspectRatioImageView imageView;
    private AppCompatImageView lockView;
    /**
     * Built-in avatars used by setAvatar(int); the valid indexes are 0 to 4.
     */
    private static final int avatars[] = {
            R.drawable.ic_avatar1,
            R.drawable.ic_avatar2,
            R.drawable.ic_avatar3,
            R.drawable.ic_avatar4,
            R.drawable.ic_avatar5,
    };

    public AvatarView(@NonNull Context context) {
        this(context, null);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without attaching and then added explicitly, so its root becomes
        // this FrameLayout's single child.
        addView(LayoutInflater.from(context).inflate(R.layout.avatar_view, this, false));
        imageView = findViewById(R.id.avatar_image);
        lockView = findViewById(R.id.avatar_lock);

        boolean hideLock = false;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarView);
            // The lock badge is visible unless the XML sets hide_lock_icon to true. Views built in
            // code without attributes always start with the badge shown.
            hideLock = typedArray.getBoolean(R.styleable.AvatarView_hide_lock_icon, false);
            typedArray.recycle();
        }
        lockView.setVisibility(hideLock ? GONE : VISIBLE);
        imageView.setBackgroundColor(Color.TRANSPARENT);
    }

    public void setAvatar(String avatarUrl) {
        // Passes the image view's current width, which is 0 before the first layout pass.
        PicassoUtils.load(avatarUrl, imageView.getWidth(), imageView);
    }

    /**
     * Has the same effect as setLockIconVisible: true shows the badge, and false removes it from
     * the layout.
     */
    public void lockIconVisibility(boolean lockVisibility) {
        lockView.setVisibility(lockVisibility ? VISIBLE : GONE);
    }

    public void setAvatar(int index) {
        // Any index outside 0..4, such as -1 or 5, falls back to the first avatar instead of
        // throwing.
        if (0 > index || index >= avatars.length) {
            index = 0;
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), avatars[index], null));
            return;
        }
        imageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), avatars[index]));
    }

    public void setLockIconVisible(boolean visible) {
        lockView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes from the width spec (a wrap_content height has none). A width of 120px gives a 40×40 lock badge.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        lockView.getLayoutParams().height = width / 3;
        lockView.getLayoutParams().width = width / 3;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIsSelected(boolean isSelected) {
        if (isSelected) {
            imageView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.circular_background_layer, null));
            // Converts 4dp to pixels and rounds the result; for example, density 2.75 gives 11px.
            // The image is inset by this amount so the circular background shows around it.
            int padding = Math.round(4 * getContext().getResources().getDisplayMetrics().density);
            imageView.setPadding(padding, padding, padding, padding);
        } else {
            imageView.setBackground(null);
            imageView.setPadding(0, 0, 0, 0);
        }
    }
}
