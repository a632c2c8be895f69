/*
 * Binds a view-holder row layout, rooted at a RelativeLayout, to a heading, subheading, item-count
 * title and sub-category navigation text. The root is also exposed as backgroundView. inflate
 * builds the tree and passes its root to bind. bind casts the root for backgroundView, looks up
 * the four text views by id, and throws a NullPointerException naming the first absent one.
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

public final class H10ViewholderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final AppCompatTextView subCategoryNav;

  @NonNull
  public final AppCompatTextView txtHeading;

  @NonNull
  public final AppCompatTextView txtItemCountTitle;

  @NonNull
  public final AppCompatTextView txtSubHeading;

  /**
   * Receives the root twice, as rootView and backgroundView; called only from bind once all four
   * text views were found.
   */
  private H10ViewholderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundView, @NonNull AppCompatTextView subCategoryNav,
      @NonNull AppCompatTextView txtHeading, @NonNull AppCompatTextView txtItemCountTitle,
      @NonNull AppCompatTextView txtSubHeading) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.subCategoryNav = subCategoryNav;
    this.txtHeading = txtHeading;
    this.txtItemCountTitle = txtItemCountTitle;
    this.txtSubHeading = txtSubHeading;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H10ViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H10ViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through the explicit addView, so
    // the binding always wraps the row's own root.
    View root = inflater.inflate(R.layout.h10_viewholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H10ViewholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast from the root, so this step cannot fail with a missing id; if the root is
      // not a RelativeLayout it throws ClassCastException before any lookup.
      RelativeLayout backgroundView = (RelativeLayout) rootView;

      // From here on, each failed lookup breaks out with id left set to the text view that was not
      // found.
      id = R.id.sub_category_nav;
      AppCompatTextView subCategoryNav = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryNav == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_item_count_title;
      AppCompatTextView txtItemCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCountTitle == null) {
        break missingId;
      }

      id = R.id.txt_sub_heading;
      AppCompatTextView txtSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeading == null) {
        break missingId;
      }

      return new H10ViewholderLayoutBinding((RelativeLayout) rootView, backgroundView,
          subCategoryNav, txtHeading, txtItemCountTitle, txtSubHeading);
    }
    // Reports the missing text view by its full resource name, for example the one whose id is
    // txt_item_count_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
