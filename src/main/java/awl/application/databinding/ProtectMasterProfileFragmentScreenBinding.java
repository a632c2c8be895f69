/*
 * Binds the protect-master-profile screen layout to typed view references. inflate builds the view
 * tree from R.layout.protect_master_profile_fragment_screen and hands it to bind. bind looks up
 * seven required child views by ID and wraps them together with the ScrollView root. Lookups run
 * in a fixed order, and the first one that fails throws a NullPointerException naming that ID, so
 * a partly filled binding is never returned. Both inflate overloads end in bind, so every instance
 * has passed the same checks.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.AvatarView;
import awl.application.widget.InformationalTextLayout;
import awl.application.widget.PasscodeEditTextLayout;

public final class ProtectMasterProfileFragmentScreenBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ScrollView only after all seven lookups
   * succeed, so a layout whose top element is another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final PasscodeEditTextLayout edtCreatePasscode;

  @NonNull
  public final InformationalTextLayout layoutWarningMessage;

  @NonNull
  public final SwitchCompat switchPasscode;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtProtect;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child reference for null.
   */
  private ProtectMasterProfileFragmentScreenBinding(@NonNull ScrollView rootView,
      @NonNull AvatarView avatarView, @NonNull Button btnNext,
      @NonNull PasscodeEditTextLayout edtCreatePasscode,
      @NonNull InformationalTextLayout layoutWarningMessage,
      @NonNull SwitchCompat switchPasscode, @NonNull TextView txtNickname,
      @NonNull TextView txtProtect) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnNext = btnNext;
    this.edtCreatePasscode = edtCreatePasscode;
    this.layoutWarningMessage = layoutWarningMessage;
    this.switchPasscode = switchPasscode;
    this.txtNickname = txtNickname;
    this.txtProtect = txtProtect;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtectMasterProfileFragmentScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtectMasterProfileFragmentScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here. The inflater uses parent to build layout params for
    // the root, the attach happens separately below, and the returned view is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.protect_master_profile_fragment_screen, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtectMasterProfileFragmentScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this labeled
    // block, so the code after it can report exactly which ID was missing.
    missingId: {
      id = R.id.avatar_view;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_create_passcode;
      PasscodeEditTextLayout edtCreatePasscode = ViewBindings.findChildViewById(rootView, id);
      if (edtCreatePasscode == null) {
        break missingId;
      }

      id = R.id.layout_warning_message;
      InformationalTextLayout layoutWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarningMessage == null) {
        break missingId;
      }

      id = R.id.switch_passcode;
      SwitchCompat switchPasscode = ViewBindings.findChildViewById(rootView, id);
      if (switchPasscode == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_protect;
      TextView txtProtect = ViewBindings.findChildViewById(rootView, id);
      if (txtProtect == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ProtectMasterProfileFragmentScreenBinding((ScrollView) rootView, avatarView,
          btnNext, edtCreatePasscode, layoutWarningMessage, switchPasscode, txtNickname,
          txtProtect);
    }
    // id still holds the ID of the failed lookup. For example, if the next button is missing, the
    // avatar lookup succeeds, id is left at R.id.btn_next, and getResourceName returns a
    // package:type/entry name ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
