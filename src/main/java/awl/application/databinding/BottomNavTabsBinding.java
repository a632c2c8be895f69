/*
 * Binds the bottom_nav_tabs layout, whose root view is itself the TabLayout, so rootView and
 * tabLayout hold the same object. inflate builds the view from the layout and passes it to bind,
 * which checks for null and casts.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

import com.google.android.material.tabs.TabLayout;

public final class BottomNavTabsBinding implements ViewBinding {
    @NonNull
    private final TabLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    private BottomNavTabsBinding(@NonNull final TabLayout _rootView,
            @NonNull final TabLayout _tabLayout) {
        this.rootView = _rootView;
        this.tabLayout = _tabLayout;
    }

    @Override
    @NonNull
    public TabLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomNavTabsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomNavTabsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating unattached keeps the child as the return value, and addView attaches it
        // afterwards. A true attachToParent therefore needs a non-null parent.
        final View view = inflater.inflate(R.layout.bottom_nav_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BottomNavTabsBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not checked at run time, so a null root fails here with a
        // named message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a TabLayout.
        return new BottomNavTabsBinding((TabLayout) rootView, (TabLayout) rootView);
    }
}
