/*
 * Wraps a dialog layout whose root is a ConstraintLayout holding one LinearLayout and two text
 * views, and keeps each child in a final field. Both inflate overloads end in bind, which looks up
 * every child by id and builds the instance only when all three are found. A caller holding an
 * instance can therefore use each field without a null check.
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

public final class DialogCraveAfterSignInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final AppCompatTextView subCategoryText;

  @NonNull
  public final AppCompatTextView subCategoryTitle;

  private DialogCraveAfterSignInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout menuLayout, @NonNull AppCompatTextView subCategoryText,
      @NonNull AppCompatTextView subCategoryTitle) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.subCategoryText = subCategoryText;
    this.subCategoryTitle = subCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCraveAfterSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout params, and
   * then adds the root itself. The parent must be non-null whenever attachToParent is true, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static DialogCraveAfterSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_crave_after_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCraveAfterSignInLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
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

      // Throws ClassCastException when rootView is not a ConstraintLayout, even though all three
      // children were found.
      return new DialogCraveAfterSignInLayoutBinding((ConstraintLayout) rootView, menuLayout,
          subCategoryText, subCategoryTitle);
    }
    // Reached only through a break, so the message names the first absent view in lookup order.
    // With both text views missing it reports sub_category_text, not sub_category_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
