/*
 * Holds typed references to the views of one list-entry row: a horizontal CustomRecycleView, a
 * title text view, a tag-line text view and two focus-bait views, all inside a LinearLayout root.
 * Callers either inflate the row layout, which then runs bind, or call bind on a view that is
 * already inflated. bind looks each required view up once and throws a NullPointerException naming
 * the first id it cannot find, so a binding it returns has every field set.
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

public final class MyCravingsListEntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View focusBaitLeft;

  @NonNull
  public final View focusBaitRight;

  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final AppCompatTextView txtListCustomTagLine;

  @NonNull
  public final AppCompatTextView txtListTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private MyCravingsListEntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull View focusBaitLeft, @NonNull View focusBaitRight,
      @NonNull LinearLayout listEntryContainer, @NonNull CustomRecycleView listViewHorizontal,
      @NonNull AppCompatTextView txtListCustomTagLine, @NonNull AppCompatTextView txtListTitle) {
    this.rootView = rootView;
    this.focusBaitLeft = focusBaitLeft;
    this.focusBaitRight = focusBaitRight;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCravingsListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCravingsListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters and the returned view is the row root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.my_cravings_list_entry_view_holder, parent, false);
    // Passing true with a null parent fails on the addView call, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCravingsListEntryViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the throw below, with id still holding
    // the id of the view that was not found. Lookups stop at the first miss: if both the right
    // focus bait and the title are missing, only the focus bait is reported.
    missingId: {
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

      // No lookup here: the container is the root view itself, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view error.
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

      return new MyCravingsListEntryViewHolderBinding((LinearLayout) rootView, focusBaitLeft,
          focusBaitRight, listEntryContainer, listViewHorizontal, txtListCustomTagLine,
          txtListTitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
