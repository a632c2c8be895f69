package evdanix.awl.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.common.ui.JasperPlayerView;

import evdanix.awl.player.R;

/**
 * A view binding.
 */
public final class JasperPlayerActivityBinding implements ViewBinding {
  /**
   * The Jasper player view of the layout
   */
  public final JasperPlayerView jasperPlayerView;

  /**
   * Root View
   */
  private final ConstraintLayout rootView;

  private JasperPlayerActivityBinding(ConstraintLayout rootView,
      JasperPlayerView jasperPlayerView) {
    this.rootView = rootView;
    this.jasperPlayerView = jasperPlayerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding with the given inflater, without a parent.
   * @return A new view binding.
   */
  public static JasperPlayerActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding with the given inflater into the given parent.
   * @return A new view binding.
   */
  public static JasperPlayerActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the binding's root is always
    // the layout root, never the parent. A null parent with attachParent true throws.
    View root = inflater.inflate(R.layout.jasper_player_activity, parent, false);
    if (attachParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a new view binding instance.
   * @return A new binding object for the given root view.
   */
  public static JasperPlayerActivityBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup fall through to one error path that names the missing
    // id.
    missingId: {
      id = R.id.jasperPlayerView;
      JasperPlayerView jasperPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (jasperPlayerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new JasperPlayerActivityBinding((ConstraintLayout) rootView, jasperPlayerView);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
