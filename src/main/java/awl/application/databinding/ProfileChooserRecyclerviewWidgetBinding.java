/*
 * Binds the list widget layout, whose RelativeLayout root holds one RecyclerView of profile
 * choices. inflate creates the root and hands it to bind. bind requires the list somewhere below
 * the root and otherwise throws with the missing ID's resource name.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ProfileChooserRecyclerviewWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWidgetProfileChooser;

  private ProfileChooserRecyclerviewWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWidgetProfileChooser) {
    this.rootView = rootView;
    this.rvWidgetProfileChooser = rvWidgetProfileChooser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileChooserRecyclerviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileChooserRecyclerviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params. Attaching happens below, so bind receives
    // the root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_chooser_recyclerview_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileChooserRecyclerviewWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming the list, and the error path turns that ID
    // into a readable resource name.
    missingId: {
      id = R.id.rv_widget_profile_chooser;
      RecyclerView rvWidgetProfileChooser = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetProfileChooser == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a RelativeLayout throws
      // ClassCastException here.
      return new ProfileChooserRecyclerviewWidgetBinding((RelativeLayout) rootView,
          rvWidgetProfileChooser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
