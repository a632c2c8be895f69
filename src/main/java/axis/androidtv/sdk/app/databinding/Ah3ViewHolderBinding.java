/*
 * Binds the ah3_view_holder layout, a ConstraintLayout root with a switch-profile text button and
 * a profile-name text, to typed fields. inflate builds the view tree and passes its root to bind.
 * bind requires both texts and throws a NullPointerException naming the first one absent. Unlike
 * the RelativeLayout header bindings, the root has no extra public field and is reached only
 * through getRoot.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class Ah3ViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSwitchProfile;

  @NonNull
  public final AppCompatTextView txtProfileName;

  private Ah3ViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSwitchProfile, @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.btnSwitchProfile = btnSwitchProfile;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ah3ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ah3ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the ConstraintLayout root. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.ah3_view_holder, parent, false);
    // Passing true requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ah3ViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the missing child. For example, a
    // layout lacking txt_profile_name yields a message naming txt_profile_name.
    missingId: {
      id = R.id.btn_switch_profile;
      AppCompatTextView btnSwitchProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchProfile == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new Ah3ViewHolderBinding((ConstraintLayout) rootView, btnSwitchProfile, txtProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
