/*
 * Binds a custom_dialog_fragment_layout view, rooted in a LinearLayout, to three required
 * children: menuLayout and two text views. Both inflate overloads funnel into bind, which checks
 * the children in a fixed order and stops at the first one missing. Every field is final and set
 * once in the private constructor, so a binding can only come from bind.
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

/**
 * A view binding class for the layout file custom_dialog_fragment_layout.xml.
 */
public final class CustomDialogFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final AppCompatTextView subCategoryText;

  @NonNull
  public final AppCompatTextView subCategoryTitle;

  private CustomDialogFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuLayout, @NonNull AppCompatTextView subCategoryText,
      @NonNull AppCompatTextView subCategoryTitle) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.subCategoryText = subCategoryText;
    this.subCategoryTitle = subCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: menu_layout is checked first, so a layout missing both
    // menu_layout and sub_category_title reports menu_layout.
    missingId: {
      id = R.id.menu_layout;
      // findChildViewById searches below the root, so a root that is not a ViewGroup makes this
      // return null and the error names menu_layout.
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

      return new CustomDialogFragmentLayoutBinding((LinearLayout) rootView, menuLayout,
          subCategoryText, subCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
