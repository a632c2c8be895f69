/*
 * Binds the seek bar row layout to the remaining-time label, the custom JasperSeekBar and its
 * tooltip view. inflate creates the tree and passes its root to bind. bind looks the three views
 * up by ID in field order. It either returns the complete binding or throws, naming the first ID
 * not found.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.common.ui.overlay.JasperSeekBar;
import ca.zenvazo.jasper.common.ui.overlay.JasperSeekBarTooltip;

/**
 * The seek bar row of the player overlay: the bar, its tooltip and the remaining time label.
 */
public final class ViewJasperPlayerOverlaySeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final JasperSeekBar seekBar;

  @NonNull
  public final JasperSeekBarTooltip seekbarTooltip;

  private ViewJasperPlayerOverlaySeekbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView remainingTime, @NonNull JasperSeekBar seekBar, @NonNull JasperSeekBarTooltip seekbarTooltip) {
    this.rootView = rootView;
    this.remainingTime = remainingTime;
    this.seekBar = seekBar;
    this.seekbarTooltip = seekbarTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJasperPlayerOverlaySeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJasperPlayerOverlaySeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Inflating unattached returns the layout root
    // itself, which is then bound.
    View root = inflater.inflate(R.layout.view_jasper_player_overlay_seekbar, parent, false);
    // Requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJasperPlayerOverlaySeekbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding its ID, so the exception names it.
    int id;
    missingId: {
      id = R.id.remainingTime;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The element with this ID must be a JasperSeekBar or a subclass. A plain framework SeekBar
      // there fails with ClassCastException at this assignment.
      JasperSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbarTooltip;
      JasperSeekBarTooltip seekbarTooltip = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTooltip == null) {
        break missingId;
      }

      return new ViewJasperPlayerOverlaySeekbarBinding((ConstraintLayout) rootView, remainingTime, seekBar, seekbarTooltip);
    }
    // getResourceName gives the package-qualified name of the missing ID. For example, when the
    // bar is the first view absent, the message ends in a name of the form package:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
