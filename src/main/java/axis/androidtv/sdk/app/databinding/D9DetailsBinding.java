/*
 * Binds the d9_details layout, whose only bound view is its TableLayout root. inflate creates the
 * layout and passes it to bind, which checks for null and casts without any child lookup.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class D9DetailsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * The same object as rootView, exposed under the table's own name.
   */
  @NonNull
  public final TableLayout tblD9Details;

  private D9DetailsBinding(@NonNull TableLayout rootView, @NonNull TableLayout tblD9Details) {
    this.rootView = rootView;
    this.tblD9Details = tblD9Details;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D9DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D9DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView attaches afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.d9_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D9DetailsBinding bind(@NonNull View rootView) {
    // A cast alone would let null through, because casting null succeeds in Java. This check makes
    // a null root throw instead of yielding a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TableLayout throws a ClassCastException here.
    TableLayout tblD9Details = (TableLayout) rootView;

    return new D9DetailsBinding((TableLayout) rootView, tblD9Details);
  }
}
