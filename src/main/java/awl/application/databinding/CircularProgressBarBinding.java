/*
 * Binds the circular progress bar layout: a FrameLayout root holding a determinate and an
 * indeterminate ProgressBar. inflate builds the tree and bind wraps it. layoutCircleProgress is
 * not searched for like the other children but is the root itself, so that field and getRoot
 * return the same object. A missing bar makes bind throw an exception that names its id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class CircularProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is the same object as rootView, because bind assigns the root here instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout layoutCircleProgress;

  @NonNull
  public final ProgressBar progressBarDeterminate;

  @NonNull
  public final ProgressBar progressBarIndeterminate;

  private CircularProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutCircleProgress, @NonNull ProgressBar progressBarDeterminate,
      @NonNull ProgressBar progressBarIndeterminate) {
    this.rootView = rootView;
    this.layoutCircleProgress = layoutCircleProgress;
    this.progressBarDeterminate = progressBarDeterminate;
    this.progressBarIndeterminate = progressBarIndeterminate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circular_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as this view without any lookup. If the root is not a FrameLayout, the
      // cast throws ClassCastException before any id is checked.
      FrameLayout layoutCircleProgress = (FrameLayout) rootView;

      // id is set before each search so a failed one is reported. If both bars are absent, only
      // progress_bar_determinate appears in the message, because the first break ends the block.
      id = R.id.progress_bar_determinate;
      ProgressBar progressBarDeterminate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDeterminate == null) {
        break missingId;
      }

      id = R.id.progress_bar_indeterminate;
      ProgressBar progressBarIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIndeterminate == null) {
        break missingId;
      }

      return new CircularProgressBarBinding((FrameLayout) rootView, layoutCircleProgress,
          progressBarDeterminate, progressBarIndeterminate);
    }
    // The message uses the resource name of the last assigned id, and the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
