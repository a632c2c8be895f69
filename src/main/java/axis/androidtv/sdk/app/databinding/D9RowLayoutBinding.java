/*
 * Wraps a row layout whose RelativeLayout root holds an included details section and a title text
 * view, and gives typed access to both. Either inflate method builds the view tree and hands it to
 * bind. bind finds each required child by id and throws if one is absent, so a returned binding
 * always holds non-null views.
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

public final class D9RowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final RelativeLayout d9RowLayout;

  /**
   * Nested binding over the included details view, so its children are reached through this field.
   */
  @NonNull
  public final D9DetailsBinding details;

  @NonNull
  public final AppCompatTextView txtRowTitle;

  private D9RowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout d9RowLayout,
      @NonNull D9DetailsBinding details, @NonNull AppCompatTextView txtRowTitle) {
    this.rootView = rootView;
    this.d9RowLayout = d9RowLayout;
    this.details = details;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D9RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D9RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the view is
    // attached by hand below. A null parent with attachToParent true throws NullPointerException
    // in addView.
    View root = inflater.inflate(R.layout.d9_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D9RowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      RelativeLayout d9RowLayout = (RelativeLayout) rootView;

      id = R.id.details;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      D9DetailsBinding binding_details = D9DetailsBinding.bind(details);

      id = R.id.txt_row_title;
      AppCompatTextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new D9RowLayoutBinding((RelativeLayout) rootView, d9RowLayout, binding_details,
          txtRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
