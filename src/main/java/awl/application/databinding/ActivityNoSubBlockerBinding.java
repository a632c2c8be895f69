/*
 * Binds the no-subscription blocker layout to typed references for its toolbar and its fragment
 * container. Both inflate overloads end in bind, and callers can also pass an already inflated
 * root straight to bind. bind looks up every required child by id before it builds the object. A
 * finished instance therefore never holds a null view, and a layout that lacks a child fails right
 * away with the missing id named.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.toolbar.BondToolbarLayout;

public final class ActivityNoSubBlockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BondToolbarLayout craveTvToolbarLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityNoSubBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BondToolbarLayout craveTvToolbarLayout,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.craveTvToolbarLayout = craveTvToolbarLayout;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoSubBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoSubBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // The next lines do the attaching, and they need a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_no_sub_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoSubBlockerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.crave_tv_toolbar_layout;
      // Lookups run in field order, so if both children are absent, only the toolbar id is
      // reported.
      BondToolbarLayout craveTvToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (craveTvToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityNoSubBlockerBinding((ConstraintLayout) rootView, craveTvToolbarLayout,
          fragmentContainerView);
    }
    // Reached only after a failed lookup. If the toolbar is found but fragment_container_view is
    // not, id still holds R.id.fragment_container_view, and that resource's full name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
