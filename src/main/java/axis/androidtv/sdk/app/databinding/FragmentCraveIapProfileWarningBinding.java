/*
 * Binds a small layout under a ConstraintLayout root into final fields: three text views plus one
 * text view named as a button. Callers use inflate, which hands the inflated root to bind, or call
 * bind on a root they already have. bind returns a complete binding or throws for the first id it
 * cannot find.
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

public final class FragmentCraveIapProfileWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCreate;

  @NonNull
  public final AppCompatTextView txtContent1;

  @NonNull
  public final AppCompatTextView txtContent2;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  /**
   * Private, so only a bind call in which all four lookups succeeded can create an instance.
   */
  private FragmentCraveIapProfileWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCreate, @NonNull AppCompatTextView txtContent1,
      @NonNull AppCompatTextView txtContent2, @NonNull AppCompatTextView txtMainTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.txtContent1 = txtContent1;
    this.txtContent2 = txtContent2;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraveIapProfileWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraveIapProfileWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, and the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_crave_iap_profile_warning, parent, false);
    // A parent must be supplied when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCraveIapProfileWarningBinding bind(@NonNull View rootView) {

    int id;
    // A missing view breaks out of this block, with id still holding the id that was looked up
    // last.
    missingId: {
      id = R.id.btn_create;
      AppCompatTextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.txt_content_1;
      AppCompatTextView txtContent1 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txt_content_2;
      AppCompatTextView txtContent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentCraveIapProfileWarningBinding((ConstraintLayout) rootView, btnCreate,
          txtContent1, txtContent2, txtMainTitle);
    }
    // Example: if btn_create and txt_content_1 are found but txt_content_2 is not, the message
    // names txt_content_2 and txt_main_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
