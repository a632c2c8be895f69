/*
 * Binds the list_item_people layout, a LinearLayout holding a profile name text and a text for the
 * name initials. inflate builds the row and passes it to bind. bind finds both texts and throws a
 * NullPointerException naming whichever id it could not find first.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ListItemPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final AppCompatTextView txtNameInitials;

  private ListItemPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView profileName, @NonNull AppCompatTextView txtNameInitials) {
    this.rootView = rootView;
    this.profileName = profileName;
    this.txtNameInitials = txtNameInitials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately, so bind always
    // receives the inflated LinearLayout.
    View root = inflater.inflate(R.layout.list_item_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Recording id before each lookup lets the code after this block report exactly which child
    // was missing.
    missingId: {
      id = R.id.profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.txt_name_initials;
      AppCompatTextView txtNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtNameInitials == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here.
      return new ListItemPeopleBinding((LinearLayout) rootView, profileName, txtNameInitials);
    }
    // For example, if profile_name is absent, the message names profile_name and txt_name_initials
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
