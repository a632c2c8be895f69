/*
 * Binds a custom_jump_to view, rooted in a RelativeLayout, to its one required text view
 * subCategoryNav. bind performs a single id lookup and either wraps the root and that child or
 * throws, so the binding never holds a null field.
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

/**
 * A view binding class for the layout file custom_jump_to.xml.
 */
public final class CustomJumpToBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView subCategoryNav;

  private CustomJumpToBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView subCategoryNav) {
    this.rootView = rootView;
    this.subCategoryNav = subCategoryNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomJumpToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomJumpToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; if a parent is given, its layout
    // params still shape the root.
    View root = inflater.inflate(R.layout.custom_jump_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomJumpToBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sub_category_nav;
      AppCompatTextView subCategoryNav = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryNav == null) {
        break missingId;
      }

      // Reached only after sub_category_nav was found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CustomJumpToBinding((RelativeLayout) rootView, subCategoryNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
