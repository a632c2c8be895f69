/*
 * Wraps the sign-in dialog button layout. inflate builds the view tree from the layout resource
 * and hands it to bind, which finds the category_btn text view under the root. Both views are kept
 * in final fields, so callers reach the button through categoryBtn and the LinearLayout through
 * getRoot.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class CraveAfterSignInDialogButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryBtn;

  private CraveAfterSignInDialogButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryBtn) {
    this.rootView = rootView;
    this.categoryBtn = categoryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CraveAfterSignInDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CraveAfterSignInDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params suited to the
    // parent's type. addView then attaches only if requested; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.crave_after_sign_in_dialog_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CraveAfterSignInDialogButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the shared error path.
    // At that point id still holds the ID that was not found.
    missingId: {
      id = R.id.category_btn;
      AppCompatTextView categoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout, even though the button was found.
      return new CraveAfterSignInDialogButtonBinding((LinearLayout) rootView, categoryBtn);
    }
    // Example: if category_btn is absent, id still equals R.id.category_btn. The message then ends
    // with that resource's full name, in package:id/category_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
