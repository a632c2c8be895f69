/*
 * Binds a profile list item whose LinearLayout root holds a lock image and three text views for
 * the master marker, the name and the name initials. Both inflate overloads inflate the layout and
 * then call bind. bind fetches the four views by id and either returns a binding with all of them
 * or throws, naming the first one missing. A binding keeps its view references for life, so it
 * must be rebuilt if the hierarchy is replaced.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ProfileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfileLock;

  @NonNull
  public final AppCompatTextView profileIsMaster;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final AppCompatTextView profileNameInitials;

  private ProfileListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProfileLock,
      @NonNull AppCompatTextView profileIsMaster, @NonNull AppCompatTextView profileName,
      @NonNull AppCompatTextView profileNameInitials) {
    this.rootView = rootView;
    this.imgProfileLock = imgProfileLock;
    this.profileIsMaster = profileIsMaster;
    this.profileName = profileName;
    this.profileNameInitials = profileNameInitials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_list_item, parent, false);
    // When attachToParent is true, the view is added at the end of the parent's children, using
    // the layout parameters the inflater built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the view being looked up, so after an early exit it names the missing view; if all
    // four are found the method returns from inside the block.
    missingId: {
      id = R.id.img_profile_lock;
      ImageView imgProfileLock = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileLock == null) {
        break missingId;
      }

      id = R.id.profile_is_master;
      AppCompatTextView profileIsMaster = ViewBindings.findChildViewById(rootView, id);
      if (profileIsMaster == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_name_initials;
      AppCompatTextView profileNameInitials = ViewBindings.findChildViewById(rootView, id);
      if (profileNameInitials == null) {
        break missingId;
      }

      // The root is cast only after its four children have been found, so a missing child is
      // reported before a wrong root type would be.
      return new ProfileListItemBinding((LinearLayout) rootView, imgProfileLock, profileIsMaster,
          profileName, profileNameInitials);
    }
    // getResourceName gives the full name of the id, such as the profile_name entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
