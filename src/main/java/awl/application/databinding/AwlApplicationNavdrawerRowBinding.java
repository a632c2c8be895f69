/*
 * Wraps the inflated awl_application_navdrawer_row layout, whose root is a ConstraintLayout, and
 * exposes its single required TextView child. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and then call bind. bind looks the TextView
 * up by ID and builds the instance. If that view is absent, bind throws a NullPointerException
 * naming the ID's resource.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class AwlApplicationNavdrawerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awlApplicationNavdrawerRowText;

  private AwlApplicationNavdrawerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awlApplicationNavdrawerRowText) {
    this.rootView = rootView;
    this.awlApplicationNavdrawerRowText = awlApplicationNavdrawerRowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlApplicationNavdrawerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no container resolves the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlApplicationNavdrawerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root; an attach the caller asks for is done
    // by addView, so bind never receives the parent.
    View root = inflater.inflate(R.layout.awl_application_navdrawer_row, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlApplicationNavdrawerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.awl_application_navdrawer_row_text;
      TextView awlApplicationNavdrawerRowText = ViewBindings.findChildViewById(rootView, id);
      if (awlApplicationNavdrawerRowText == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AwlApplicationNavdrawerRowBinding((ConstraintLayout) rootView,
          awlApplicationNavdrawerRowText);
    }
    // getResourceName expands the int ID into its full resource name so that the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
