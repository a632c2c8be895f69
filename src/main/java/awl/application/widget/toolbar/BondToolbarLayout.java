/*
 * Shows a toolbar whose content area holds either a text title or an image, never both at once,
 * and forwards taps on that area to a navigation presenter. The constructor inflates the layout
 * into this view and looks up the child views once. setTitle and setImage each show their own view
 * and hide the other, so the last one called decides what is visible. Taps do nothing until
 * setNavigationPresenter supplies a presenter, and the presenter is read again on each tap.
 */
package awl.application.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import awl.application.R;

public class BondToolbarLayout extends LinearLayout {
    private TextView textToolbarTitle;
    private ImageView imgToolbar;
    private Toolbar toolbar;
    private ViewGroup layoutToolbarContent;
    /**
     * Stays null until setNavigationPresenter is called; while null, taps on the content area are
     * ignored.
     */
    private NavigationPresenter navigationPresenter;

    public BondToolbarLayout(Context context) {
        this(context, null);
    }

    public BondToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BondToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates with attachToRoot true, so the inflated views become children of this layout;
        // the findViewById calls below only find them because this runs first.
        LayoutInflater.from(context).inflate(R.layout.cravetv_app_toolbar, this, true);

        textToolbarTitle = findViewById(R.id.text_toolbar_title);
        imgToolbar = findViewById(R.id.image_toolbar);
        toolbar = findViewById(R.id.bond_toolbar);
        layoutToolbarContent = findViewById(R.id.layout_toolbar_content);

        // The listener reads the field when the tap happens rather than capturing it now, so a
        // presenter set after construction still receives taps.
        layoutToolbarContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (navigationPresenter != null) {
                    navigationPresenter.showMenu(layoutToolbarContent);
                }
            }
        });

    }

    public void setTitle(String title) {
        textToolbarTitle.setText(title);
        textToolbarTitle.setVisibility(View.VISIBLE);
        imgToolbar.setVisibility(View.GONE);
        // Only setTitle writes this tag, so after setImage the content view still carries the last
        // title, or no tag if setTitle was never called.
        layoutToolbarContent.setTag(title);
    }

    /**
     * Caps the title at the full display width in pixels; for example, a display 1080 pixels wide
     * gives the title a max width of 1080.
     */
    public void setTitleMaxWidth() {
        final DisplayMetrics dm = new DisplayMetrics();
        // The view's context is cast to Activity, so this method needs the view to have been
        // created with an Activity context.
        Activity activity = (Activity) this.getContext();
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int widthPixel = dm.widthPixels;
            textToolbarTitle.setMaxWidth(widthPixel);
        }
    }

    /**
     * Mirrors setTitle by showing the image and hiding the title, but it leaves the content view's
     * tag unchanged.
     */
    public void setImage(@DrawableRes int resId) {
        imgToolbar.setImageDrawable(AppCompatResources.getDrawable(getContext(), resId));
        imgToolbar.setVisibility(View.VISIBLE);
        textToolbarTitle.setVisibility(View.GONE);
    }

    public void setNavigationPresenter(NavigationPresenter navigationPresenter) {
        this.navigationPresenter = navigationPresenter;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
