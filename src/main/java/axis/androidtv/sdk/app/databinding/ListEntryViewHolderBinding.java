/*
 * Binds list_entry_view_holder, a LinearLayout that stacks a title area (list title, tag line,
 * item count) above a horizontal CustomRecycleView, alongside several focus-bait views. Both
 * inflate methods end in bind, which finds each required child by id, treats the root as
 * listEntryContainer and builds the binding through the private constructor. If any required id is
 * not found under the root, bind throws rather than returning.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

/**
 * Ten public view fields plus the root, each fixed once at construction from a view that bind
 * found.
 */
public final class ListEntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView focusBaitExtra2;

  @NonNull
  public final View focusBaitLeft;

  @NonNull
  public final View focusBaitRight;

  @NonNull
  public final AppCompatTextView focusBaitTopExtra;

  @NonNull
  public final LinearLayout layoutTitles;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by searching for an id.
   */
  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final AppCompatTextView txtItemCountTitle;

  @NonNull
  public final AppCompatTextView txtListCustomTagLine;

  @NonNull
  public final AppCompatTextView txtListTitle;

  private ListEntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView focusBaitExtra2, @NonNull View focusBaitLeft,
      @NonNull View focusBaitRight, @NonNull AppCompatTextView focusBaitTopExtra,
      @NonNull LinearLayout layoutTitles, @NonNull LinearLayout listEntryContainer,
      @NonNull CustomRecycleView listViewHorizontal, @NonNull AppCompatTextView txtItemCountTitle,
      @NonNull AppCompatTextView txtListCustomTagLine, @NonNull AppCompatTextView txtListTitle) {
    this.rootView = rootView;
    this.focusBaitExtra2 = focusBaitExtra2;
    this.focusBaitLeft = focusBaitLeft;
    this.focusBaitRight = focusBaitRight;
    this.focusBaitTopExtra = focusBaitTopExtra;
    this.layoutTitles = layoutTitles;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.txtItemCountTitle = txtItemCountTitle;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent; parent is still used to
    // build matching layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.list_entry_view_holder, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEntryViewHolderBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the id of the failed lookup is still known after a break.
    int id;
    // Nine lookups run in order; the first null breaks out with id left on that lookup.
    missingId: {
      id = R.id.focus_bait_extra_2;
      AppCompatTextView focusBaitExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitExtra2 == null) {
        break missingId;
      }

      // focus_bait_left and focus_bait_right are read from a separate R class, unlike the other
      // ids here, so the layout must use the ids defined there.
      id = ca.ctv.ctvgo.R.id.focus_bait_left;
      View focusBaitLeft = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitLeft == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.focus_bait_right;
      View focusBaitRight = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitRight == null) {
        break missingId;
      }

      id = R.id.focus_bait_top_extra;
      AppCompatTextView focusBaitTopExtra = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitTopExtra == null) {
        break missingId;
      }

      id = R.id.layout_titles;
      LinearLayout layoutTitles = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitles == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      LinearLayout listEntryContainer = (LinearLayout) rootView;

      id = R.id.list_view_horizontal;
      CustomRecycleView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.txt_item_count_title;
      AppCompatTextView txtItemCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCountTitle == null) {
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

      // rootView is cast again for the rootView field, so it and listEntryContainer are the same
      // object.
      return new ListEntryViewHolderBinding((LinearLayout) rootView, focusBaitExtra2, focusBaitLeft,
          focusBaitRight, focusBaitTopExtra, layoutTitles, listEntryContainer, listViewHorizontal,
          txtItemCountTitle, txtListCustomTagLine, txtListTitle);
    }
    // Example: for a layout lacking txt_list_title, the eight earlier lookups succeed and the
    // thrown message names txt_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
