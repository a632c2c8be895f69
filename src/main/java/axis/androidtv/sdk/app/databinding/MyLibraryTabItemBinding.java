/*
 * Wraps a layout whose root is a single AppCompatTextView and exposes that view both as the root
 * and as txtLink. inflate creates the view and passes it to bind, which needs no child lookups
 * because the text view is the whole layout.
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

public final class MyLibraryTabItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtLink;

  private MyLibraryTabItemBinding(@NonNull AppCompatTextView rootView,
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
  public static MyLibraryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLibraryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the text view itself; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.my_library_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLibraryTabItemBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast below and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtLink and rootView are the same object; a root of any other type fails here with
    // ClassCastException.
    AppCompatTextView txtLink = (AppCompatTextView) rootView;

    return new MyLibraryTabItemBinding((AppCompatTextView) rootView, txtLink);
  }
}
