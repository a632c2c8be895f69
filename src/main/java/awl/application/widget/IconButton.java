/*
 * A ConstraintLayout that inflates the icon-button layout into itself when it is constructed, then
 * lets callers fill in its icon and label through one setter. Every constructor runs the same
 * inflation, so the child views exist before setImageAndText looks them up.
 */
package awl.application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import awl.application.R;

public class IconButton extends ConstraintLayout {

    public IconButton(final Context context) {
        super(context);
        init(context);
    }

    public IconButton(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconButton(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.icon_button, this, true);
    }

    /**
     * Looks up both children by id on every call rather than caching them. The drawable is loaded
     * with a null theme, so theme attributes inside it are not resolved.
     */
    public void setImageAndText(final @DrawableRes int drawableId, final String text) {
        final ImageView icon = findViewById(R.id.icon_button_icon);
        final TextView textView = findViewById(R.id.icon_button_text);
        icon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableId, null));
        textView.setText(text);
    }

}
