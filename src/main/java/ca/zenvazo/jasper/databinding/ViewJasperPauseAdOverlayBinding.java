/*
 * Wraps the root ConstraintLayout of the pause ad overlay layout. No child views are looked up, so
 * bind only checks the root and casts it.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;

/**
 * The container the pause ad view is added to.
 */
public final class ViewJasperPauseAdOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewJasperPauseAdOverlayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJasperPauseAdOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJasperPauseAdOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_jasper_pause_ad_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJasperPauseAdOverlayBinding bind(@NonNull View rootView) {
    // NonNull is not enforced at run time, and casting null does not throw. Without this check a
    // null root would be stored and fail later, on first use, instead of here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewJasperPauseAdOverlayBinding((ConstraintLayout) rootView);
  }
}
