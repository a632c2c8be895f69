package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.AvatarView;

/**
 * Holds typed references for R.layout.create_profile_success_screen. The root must be a
 * ConstraintLayout, and the done button, avatar view and nickname text are all required.
 */
public final class CreateProfileSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final AvatarView createProfileSuccessAvatarView;

  @NonNull
  public final TextView txtNickname;

  private CreateProfileSuccessScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull AvatarView createProfileSuccessAvatarView,
      @NonNull TextView txtNickname) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.createProfileSuccessAvatarView = createProfileSuccessAvatarView;
    this.txtNickname = txtNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this class given a <code>LayoutInflater</code>.
   *
   * @param inflater the inflater to use
   * @return a instance of this class
   */
  @NonNull
  public static CreateProfileSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this class given a <code>LayoutInflater</code>
   * and a parent to which you want to attach it.
   *
   * @param inflater the inflater to use
   * @param parent the parent view to which you want to attach it
   * @param attachToParent whether to perform {@link ViewGroup#addView(View)} or not
   * @return an instance of this class
   */
  @NonNull
  public static CreateProfileSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is never attached by the inflater, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.create_profile_success_screen, parent, false);
    // If attachToParent is true, parent must not be null, or this branch throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the view binding process starting from the
   * <a href="https://developer.android.com/guide/topics/resources/layout-resource">R.layout.create_profile_success_screen</a>
   * file.
   *
   * @param rootView the root view received after inflating the layout
   * @return an instance of this class
   * @throws NullPointerException if one of the views can not be found
   */
  @NonNull
  public static CreateProfileSuccessScreenBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the exception can name the missing view.
    int id;
    // Lookups run in field order, and the first one that returns null leaves the block. If both
    // btn_done and txt_nickname are missing, only btn_done appears in the error.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.create_profile_success_avatar_view;
      // The result is cast to AvatarView on assignment. A view with this id of another class
      // throws ClassCastException rather than reaching the error below.
      AvatarView createProfileSuccessAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (createProfileSuccessAvatarView == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      // The root cast is checked only after all three lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new CreateProfileSuccessScreenBinding((ConstraintLayout) rootView, btnDone,
          createProfileSuccessAvatarView, txtNickname);
    }
    // This throws NullPointerException rather than another exception type, so callers catching a
    // missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
