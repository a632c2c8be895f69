/*
 * Binds the ah2_view_holder layout to typed fields, with the same RelativeLayout root and the same
 * two child ids as Ah1ViewHolderBinding. inflate creates the view tree, and bind checks
 * btn_switch_profile and then txt_profile_name. bind returns the holder when both are found, or
 * throws a NullPointerException naming the first absent id. accountHeaderLayout and getRoot both
 * return the root view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class Ah2ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountHeaderLayout;

  @NonNull
  public final AppCompatTextView btnSwitchProfile;

  @NonNull
  public final AppCompatTextView txtProfileName;

  private Ah2ViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountHeaderLayout, @NonNull AppCompatTextView btnSwitchProfile,
      @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.accountHeaderLayout = accountHeaderLayout;
    this.btnSwitchProfile = btnSwitchProfile;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ah2ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ah2ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done below so that bind always sees this
    // layout's root.
    View root = inflater.inflate(R.layout.ah2_view_holder, parent, false);
    // A null parent combined with a true flag throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ah2ViewHolderBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root of another type fails with ClassCastException before
    // any id is checked.
    RelativeLayout accountHeaderLayout = (RelativeLayout) rootView;

    int id;
    // Because id is set before each lookup, a break leaves it on the first absent child. For
    // example, if btn_switch_profile is absent, the message names it and txt_profile_name is never
    // searched.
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

      return new Ah2ViewHolderBinding((RelativeLayout) rootView, accountHeaderLayout,
          btnSwitchProfile, txtProfileName);
    }
    // Resolves the id kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
