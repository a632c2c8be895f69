/*
 * Binds the load_more_indicator layout, a ConstraintLayout root around a single ProgressBar found
 * by the id dialog_network_progress. The inflate overloads load the layout and defer to bind. bind
 * resolves that one child and fails with a NullPointerException naming the id if it is absent.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class LoadMoreIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar dialogNetworkProgress;

  private LoadMoreIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dialogNetworkProgress) {
    this.rootView = rootView;
    this.dialogNetworkProgress = dialogNetworkProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_more_indicator, parent, false);
    // Attaching happens only through this addView, so a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreIndicatorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // With one child, the labelled block either returns the binding or falls through to the error
    // with id already holding dialog_network_progress.
    missingId: {
      id = R.id.dialog_network_progress;
      ProgressBar dialogNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogNetworkProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LoadMoreIndicatorBinding((ConstraintLayout) rootView, dialogNetworkProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
