/*
 * Binds the views of a profile-name entry screen inside a FrameLayout root to typed final fields.
 * inflate creates the tree from the layout and passes its root to bind, which finds five required
 * views in order, or throws a NullPointerException naming the first missing id. The text field,
 * the validation message and the back and next controls all come from this one lookup pass.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentCraveIapCreateProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnPrevious;

  /**
   * The editable field for the profile name; the binding only exposes it and reads or checks
   * nothing itself.
   */
  @NonNull
  public final EditText etxtProfileName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtInvalidNickname;

  /**
   * Private, so every instance comes from bind with all five views already null-checked.
   */
  private FragmentCraveIapCreateProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull AppCompatTextView btnPrevious,
      @NonNull EditText etxtProfileName, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView txtInvalidNickname) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.etxtProfileName = etxtProfileName;
    this.progressBar = progressBar;
    this.txtInvalidNickname = txtInvalidNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCraveIapCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCraveIapCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which bind needs; attaching
    // happens next, and only on request.
    View root = inflater.inflate(R.layout.fragment_crave_iap_create_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCraveIapCreateProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw below can report exactly which view was absent.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      AppCompatTextView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.etxt_profile_name;
      EditText etxtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etxtProfileName == null) {
        break missingId;
      }

      // The progress bar's id belongs to another package's R class, unlike the other ids here.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_invalid_nickname;
      AppCompatTextView txtInvalidNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidNickname == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentCraveIapCreateProfileBinding((FrameLayout) rootView, btnNext, btnPrevious,
          etxtProfileName, progressBar, txtInvalidNickname);
    }
    // The first missing view in lookup order is the one named, for example etxt_profile_name when
    // both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
