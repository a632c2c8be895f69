/*
 * Binds the support layout, a LinearLayout root holding an OK text view. inflate creates the root
 * and passes it to bind, which finds txt_ok and returns it with the root. The root is exposed both
 * through getRoot and as layoutSupport. A layout without txt_ok makes bind throw, naming the id.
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

public final class LayoutSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSupport;

  @NonNull
  public final AppCompatTextView txtOk;

  private LayoutSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSupport, @NonNull AppCompatTextView txtOk) {
    this.rootView = rootView;
    this.layoutSupport = layoutSupport;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params while deferring
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupportBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Cast of the root itself; a root of another type throws ClassCastException here before any
      // lookup.
      LinearLayout layoutSupport = (LinearLayout) rootView;

      id = R.id.txt_ok;
      // The search covers descendants of rootView but not rootView itself. A null result means no
      // txt_ok child exists, and the code breaks out to the throw.
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      return new LayoutSupportBinding((LinearLayout) rootView, layoutSupport, txtOk);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
