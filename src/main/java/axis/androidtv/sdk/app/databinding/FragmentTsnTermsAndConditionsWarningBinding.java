/*
 * Binds a small yes/no warning layout whose root is a RelativeLayout to its two text buttons.
 * inflate builds the tree from the layout resource and hands its root to bind. bind finds btn_no
 * and then btn_yes by id and fails with a NullPointerException naming whichever is missing first.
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

public final class FragmentTsnTermsAndConditionsWarningBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so getRoot returns that type rather than the
   * ConstraintLayout used by other screens.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  private FragmentTsnTermsAndConditionsWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNo, @NonNull AppCompatTextView btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsnTermsAndConditionsWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsnTermsAndConditionsWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; addView below attaches it when asked, so
    // bind receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_tsn_terms_and_conditions_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsnTermsAndConditionsWarningBinding bind(@NonNull View rootView) {
    int id;
    // Either lookup returning null breaks to the exception, with id identifying which button was
    // missing.
    missingId: {
      id = R.id.btn_no;
      AppCompatTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or ClassCastException
      // is thrown here.
      return new FragmentTsnTermsAndConditionsWarningBinding((RelativeLayout) rootView, btnNo,
          btnYes);
    }
    // Converts the id of the missing button into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
