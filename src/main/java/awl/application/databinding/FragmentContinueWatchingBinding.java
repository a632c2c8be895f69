/*
 * View binding for the continue-watching screen, whose root is a NoInternetIndicator. It exposes a
 * VideoView grid, a progress bar, and an empty state made of an icon, a title, a no-items text and
 * the Group around them. Both inflate overloads end in bind, which looks up the six children in
 * declaration order. bind stops at the first missing child and throws a NullPointerException
 * carrying that id's resource name. All fields are final and set once in the private constructor,
 * so a binding keeps the views found at bind time.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.collections.views.VideoView;
import awl.application.util.errors.NoInternetIndicator;

public final class FragmentContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final NoInternetIndicator rootView;

  /**
   * This VideoView is the app's own class from the collections views package, not
   * android.widget.VideoView.
   */
  @NonNull
  public final VideoView continueWatchingGridView;

  @NonNull
  public final ProgressBar dialogNetworkProgress;

  @NonNull
  public final ImageView iconSadFace;

  @NonNull
  public final TextView txtNoResultTitle;

  /**
   * A ConstraintLayout Group lets the visibility of the empty-state views be set together.
   */
  @NonNull
  public final Group watchHistoryEmptyGroup;

  @NonNull
  public final TextView watchHistoryNoItem;

  private FragmentContinueWatchingBinding(@NonNull NoInternetIndicator rootView,
      @NonNull VideoView continueWatchingGridView, @NonNull ProgressBar dialogNetworkProgress,
      @NonNull ImageView iconSadFace, @NonNull TextView txtNoResultTitle,
      @NonNull Group watchHistoryEmptyGroup, @NonNull TextView watchHistoryNoItem) {
    this.rootView = rootView;
    this.continueWatchingGridView = continueWatchingGridView;
    this.dialogNetworkProgress = dialogNetworkProgress;
    this.iconSadFace = iconSadFace;
    this.txtNoResultTitle = txtNoResultTitle;
    this.watchHistoryEmptyGroup = watchHistoryEmptyGroup;
    this.watchHistoryNoItem = watchHistoryNoItem;
  }

  @Override
  @NonNull
  public NoInternetIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches through addView below instead; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueWatchingBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, so later
    // lookups are skipped.
    missingId: {
      id = R.id.continue_watching_grid_view;
      VideoView continueWatchingGridView = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchingGridView == null) {
        break missingId;
      }

      id = R.id.dialog_network_progress;
      ProgressBar dialogNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogNetworkProgress == null) {
        break missingId;
      }

      id = R.id.icon_sad_face;
      ImageView iconSadFace = ViewBindings.findChildViewById(rootView, id);
      if (iconSadFace == null) {
        break missingId;
      }

      id = R.id.txt_no_result_title;
      TextView txtNoResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResultTitle == null) {
        break missingId;
      }

      id = R.id.watch_history_empty_group;
      Group watchHistoryEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (watchHistoryEmptyGroup == null) {
        break missingId;
      }

      id = R.id.watch_history_no_item;
      TextView watchHistoryNoItem = ViewBindings.findChildViewById(rootView, id);
      if (watchHistoryNoItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NoInternetIndicator; any other root type throws
      // ClassCastException.
      return new FragmentContinueWatchingBinding((NoInternetIndicator) rootView,
          continueWatchingGridView, dialogNetworkProgress, iconSadFace, txtNoResultTitle,
          watchHistoryEmptyGroup, watchHistoryNoItem);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
