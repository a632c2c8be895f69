/*
 * Binds the a5_view_holder layout, a RelativeLayout root holding a row title and a group of
 * parental-lock widgets, to final typed fields. The widgets are an arrow image, the help, message,
 * parentalLockPgTxt and toggle texts, and the toggle's own RelativeLayout. inflate builds the view
 * tree and passes its root to bind. bind resolves the seven children in a fixed order and
 * constructs the holder only when all of them are present. Any absent child stops binding with a
 * NullPointerException naming that id, so the layout must declare all seven ids.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class A5ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView parentalLockArrowDownImg;

  @NonNull
  public final AppCompatTextView parentalLockHelp;

  @NonNull
  public final AppCompatTextView parentalLockMessageTxt;

  @NonNull
  public final AppCompatTextView parentalLockPgTxt;

  @NonNull
  public final AppCompatTextView parentalLockToggle;

  /**
   * A nested RelativeLayout found by id like the other children. It is separate from rootView,
   * which is reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout parentalLockToggleLayout;

  @NonNull
  public final AppCompatTextView txtRowTitle;

  private A5ViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView parentalLockArrowDownImg, @NonNull AppCompatTextView parentalLockHelp,
      @NonNull AppCompatTextView parentalLockMessageTxt,
      @NonNull AppCompatTextView parentalLockPgTxt, @NonNull AppCompatTextView parentalLockToggle,
      @NonNull RelativeLayout parentalLockToggleLayout, @NonNull AppCompatTextView txtRowTitle) {
    this.rootView = rootView;
    this.parentalLockArrowDownImg = parentalLockArrowDownImg;
    this.parentalLockHelp = parentalLockHelp;
    this.parentalLockMessageTxt = parentalLockMessageTxt;
    this.parentalLockPgTxt = parentalLockPgTxt;
    this.parentalLockToggle = parentalLockToggle;
    this.parentalLockToggleLayout = parentalLockToggleLayout;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A5ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A5ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives this layout's root view and not the
    // parent.
    View root = inflater.inflate(R.layout.a5_view_holder, parent, false);
    // Manual attach. A null parent together with a true flag throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A5ViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null, so only one id is ever reported. If both
    // parental_lock_help and txt_row_title were absent, the message would name parental_lock_help,
    // because it is checked earlier.
    missingId: {
      id = R.id.parental_lock_arrow_down_img;
      ImageView parentalLockArrowDownImg = ViewBindings.findChildViewById(rootView, id);
      if (parentalLockArrowDownImg == null) {
        break missingId;
      }

      id = R.id.parental_lock_help;
      AppCompatTextView parentalLockHelp = ViewBindings.findChildViewById(rootView, id);
      if (parentalLockHelp == null) {
        break missingId;
      }

      id = R.id.parental_lock_message_txt;
      AppCompatTextView parentalLockMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (parentalLockMessageTxt == null) {
        break missingId;
      }

      id = R.id.parental_lock_pg_txt;
      AppCompatTextView parentalLockPgTxt = ViewBindings.findChildViewById(rootView, id);
      if (parentalLockPgTxt == null) {
        break missingId;
      }

      id = R.id.parental_lock_toggle;
      AppCompatTextView parentalLockToggle = ViewBindings.findChildViewById(rootView, id);
      if (parentalLockToggle == null) {
        break missingId;
      }

      id = R.id.parental_lock_toggle_layout;
      RelativeLayout parentalLockToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentalLockToggleLayout == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      AppCompatTextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException at this point instead of during the lookups.
      return new A5ViewHolderBinding((RelativeLayout) rootView, parentalLockArrowDownImg,
          parentalLockHelp, parentalLockMessageTxt, parentalLockPgTxt, parentalLockToggle,
          parentalLockToggleLayout, txtRowTitle);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
