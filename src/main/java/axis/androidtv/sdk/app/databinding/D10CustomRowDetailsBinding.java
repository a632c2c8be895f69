/*
 * Binds a d10_custom_row_details view, whose root is a TableRow, to four required text views
 * arranged as left and right name and value pairs. bind looks each one up by id in a fixed order
 * and throws a NullPointerException naming the first one absent. Otherwise the private constructor
 * stores all four with the root, and no field can be null or reassigned after bind returns.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * A view binding class for the layout file d10_custom_row_details.xml.
 */
public final class D10CustomRowDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as TableRow rather than plain View.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatTextView txtFieldNameLeft;

  @NonNull
  public final AppCompatTextView txtFieldNameRight;

  @NonNull
  public final AppCompatTextView txtFieldValueLeft;

  @NonNull
  public final AppCompatTextView txtFieldValueRight;

  private D10CustomRowDetailsBinding(@NonNull TableRow rootView,
      @NonNull AppCompatTextView txtFieldNameLeft, @NonNull AppCompatTextView txtFieldNameRight,
      @NonNull AppCompatTextView txtFieldValueLeft,
      @NonNull AppCompatTextView txtFieldValueRight) {
    this.rootView = rootView;
    this.txtFieldNameLeft = txtFieldNameLeft;
    this.txtFieldNameRight = txtFieldNameRight;
    this.txtFieldValueLeft = txtFieldValueLeft;
    this.txtFieldValueRight = txtFieldValueRight;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static D10CustomRowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D10CustomRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the parent supply layout params
    // while the row stays detached until the addView below.
    View root = inflater.inflate(R.layout.d10_custom_row_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D10CustomRowDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run name_left, name_right, value_left, value_right. With only the two right-hand
    // views missing, the message names txt_field_name_right because it comes first.
    missingId: {
      id = R.id.txt_field_name_left;
      AppCompatTextView txtFieldNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldNameLeft == null) {
        break missingId;
      }

      id = R.id.txt_field_name_right;
      AppCompatTextView txtFieldNameRight = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldNameRight == null) {
        break missingId;
      }

      id = R.id.txt_field_value_left;
      AppCompatTextView txtFieldValueLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldValueLeft == null) {
        break missingId;
      }

      id = R.id.txt_field_value_right;
      AppCompatTextView txtFieldValueRight = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldValueRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a TableRow; it runs only after all
      // four lookups succeed.
      return new D10CustomRowDetailsBinding((TableRow) rootView, txtFieldNameLeft,
          txtFieldNameRight, txtFieldValueLeft, txtFieldValueRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
