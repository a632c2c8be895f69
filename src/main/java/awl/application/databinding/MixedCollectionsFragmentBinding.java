/*
 * Gives typed access to the mixed_collections_fragment layout: a LinearLayout root holding a
 * FrameLayout container and a MixedCollectionsTabLayout. Either inflate overload creates the
 * layout and hands its root to bind. bind resolves the two children by ID, in order, and throws a
 * NullPointerException naming the first one it cannot find, so a binding exists only when both
 * children are present.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.collections.mixed.MixedCollectionsTabLayout;

public final class MixedCollectionsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutMixedCollectionsFragmentContainer;

  @NonNull
  public final MixedCollectionsTabLayout tabLayoutMixedCollections;

  private MixedCollectionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutMixedCollectionsFragmentContainer,
      @NonNull MixedCollectionsTabLayout tabLayoutMixedCollections) {
    this.rootView = rootView;
    this.layoutMixedCollectionsFragmentContainer = layoutMixedCollectionsFragmentContainer;
    this.tabLayoutMixedCollections = tabLayoutMixedCollections;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedCollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedCollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind gets the layout root and not the
    // parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.mixed_collections_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedCollectionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked before the tab layout. If both are missing, the exception names the
    // container, because the first break leaves id set to
    // R.id.layout_mixed_collections_fragment_container.
    missingId: {
      id = R.id.layout_mixed_collections_fragment_container;
      FrameLayout layoutMixedCollectionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMixedCollectionsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout_mixed_collections;
      MixedCollectionsTabLayout tabLayoutMixedCollections = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMixedCollections == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new MixedCollectionsFragmentBinding((LinearLayout) rootView,
          layoutMixedCollectionsFragmentContainer, tabLayoutMixedCollections);
    }
    // This is reached only through a break. id then holds the missing view's ID, which is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
