/*
 * Wraps an inflated language row with a ConstraintLayout root, a checkmark image and a language
 * text view. bind looks up the two children by ID and throws with the first missing ID. It does
 * not search for slvLy; it takes it from the root itself. Both inflate overloads end in bind, so
 * all construction paths share these checks.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class SelectableLanguageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView slvCheckmark;

  @NonNull
  public final TextView slvLanguage;

  @NonNull
  public final ConstraintLayout slvLy;

  private SelectableLanguageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView slvCheckmark, @NonNull TextView slvLanguage,
      @NonNull ConstraintLayout slvLy) {
    this.rootView = rootView;
    this.slvCheckmark = slvCheckmark;
    this.slvLanguage = slvLanguage;
    this.slvLy = slvLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectableLanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectableLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request. A true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.selectable_language_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectableLanguageViewBinding bind(@NonNull View rootView) {
    int id;
    // The checkmark is looked up before the language text, so when both are missing, the error
    // names slv_checkmark.
    missingId: {
      id = R.id.slv_checkmark;
      ImageView slvCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (slvCheckmark == null) {
        break missingId;
      }

      id = R.id.slv_language;
      TextView slvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (slvLanguage == null) {
        break missingId;
      }

      // slvLy is taken from the root itself rather than searched for, so slvLy and getRoot()
      // return the same object.
      ConstraintLayout slvLy = (ConstraintLayout) rootView;

      return new SelectableLanguageViewBinding((ConstraintLayout) rootView, slvCheckmark,
          slvLanguage, slvLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
