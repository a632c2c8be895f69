/*
 * Binds the watch_list_fragment layout, rooted in a NoInternetIndicator, to a progress bar, an
 * image, two text views, a constraint Group and a PosterView. It looks up the same five ids as
 * WatchHistoryFragmentBinding, including the watch_history-named ones, plus watch_list_grid_view.
 * Both inflate overloads route through bind, which checks the six children in order. bind returns
 * a binding only when all six are present; otherwise it throws, naming the first absent id.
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
import awl.application.collections.views.PosterView;
import awl.application.util.errors.NoInternetIndicator;

/** A view binding for layout/watch_list_fragment R.layout raw resource */
public final class WatchListFragmentBinding implements ViewBinding {
  @NonNull private final NoInternetIndicator rootView;

  @NonNull public final ProgressBar dialogNetworkProgress;

  @NonNull public final ImageView iconSadFace;

  @NonNull public final TextView txtNoResultTitle;

  @NonNull public final Group watchHistoryEmptyGroup;

  @NonNull public final TextView watchHistoryNoItem;

  /**
   * This is the one child beyond those WatchHistoryFragmentBinding binds, found under the
   * watch_list_grid_view id.
   */
  @NonNull public final PosterView watchListGridView;

  private WatchListFragmentBinding(
      @NonNull NoInternetIndicator rootView,
      @NonNull ProgressBar dialogNetworkProgress,
      @NonNull ImageView iconSadFace,
      @NonNull TextView txtNoResultTitle,
      @NonNull Group watchHistoryEmptyGroup,
      @NonNull TextView watchHistoryNoItem,
      @NonNull PosterView watchListGridView) {
    this.rootView = rootView;
    this.dialogNetworkProgress = dialogNetworkProgress;
    this.iconSadFace = iconSadFace;
    this.txtNoResultTitle = txtNoResultTitle;
    this.watchHistoryEmptyGroup = watchHistoryEmptyGroup;
    this.watchHistoryNoItem = watchHistoryNoItem;
    this.watchListGridView = watchListGridView;
  }

  @Override
  @NonNull
  public NoInternetIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the explicit
    // addView does so, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.watch_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. id carries the failing
    // view's id out of the block to the error message below.
    missingId:
    {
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

      // This view is looked up last. If it and an earlier view are both missing, the earlier id is
      // the one reported.
      id = R.id.watch_list_grid_view;
      PosterView watchListGridView = ViewBindings.findChildViewById(rootView, id);
      if (watchListGridView == null) {
        break missingId;
      }

      // Reaching this return means all six lookups succeeded. The root must still be a
      // NoInternetIndicator, or the cast throws ClassCastException.
      return new WatchListFragmentBinding((NoInternetIndicator) rootView, dialogNetworkProgress,
          iconSadFace, txtNoResultTitle, watchHistoryEmptyGroup, watchHistoryNoItem,
          watchListGridView);
    }
    // The message holds the resource name rather than the raw integer. This makes a mismatch
    // between this binding and the layout easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
