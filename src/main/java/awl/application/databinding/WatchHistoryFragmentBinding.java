/*
 * Binds the watch_history_fragment layout, whose root is a NoInternetIndicator, to typed
 * references for a progress bar, an image, two text views and a constraint Group. Both inflate
 * overloads create the views from the layout and pass the root to bind. bind checks the five
 * children in a fixed order and returns a binding only when all of them are present. Otherwise it
 * throws, naming the first id that was not found.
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
import awl.application.util.errors.NoInternetIndicator;

/** A view binding for layout/watch_history_fragment R.layout raw resource */
public final class WatchHistoryFragmentBinding implements ViewBinding {
  @NonNull private final NoInternetIndicator rootView;

  @NonNull public final ProgressBar dialogNetworkProgress;

  @NonNull public final ImageView iconSadFace;

  @NonNull public final TextView txtNoResultTitle;

  /**
   * A ConstraintLayout Group draws nothing itself; it controls the visibility of the views it
   * references, yet bind still requires it to be present.
   */
  @NonNull public final Group watchHistoryEmptyGroup;

  @NonNull public final TextView watchHistoryNoItem;

  private WatchHistoryFragmentBinding(
      @NonNull NoInternetIndicator rootView,
      @NonNull ProgressBar dialogNetworkProgress,
      @NonNull ImageView iconSadFace,
      @NonNull TextView txtNoResultTitle,
      @NonNull Group watchHistoryEmptyGroup,
      @NonNull TextView watchHistoryNoItem) {
    this.rootView = rootView;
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
  public static WatchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately means one bind path serves both
    // cases. A null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.watch_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a failed lookup breaks out of the block.
    // This leaves id naming the first missing view, and the lookups after it are skipped.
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

      // The cast assumes the layout's root element is a NoInternetIndicator. Any other root type
      // makes bind throw ClassCastException, even after every child was found.
      return new WatchHistoryFragmentBinding((NoInternetIndicator) rootView,
          dialogNetworkProgress, iconSadFace, txtNoResultTitle, watchHistoryEmptyGroup,
          watchHistoryNoItem);
    }
    // The thrown exception is a NullPointerException carrying the resource name, such as the
    // txt_no_result_title entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
