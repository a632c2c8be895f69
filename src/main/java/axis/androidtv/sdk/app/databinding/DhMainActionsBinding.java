/*
 * Binds a row of main actions whose CustomTableRow root holds a single primary call-to-action
 * button. bind looks up that one child and casts the root. inflate builds the tree and routes
 * through bind, so a binding exists only when the button is found.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageButton;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;

public final class DhMainActionsBinding implements ViewBinding {
  @NonNull
  private final CustomTableRow rootView;

  @NonNull
  public final CustomImageButton btnPrimaryCta;

  /**
   * Same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final CustomTableRow itemDetailMainActions;

  private DhMainActionsBinding(@NonNull CustomTableRow rootView,
      @NonNull CustomImageButton btnPrimaryCta, @NonNull CustomTableRow itemDetailMainActions) {
    this.rootView = rootView;
    this.btnPrimaryCta = btnPrimaryCta;
    this.itemDetailMainActions = itemDetailMainActions;
  }

  @Override
  @NonNull
  public CustomTableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static DhMainActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhMainActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent by hand. A null parent with attachToParent
    // true throws in addView.
    View root = inflater.inflate(R.layout.dh_main_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhMainActionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_primary_cta;
      CustomImageButton btnPrimaryCta = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryCta == null) {
        break missingId;
      }

      // The cast comes after the button lookup, so a missing btn_primary_cta is reported even when
      // the root is not a CustomTableRow.
      CustomTableRow itemDetailMainActions = (CustomTableRow) rootView;

      return new DhMainActionsBinding((CustomTableRow) rootView, btnPrimaryCta,
          itemDetailMainActions);
    }
    // Only one lookup can fail here, so the message always names btn_primary_cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
