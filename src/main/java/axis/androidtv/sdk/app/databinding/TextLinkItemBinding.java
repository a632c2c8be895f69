/*
 * Binds a layout that is a single AppCompatTextView, so the root and txtLink are the same view.
 * Because bind looks up no children, it can only fail if the view is null or of the wrong type.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class TextLinkItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtLink;

  private TextLinkItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtLink) {
    this.rootView = rootView;
    this.txtLink = txtLink;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLinkItemBinding bind(@NonNull View rootView) {
    // The only null guard in bind; the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppCompatTextView; rootView and txtLink then
    // share this one object.
    AppCompatTextView txtLink = (AppCompatTextView) rootView;

    return new TextLinkItemBinding((AppCompatTextView) rootView, txtLink);
  }
}
