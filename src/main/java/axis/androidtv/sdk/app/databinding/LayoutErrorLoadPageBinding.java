/*
 * Binds the page-load error layout, a LinearLayout root containing an OK text view. Both inflate
 * overloads end in bind, which needs the root to be a LinearLayout and the ok_button child to be
 * present.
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

public final class LayoutErrorLoadPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLoadPageLayout;

  @NonNull
  public final AppCompatTextView okButton;

  private LayoutErrorLoadPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLoadPageLayout, @NonNull AppCompatTextView okButton) {
    this.rootView = rootView;
    this.errorLoadPageLayout = errorLoadPageLayout;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorLoadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorLoadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply. The view is added to it
    // afterwards, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_error_load_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorLoadPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // errorLoadPageLayout is the root itself, so this field and getRoot return the same
      // LinearLayout. A root of any other type throws ClassCastException here.
      LinearLayout errorLoadPageLayout = (LinearLayout) rootView;

      id = R.id.ok_button;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new LayoutErrorLoadPageBinding((LinearLayout) rootView, errorLoadPageLayout,
          okButton);
    }
    // Reached only when ok_button was not found, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
