/*
 * Wraps the sign-in screen's layout so callers reach its root RelativeLayout and its load progress
 * bar through typed fields instead of id lookups. Callers either inflate the layout through one of
 * the two inflate methods, which then delegate to bind, or pass an already inflated root straight
 * to bind.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoad;

  private FragmentSignInBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoad) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      return new FragmentSignInBinding((RelativeLayout) rootView, pbLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
