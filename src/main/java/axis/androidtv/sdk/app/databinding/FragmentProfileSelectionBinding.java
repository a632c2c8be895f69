/*
 * Wraps the profile selection layout, with a ConstraintLayout root, a guideline, a progress bar, a
 * title and a CustomRecycleView for the profile list. Either inflate overload ends in bind, which
 * resolves the four children by ID in a fixed order. bind fails fast with a NullPointerException
 * naming the first one absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class FragmentProfileSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar loadProgressBar;

  @NonNull
  public final AppCompatTextView profileListTitle;

  @NonNull
  public final CustomRecycleView profileListViewHorizontal;

  private FragmentProfileSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ProgressBar loadProgressBar,
      @NonNull AppCompatTextView profileListTitle,
      @NonNull CustomRecycleView profileListViewHorizontal) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.loadProgressBar = loadProgressBar;
    this.profileListTitle = profileListTitle;
    this.profileListViewHorizontal = profileListViewHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, using parent only for layout params; addView then
    // attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSelectionBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the error path reports the exact ID that failed.
    int id;
    // For example, if the guideline is found but load_progress_bar is not, the break fires there:
    // id still holds the progress bar's ID, and the title and list are never looked up.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.load_progress_bar;
      ProgressBar loadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.profile_list_title;
      AppCompatTextView profileListTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileListTitle == null) {
        break missingId;
      }

      id = R.id.profile_list_view_horizontal;
      CustomRecycleView profileListViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (profileListViewHorizontal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentProfileSelectionBinding((ConstraintLayout) rootView, guideline,
          loadProgressBar, profileListTitle, profileListViewHorizontal);
    }
    // Only a break gets here; the message carries the missing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
