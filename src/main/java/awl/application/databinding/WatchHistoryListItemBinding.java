/*
 * Binds the watch_history_list_item layout, a ConstraintLayout row, to references for a guideline
 * and four text views. Both inflate overloads inflate the row and pass its root to bind. bind can
 * also be called on a row that was inflated elsewhere. bind looks up the five children in
 * declaration order, stopping at the first one missing, and builds the binding only when all are
 * found.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

/** A view binding for layout/watch_history_list_item R.layout raw resource */
public final class WatchHistoryListItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible positioning aid inside a ConstraintLayout. bind still treats it as
   * required, so removing it from the layout makes every bind fail.
   */
  @NonNull public final Guideline guideline;

  @NonNull public final TextView watchHistoryDate;

  @NonNull public final TextView watchHistorySubTitle;

  @NonNull public final TextView watchHistoryTime;

  @NonNull public final TextView watchHistoryTitle;

  private WatchHistoryListItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline,
      @NonNull TextView watchHistoryDate,
      @NonNull TextView watchHistorySubTitle,
      @NonNull TextView watchHistoryTime,
      @NonNull TextView watchHistoryTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.watchHistoryDate = watchHistoryDate;
    this.watchHistorySubTitle = watchHistorySubTitle;
    this.watchHistoryTime = watchHistoryTime;
    this.watchHistoryTitle = watchHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false leaves the row detached, with only the parent's layout parameters
    // applied. Passing true adds the row to the parent straight away.
    View root = inflater.inflate(R.layout.watch_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the code after this block knows which view was
    // missing. For example, if watch_history_sub_title is absent, the date and guideline were
    // found but time and title are never searched.
    missingId:
    {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.watch_history_date;
      TextView watchHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (watchHistoryDate == null) {
        break missingId;
      }

      id = R.id.watch_history_sub_title;
      TextView watchHistorySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchHistorySubTitle == null) {
        break missingId;
      }

      id = R.id.watch_history_time;
      TextView watchHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (watchHistoryTime == null) {
        break missingId;
      }

      id = R.id.watch_history_title;
      TextView watchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchHistoryTitle == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a ConstraintLayout. A different root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new WatchHistoryListItemBinding((ConstraintLayout) rootView, guideline,
          watchHistoryDate, watchHistorySubTitle, watchHistoryTime, watchHistoryTitle);
    }
    // This line is reached only through a break, so id here always names a view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
