/*
 * Binds the activity_abstract_modal layout to a typed holder. inflate builds the view tree from
 * that layout and passes it to bind, which looks up the one required child,
 * blurred_dialog_container, and wraps it together with the root. A caller that already has an
 * inflated root can pass it straight to bind.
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

public final class ActivityAbstractModalBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blurredDialogContainer;

  private ActivityAbstractModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout blurredDialogContainer) {
    this.rootView = rootView;
    this.blurredDialogContainer = blurredDialogContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbstractModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbstractModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater read layout parameters from parent
    // while still returning the inflated view itself; attaching here would make inflate return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_abstract_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbstractModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurred_dialog_container;
      FrameLayout blurredDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (blurredDialogContainer == null) {
        break missingId;
      }

      return new ActivityAbstractModalBinding((ConstraintLayout) rootView, blurredDialogContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
