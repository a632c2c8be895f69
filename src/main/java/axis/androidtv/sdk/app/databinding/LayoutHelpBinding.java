/*
 * Binds the help layout, a LinearLayout root with an OK text view. The inflate overload without a
 * parent forwards null and false to the three-argument version, which inflates the layout,
 * optionally attaches it, and binds the result.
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

public final class LayoutHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final AppCompatTextView txtOk;

  private LayoutHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutHelp,
      @NonNull AppCompatTextView txtOk) {
    this.rootView = rootView;
    this.layoutHelp = layoutHelp;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself and not the parent. It
    // is added by hand only when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layoutHelp, so this cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      LinearLayout layoutHelp = (LinearLayout) rootView;

      id = R.id.txt_ok;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      return new LayoutHelpBinding((LinearLayout) rootView, layoutHelp, txtOk);
    }
    // Reached only when txt_ok is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
