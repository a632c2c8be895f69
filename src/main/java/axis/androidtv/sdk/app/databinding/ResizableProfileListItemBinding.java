/*
 * Binds a profile list item that has a FrameLayout container around the profile content, next to a
 * lock image and text views for the master marker, the name and the initials. Both inflate
 * overloads inflate the layout and then call bind. bind looks up five views by id in a fixed order
 * and either returns a binding holding all of them or throws, naming the first missing one. The
 * fields are final, so each binding stays tied to the hierarchy it was built from.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ResizableProfileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfileLock;

  /**
   * The extra container lets callers reach the wrapper around the profile content directly.
   */
  @NonNull
  public final FrameLayout profileContainerLayout;

  @NonNull
  public final AppCompatTextView profileIsMaster;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final AppCompatTextView profileNameInitials;

  private ResizableProfileListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfileLock, @NonNull FrameLayout profileContainerLayout,
      @NonNull AppCompatTextView profileIsMaster, @NonNull AppCompatTextView profileName,
      @NonNull AppCompatTextView profileNameInitials) {
    this.rootView = rootView;
    this.imgProfileLock = imgProfileLock;
    this.profileContainerLayout = profileContainerLayout;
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
  public static ResizableProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResizableProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resizable_profile_list_item, parent, false);
    // addView is reached only when attachToParent is true, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResizableProfileListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so an early exit leaves id naming the view that was
    // missing; five hits in a row reach the constructor.
    missingId: {
      id = R.id.img_profile_lock;
      ImageView imgProfileLock = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileLock == null) {
        break missingId;
      }

      // The container is checked second, so a layout without it is reported by this id even if
      // later views are also missing.
      id = R.id.profile_container_layout;
      FrameLayout profileContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileContainerLayout == null) {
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

      // The root is cast to LinearLayout only after all five children are found; a root of another
      // type throws ClassCastException here.
      return new ResizableProfileListItemBinding((LinearLayout) rootView, imgProfileLock,
          profileContainerLayout, profileIsMaster, profileName, profileNameInitials);
    }
    // Turns the id left by the early exit into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
