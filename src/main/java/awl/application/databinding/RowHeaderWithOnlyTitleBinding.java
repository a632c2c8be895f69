/*
 * Holds a one-view row-header layout whose root is itself the title TextView. The root and
 * textContentRowTitle therefore refer to the same object. inflate creates the view, adds it to the
 * parent only on request, and then calls bind, which does no child lookup.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class RowHeaderWithOnlyTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textContentRowTitle;

  private RowHeaderWithOnlyTitleBinding(@NonNull TextView rootView,
      @NonNull TextView textContentRowTitle) {
    this.rootView = rootView;
    this.textContentRowTitle = textContentRowTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderWithOnlyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderWithOnlyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_header_with_only_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderWithOnlyTitleBinding bind(@NonNull View rootView) {
    // This gives a named NullPointerException for a null root. A root that is not a TextView still
    // fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed, because the title is the root view itself.
    TextView textContentRowTitle = (TextView) rootView;

    return new RowHeaderWithOnlyTitleBinding((TextView) rootView, textContentRowTitle);
  }
}
