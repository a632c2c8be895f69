/*
 * Binds the channel access activity layout. inflate builds the view tree from
 * R.layout.channel_access_activity_layout, adds it to a parent when asked, and passes the root to
 * bind. bind looks up the frame container and the toolbar by id and wraps them, together with the
 * ConstraintLayout root, in a holder whose fields are final. If a child is missing, bind throws an
 * exception that names the first absent id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.toolbar.BondToolbarLayout;

public final class ChannelAccessActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout accessContainer;

  @NonNull
  public final BondToolbarLayout craveTvToolbarLayout;

  private ChannelAccessActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout accessContainer, @NonNull BondToolbarLayout craveTvToolbarLayout) {
    this.rootView = rootView;
    this.accessContainer = accessContainer;
    this.craveTvToolbarLayout = craveTvToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelAccessActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelAccessActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout params and
    // the view is added by hand below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.channel_access_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelAccessActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view, which the message after the block reports.
    missingId: {
      id = R.id.access_container;
      FrameLayout accessContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessContainer == null) {
        break missingId;
      }

      id = R.id.crave_tv_toolbar_layout;
      BondToolbarLayout craveTvToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (craveTvToolbarLayout == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ChannelAccessActivityLayoutBinding((ConstraintLayout) rootView, accessContainer,
          craveTvToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
