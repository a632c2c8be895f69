/*
 * Binds the s2_entry_view_holder layout: a LinearLayout root with a title text, a tag-line text
 * and a horizontal CustomRecycleView. Both inflate overloads pass the inflated root to bind. bind
 * finds the three children by id, reuses the root as listEntryContainer, and throws an exception
 * naming the first id it cannot find.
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

public final class S2EntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and as the value getRoot returns.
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
   * Private, so instances come only from bind, once all three lookups have succeeded.
   */
  private S2EntryViewHolderBinding(@NonNull LinearLayout rootView,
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
  public static S2EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left detached, so no parent LayoutParams are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so that the view can be added explicitly
    // below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.s2_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static S2EntryViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before any missing-view NullPointerException could be raised.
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

      return new S2EntryViewHolderBinding((LinearLayout) rootView, listEntryContainer,
          listViewHorizontal, txtListCustomTagLine, txtListTitle);
    }
    // id holds whichever lookup failed last, so the message names that resource, for example one
    // ending in id/txt_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
