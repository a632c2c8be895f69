/*
 * Wraps an inflated ah_list_entry_view_holder layout, whose root is a LinearLayout, and holds
 * typed references to its horizontal list and two text views. Both inflate overloads end in bind.
 * bind looks up each child by id and builds the object only once every child is found. The root is
 * exposed twice, through getRoot() and as listEntryContainer.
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

public final class AhListEntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself rather than searching for a
   * child with this id.
   */
  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final AppCompatTextView txtListCustomTagLine;

  @NonNull
  public final AppCompatTextView txtListTitle;

  /**
   * The constructor is private, so an instance exists only after bind has found every required
   * view.
   */
  private AhListEntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listEntryContainer, @NonNull CustomRecycleView listViewHorizontal,
      @NonNull AppCompatTextView txtListCustomTagLine, @NonNull AppCompatTextView txtListTitle) {
    this.rootView = rootView;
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
  public static AhListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AhListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while leaving
    // attachment to the next step. With attachToParent true, parent must not be null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.ah_list_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AhListEntryViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout listEntryContainer = (LinearLayout) rootView;

      id = R.id.list_view_horizontal;
      // Lookups run in a fixed order. If both this view and txt_list_title are absent, the error
      // names list_view_horizontal.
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

      return new AhListEntryViewHolderBinding((LinearLayout) rootView, listEntryContainer,
          listViewHorizontal, txtListCustomTagLine, txtListTitle);
    }
    // getResourceName turns the failing id into its full package:id/entry name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
