/*
 * Binds MainActivity's layout views to its fields and routes clicks on four header views to its
 * onNavigationBarClickListener, using Butter Knife's helpers. The constructor looks up each view
 * by id under a root view and fails if one is missing. unbind reverses this once, clearing the
 * activity's fields and detaching the listeners from the views it kept.
 */
package axis.androidtv.sdk.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.androidtv.sdk.app.home.navigation.GlobalHeaderLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as a sign of a second call.
     */
    private MainActivity target;

    /**
     * The click views are kept only so unbind can remove their listeners.
     */
    private View icSignBtn;

    private View icProfileBtn;

    private View icProfileImgTsn;

    private View icSearchBtn;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as root, so the activity's content view must already be
        // set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text only names the field in that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout,
                "field 'tabLayout'", LinearLayout.class);
        target.navigationBar = Utils.findRequiredViewAsType(source,
                R.id.navigation_bar, "field 'navigationBar'",
                GlobalHeaderLayout.class);
        target.homePager = Utils.findRequiredViewAsType(source, R.id.home_pager,
                "field 'homePager'", CustomViewPager.class);
        target.offlineText = Utils.findRequiredViewAsType(source,
                R.id.txt_offline_bar, "field 'offlineText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ic_sign_btn,
                "method 'onNavigationBarClickListener'");
        icSignBtn = view;
        // All four views share one handler, which receives the clicked view and so can tell them
        // apart. The debouncing listener drops clicks that arrive before an earlier one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBarClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_profile_btn,
                "method 'onNavigationBarClickListener'");
        icProfileBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBarClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_profile_img_tsn,
                "method 'onNavigationBarClickListener'");
        icProfileImgTsn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBarClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_search_btn,
                "method 'onNavigationBarClickListener'");
        icSearchBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBarClickListener(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.navigationBar = null;
        target.homePager = null;
        target.offlineText = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        icSignBtn.setOnClickListener(null);
        icSignBtn = null;
        icProfileBtn.setOnClickListener(null);
        icProfileBtn = null;
        icProfileImgTsn.setOnClickListener(null);
        icProfileImgTsn = null;
        icSearchBtn.setOnClickListener(null);
        icSearchBtn = null;
    }
}
