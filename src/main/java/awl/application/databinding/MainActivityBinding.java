/*
 * Binds the main_activity layout, a DrawerLayout root that holds a BondToolbarLayout, a TabLayout,
 * three FrameLayout containers for content, error and navigation views, and a
 * FragmentContainerView. The inflate overloads load the layout and call bind. bind takes the
 * drawer directly from the root and looks up the six other views by id in a fixed order. The
 * binding is built only when all six are present; otherwise bind throws a NullPointerException
 * naming the first id it could not find.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.toolbar.BondToolbarLayout;

import com.google.android.material.tabs.TabLayout;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root by cast rather than by
   * lookup.
   */
  @NonNull
  public final DrawerLayout awlApplicationDrawerLayout;

  @NonNull
  public final BondToolbarLayout craveTvToolbarLayout;

  @NonNull
  public final FrameLayout errorViewContainer;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final FragmentContainerView layoutMiniControllerJasper;

  @NonNull
  public final FrameLayout navigationViewContainer;

  @NonNull
  public final TabLayout tabLayout;

  private MainActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout awlApplicationDrawerLayout,
      @NonNull BondToolbarLayout craveTvToolbarLayout, @NonNull FrameLayout errorViewContainer,
      @NonNull FrameLayout fragmentContent,
      @NonNull FragmentContainerView layoutMiniControllerJasper,
      @NonNull FrameLayout navigationViewContainer, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.awlApplicationDrawerLayout = awlApplicationDrawerLayout;
    this.craveTvToolbarLayout = craveTvToolbarLayout;
    this.errorViewContainer = errorViewContainer;
    this.fragmentContent = fragmentContent;
    this.layoutMiniControllerJasper = layoutMiniControllerJasper;
    this.navigationViewContainer = navigationViewContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The drawer is the root itself, so it needs no lookup and cannot cause a missing-id error.
      // A root that is not a DrawerLayout fails here with ClassCastException before any child is
      // searched.
      DrawerLayout awlApplicationDrawerLayout = (DrawerLayout) rootView;

      // Each lookup first stores its id, so the order decides what gets reported. For example, if
      // both the toolbar and tab_layout are absent, the message names crave_tv_toolbar_layout
      // because it is checked first.
      id = R.id.crave_tv_toolbar_layout;
      BondToolbarLayout craveTvToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (craveTvToolbarLayout == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      FrameLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.layout_mini_controller_jasper;
      FragmentContainerView layoutMiniControllerJasper = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiniControllerJasper == null) {
        break missingId;
      }

      id = R.id.navigation_view_container;
      FrameLayout navigationViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reaching this return means all six lookups succeeded, so every public field is non-null.
      return new MainActivityBinding((DrawerLayout) rootView, awlApplicationDrawerLayout,
          craveTvToolbarLayout, errorViewContainer, fragmentContent, layoutMiniControllerJasper,
          navigationViewContainer, tabLayout);
    }
    // id still holds the last value assigned before the break; for example, it is tab_layout when
    // only that final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
