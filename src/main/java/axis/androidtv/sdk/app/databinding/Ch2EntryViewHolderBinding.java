/*
 * Wraps an inflated ch2_entry_view_holder layout whose root is a LinearLayout. It holds typed
 * references to a horizontal list, title and tag-line texts, and a no-schedule text inside a
 * FrameLayout container. Both inflate overloads end in bind. bind checks five child ids in a fixed
 * order and throws NullPointerException naming the first missing one. The root is returned both by
 * getRoot() and as listEntryContainer.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class Ch2EntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root in bind rather than by id
   * lookup.
   */
  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final AppCompatTextView txtListCustomTagLine;

  @NonNull
  public final AppCompatTextView txtListTitle;

  @NonNull
  public final AppCompatTextView txtNoSchedule;

  /**
   * The container and the text inside it are looked up separately, so each must be present for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout txtNoScheduleContainer;

  /**
   * The constructor is private, so instances come only from bind after all five lookups succeed.
   */
  private Ch2EntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listEntryContainer, @NonNull CustomRecycleView listViewHorizontal,
      @NonNull AppCompatTextView txtListCustomTagLine, @NonNull AppCompatTextView txtListTitle,
      @NonNull AppCompatTextView txtNoSchedule, @NonNull FrameLayout txtNoScheduleContainer) {
    this.rootView = rootView;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
    this.txtNoSchedule = txtNoSchedule;
    this.txtNoScheduleContainer = txtNoScheduleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ch2EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ch2EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but does not attach the root. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.ch2_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ch2EntryViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-LinearLayout root throws ClassCastException
      // before any missing child is reported.
      LinearLayout listEntryContainer = (LinearLayout) rootView;

      id = R.id.list_view_horizontal;
      CustomRecycleView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.txt_list_custom_tag_line;
      AppCompatTextView txtListCustomTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtListCustomTagLine == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      AppCompatTextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_schedule;
      // This lookup follows the title check. If txt_list_title and txt_no_schedule are both
      // missing, only txt_list_title is named.
      AppCompatTextView txtNoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSchedule == null) {
        break missingId;
      }

      id = R.id.txt_no_schedule_container;
      FrameLayout txtNoScheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtNoScheduleContainer == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside listEntryContainer, so both fields hold the
      // same root.
      return new Ch2EntryViewHolderBinding((LinearLayout) rootView, listEntryContainer,
          listViewHorizontal, txtListCustomTagLine, txtListTitle, txtNoSchedule,
          txtNoScheduleContainer);
    }
    // The id of the failing lookup is turned into its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
