/*
 * Binds the loading overlay layout: the back button, the spinner and an included timeout warning
 * layout. bind finds each by ID under the root in that order. The included layout's root is found
 * as a plain View and wrapped in its own binding, so its children are reached through the
 * loadingTimeoutWarning field. The first view not found stops binding with an exception naming it.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;

/**
 * The loading overlay: its spinner, the loading timeout warning and the back button.
 */
public final class ViewJasperLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * A nested binding rather than a view, built from the included layout's root.
   */
  @NonNull
  public final ViewJasperLoadingTimeoutWarningBinding loadingTimeoutWarning;

  private ViewJasperLoadingOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull ProgressBar loadingSpinner, @NonNull ViewJasperLoadingTimeoutWarningBinding loadingTimeoutWarning) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loadingSpinner = loadingSpinner;
    this.loadingTimeoutWarning = loadingTimeoutWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJasperLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJasperLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. The parent, which must be non-null if
    // attachToParent is true, receives the view just after.
    View root = inflater.inflate(R.layout.view_jasper_loading_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJasperLoadingOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding its ID, so the exception names it.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loadingTimeoutWarning;
      // Typed as View because only its presence is checked here; its own binding class handles its
      // children.
      View loadingTimeoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (loadingTimeoutWarning == null) {
        break missingId;
      }
      // Built only after all three lookups succeed, and it wraps the view found under the
      // include's ID.
      ViewJasperLoadingTimeoutWarningBinding binding_loadingTimeoutWarning = ViewJasperLoadingTimeoutWarningBinding.bind(loadingTimeoutWarning);

      return new ViewJasperLoadingOverlayBinding((ConstraintLayout) rootView, backButton, loadingSpinner, binding_loadingTimeoutWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
