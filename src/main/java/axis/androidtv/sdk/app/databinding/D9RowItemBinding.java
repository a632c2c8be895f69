/*
 * Binds the d9_row_item layout, a TableRow holding two text views for a role and its details.
 * inflate creates the row and passes the root to bind, which resolves both text views by id and
 * throws a NullPointerException naming the first one missing. The private constructor then stores
 * them alongside the root.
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

public final class D9RowItemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final AppCompatTextView txtRole;

  @NonNull
  public final AppCompatTextView txtRoleDetails;

  private D9RowItemBinding(@NonNull TableRow rootView, @NonNull AppCompatTextView txtRole,
      @NonNull AppCompatTextView txtRoleDetails) {
    this.rootView = rootView;
    this.txtRole = txtRole;
    this.txtRoleDetails = txtRoleDetails;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static D9RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D9RowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below, so a non-null parent is required when
    // attachToParent is true. A parent passed with false still shapes the row's layout params.
    View root = inflater.inflate(R.layout.d9_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D9RowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // txt_role is checked first, so with both text views absent the message names txt_role.
      id = R.id.txt_role;
      AppCompatTextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.txt_role_details;
      AppCompatTextView txtRoleDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtRoleDetails == null) {
        break missingId;
      }

      // The TableRow cast comes after both lookups, so a wrong root type raises a
      // ClassCastException only after both ids were found.
      return new D9RowItemBinding((TableRow) rootView, txtRole, txtRoleDetails);
    }
    // Converts the failed id into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
