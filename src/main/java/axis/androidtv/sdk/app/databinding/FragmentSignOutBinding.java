/*
 * Binds the sign-out layout: a RelativeLayout root with a progress bar and two text views. bind
 * checks the three child ids in turn and stores the root twice, once as the private rootView and
 * once as the public signOutLayout. Callers inflate through either inflate method or pass an
 * inflated root to bind.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentSignOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final AppCompatTextView signOutCancelText;

  /**
   * Same object as the private rootView, exposed publicly under its layout id.
   */
  @NonNull
  public final RelativeLayout signOutLayout;

  @NonNull
  public final AppCompatTextView signOutText;

  private FragmentSignOutBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoad,
      @NonNull AppCompatTextView signOutCancelText, @NonNull RelativeLayout signOutLayout,
      @NonNull AppCompatTextView signOutText) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
    this.signOutCancelText = signOutCancelText;
    this.signOutLayout = signOutLayout;
    this.signOutText = signOutText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      // Reached only when pb_load was found; a missing cancel text reports sign_out_cancel_text,
      // and sign_out_text is then never checked.
      id = R.id.sign_out_cancel_text;
      AppCompatTextView signOutCancelText = ViewBindings.findChildViewById(rootView, id);
      if (signOutCancelText == null) {
        break missingId;
      }

      // No lookup or null check here: this view is the root itself, so it is cast and cannot be
      // missing; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout signOutLayout = (RelativeLayout) rootView;

      id = R.id.sign_out_text;
      AppCompatTextView signOutText = ViewBindings.findChildViewById(rootView, id);
      if (signOutText == null) {
        break missingId;
      }

      return new FragmentSignOutBinding((RelativeLayout) rootView, pbLoad, signOutCancelText,
          signOutLayout, signOutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
