/*
 * Binds the selector dialog layout: a ConstraintLayout root holding a menu LinearLayout and three
 * text views for a subcategory title, its text and a bottom subtitle. inflate builds the tree and
 * passes it to bind, which finds the four children in order. bind throws at the first one that is
 * absent, naming it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class CraveSelectorDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final AppCompatTextView subCategoryText;

  @NonNull
  public final AppCompatTextView subCategoryTitle;

  @NonNull
  public final AppCompatTextView tvBottomSubtitle;

  private CraveSelectorDialogFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout menuLayout, @NonNull AppCompatTextView subCategoryText,
      @NonNull AppCompatTextView subCategoryTitle, @NonNull AppCompatTextView tvBottomSubtitle) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.subCategoryText = subCategoryText;
    this.subCategoryTitle = subCategoryTitle;
    this.tvBottomSubtitle = tvBottomSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CraveSelectorDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CraveSelectorDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. Attachment happens at addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.crave_selector_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CraveSelectorDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is menu_layout, sub_category_text, sub_category_title, then tv_bottom_subtitle;
    // the first null decides the ID named in the error.
    missingId: {
      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.sub_category_text;
      AppCompatTextView subCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryText == null) {
        break missingId;
      }

      id = R.id.sub_category_title;
      AppCompatTextView subCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryTitle == null) {
        break missingId;
      }

      // This ID comes from another package's R class rather than the app's own, so the layout must
      // use that resource for the subtitle to be found.
      id = ca.ctv.ctvgo.R.id.tv_bottom_subtitle;
      AppCompatTextView tvBottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSubtitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // four children were found.
      return new CraveSelectorDialogFragmentLayoutBinding((ConstraintLayout) rootView, menuLayout,
          subCategoryText, subCategoryTitle, tvBottomSubtitle);
    }
    // Example: if only tv_bottom_subtitle is missing, id still holds its ID here and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
