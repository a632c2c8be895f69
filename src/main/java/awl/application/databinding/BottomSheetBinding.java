/*
 * Wraps the inflated bottom_sheet layout, whose root is a LinearLayout, and exposes three required
 * TextViews: a title, a positive action and a negative action. Both inflate overloads inflate the
 * layout unattached, add it to the parent only on request, and then call bind. bind looks the
 * views up in the order negative action, positive action, title. It returns the binding only when
 * all three exist and otherwise throws a NullPointerException naming the first missing ID.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNegativeAction;

  @NonNull
  public final TextView txtPositiveAction;

  @NonNull
  public final TextView txtTitle;

  private BottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNegativeAction, @NonNull TextView txtPositiveAction,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtNegativeAction = txtNegativeAction;
    this.txtPositiveAction = txtPositiveAction;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind's input the sheet's own root; an attach the caller asks for happens
    // through addView.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // After a break, holds the ID whose lookup returned null.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if both actions are missing, the negative
      // action's ID is the one named.
      id = R.id.txtNegativeAction;
      TextView txtNegativeAction = ViewBindings.findChildViewById(rootView, id);
      if (txtNegativeAction == null) {
        break missingId;
      }

      id = R.id.txtPositiveAction;
      TextView txtPositiveAction = ViewBindings.findChildViewById(rootView, id);
      if (txtPositiveAction == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new BottomSheetBinding((LinearLayout) rootView, txtNegativeAction, txtPositiveAction,
          txtTitle);
    }
    // getResourceName converts the failed int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
