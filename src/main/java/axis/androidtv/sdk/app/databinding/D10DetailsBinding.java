/*
 * Binds a d10_details view whose root is a TableLayout. The layout has no required children, so
 * bind only checks for null and casts.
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

/**
 * A view binding class for the layout file d10_details.xml.
 */
public final class D10DetailsBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Same object as rootView; it is the only public view in this binding.
   */
  @NonNull
  public final TableLayout tblD10Details;

  private D10DetailsBinding(@NonNull TableLayout rootView, @NonNull TableLayout tblD10Details) {
    this.rootView = rootView;
    this.tblD10Details = tblD10Details;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D10DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D10DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d10_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called by D10RowLayoutBinding.bind on its details child, so that child must be a
   * TableLayout.
   */
  @NonNull
  public static D10DetailsBinding bind(@NonNull View rootView) {
    // Unlike the id lookups elsewhere, the only failure here is a null root, reported with the
    // message rootView. A root that is not a TableLayout instead fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TableLayout tblD10Details = (TableLayout) rootView;

    return new D10DetailsBinding((TableLayout) rootView, tblD10Details);
  }
}
