/*
 * Binds the version layout, a LinearLayout root with an OK text view and a version-number text
 * view. inflate builds the root and delegates to bind. bind looks up txt_ok and then
 * txt_version_number, and returns both with the root. The root also serves as layoutVersion, and
 * any missing child makes bind throw with that child's name.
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

public final class LayoutVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final AppCompatTextView txtOk;

  @NonNull
  public final AppCompatTextView txtVersionNumber;

  private LayoutVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVersion, @NonNull AppCompatTextView txtOk,
      @NonNull AppCompatTextView txtVersionNumber) {
    this.rootView = rootView;
    this.layoutVersion = layoutVersion;
    this.txtOk = txtOk;
    this.txtVersionNumber = txtVersionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent passed but attach false, the root takes parent's layout params yet stays
    // detached unless attachToParent asks for addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVersionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // No search: the root is the layoutVersion view, and the cast fails if the root is not a
      // LinearLayout.
      LinearLayout layoutVersion = (LinearLayout) rootView;

      // Lookups run in this order, so when both children are absent the exception names txt_ok,
      // the first failure.
      id = R.id.txt_ok;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_version_number;
      AppCompatTextView txtVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionNumber == null) {
        break missingId;
      }

      return new LayoutVersionBinding((LinearLayout) rootView, layoutVersion, txtOk,
          txtVersionNumber);
    }
    // id holds whichever lookup failed last before the break; getResourceName resolves it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
