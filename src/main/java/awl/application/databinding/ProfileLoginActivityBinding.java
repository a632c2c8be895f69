/*
 * Binds the profile login activity layout: a toolbar layout and a FrameLayout with the ID
 * fragment_content, both under a LinearLayout root. bind requires both children and throws naming
 * the first one absent. The two inflate overloads only create the root and pass it on.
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
import awl.application.widget.toolbar.BondToolbarLayout;

public final class ProfileLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BondToolbarLayout craveTvToolbarLayout;

  @NonNull
  public final FrameLayout fragmentContent;

  private ProfileLoginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BondToolbarLayout craveTvToolbarLayout, @NonNull FrameLayout fragmentContent) {
    this.rootView = rootView;
    this.craveTvToolbarLayout = craveTvToolbarLayout;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached, ready to be set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. A true attachToParent requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.profile_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked before the frame, so if both are missing the error names
    // crave_tv_toolbar_layout.
    missingId: {
      id = R.id.crave_tv_toolbar_layout;
      BondToolbarLayout craveTvToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (craveTvToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // The cast of the root is unchecked and throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ProfileLoginActivityBinding((LinearLayout) rootView, craveTvToolbarLayout,
          fragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
