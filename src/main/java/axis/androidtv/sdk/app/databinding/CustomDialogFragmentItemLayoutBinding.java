/*
 * Binds a custom_dialog_fragment_item_layout view, rooted in a LinearLayout, to its single
 * required child categoryBtn. inflate builds the view from the layout resource and hands it to
 * bind. bind throws a NullPointerException naming category_btn when that child is absent.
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
 * A view binding class for the layout file custom_dialog_fragment_item_layout.xml.
 */
public final class CustomDialogFragmentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryBtn;

  private CustomDialogFragmentItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CustomDialogFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; the view is added afterwards by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_fragment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogFragmentItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_btn;
      AppCompatTextView categoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // category_btn was found.
      return new CustomDialogFragmentItemLayoutBinding((LinearLayout) rootView, categoryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
