/*
 * Binds a row of secondary actions: a CustomTableRow root with sign-in and subscribe text views.
 * bind finds the two text views by id in that order, then casts the root. Any missing view ends in
 * a NullPointerException naming its id, so a returned binding holds no null fields.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;

public final class DhSecondaryActionsBinding implements ViewBinding {
  @NonNull
  private final CustomTableRow rootView;

  /**
   * The view under btn_sign_in must be an AppCompatTextView or a subclass, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnSignIn;

  @NonNull
  public final AppCompatTextView btnSubscribe;

  @NonNull
  public final CustomTableRow itemDetailSecondaryActions;

  private DhSecondaryActionsBinding(@NonNull CustomTableRow rootView,
      @NonNull AppCompatTextView btnSignIn, @NonNull AppCompatTextView btnSubscribe,
      @NonNull CustomTableRow itemDetailSecondaryActions) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSubscribe = btnSubscribe;
    this.itemDetailSecondaryActions = itemDetailSecondaryActions;
  }

  @Override
  @NonNull
  public CustomTableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DhSecondaryActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhSecondaryActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The manual addView after it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dh_secondary_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhSecondaryActionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      AppCompatTextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      AppCompatTextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The cast follows both lookups, so missing text views are reported before a wrong root type
      // shows up.
      CustomTableRow itemDetailSecondaryActions = (CustomTableRow) rootView;

      return new DhSecondaryActionsBinding((CustomTableRow) rootView, btnSignIn, btnSubscribe,
          itemDetailSecondaryActions);
    }
    // With btn_sign_in present but btn_subscribe absent, id holds R.id.btn_subscribe and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
