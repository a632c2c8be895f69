/*
 * Custom LinearLayout that inflates the awl_auth_app_toolbar layout into itself and keeps
 * references to its title text, image, Toolbar and content container. setTitle() and setImage()
 * switch between showing the text title and showing the image, hiding the other one, and
 * getToolbar() exposes the inner Toolbar to callers. setTitleMaxWidth() caps the title at the
 * screen width and expects the view's Context to be an Activity.
 */
package evdanix.awl.auth.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import evdanix.awl.auth.R;

public class BondToolbarLayout extends LinearLayout {
    private final TextView textToolbarTitle;
    private final ImageView imgToolbar;
    private final Toolbar toolbar;
    private final ViewGroup layoutToolbarContent;

    public BondToolbarLayout(Context context) {
        this(context, null);
    }

    public BondToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BondToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot true makes the inflated views children of this layout, which
        // is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.awl_auth_app_toolbar, this, true);

        textToolbarTitle = findViewById(R.id.text_toolbar_title);
        imgToolbar = findViewById(R.id.image_toolbar);
        toolbar = findViewById(R.id.bond_toolbar);
        layoutToolbarContent = findViewById(R.id.layout_toolbar_content);

    }

    public void setTitle(String title) {
        textToolbarTitle.setText(title);
        textToolbarTitle.setVisibility(VISIBLE);
        imgToolbar.setVisibility(GONE);
        layoutToolbarContent.setTag(title);
    }

    public void setTitleMaxWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        // An Activity context is required, because its window manager's default display supplies
        // the width; the cast throws ClassCastException for any other kind of Context.
        Activity context = (Activity) getContext();
        if (context != null) {
            context.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int screenWidthPx = metrics.widthPixels;
            textToolbarTitle.setMaxWidth(screenWidthPx);
        }
    }

    public void setImage(int resId) {
        imgToolbar.setImageDrawable(AppCompatResources.getDrawable(getContext(), resId));
        imgToolbar.setVisibility(VISIBLE);
        textToolbarTitle.setVisibility(GONE);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
