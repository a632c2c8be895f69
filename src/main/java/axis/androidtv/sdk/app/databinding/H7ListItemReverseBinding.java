/*
 * Binds the h7_list_item_reverse layout to typed fields, using the same nine child IDs and field
 * names as the h7_list_item binding: three FrameLayout cells, three ImageContainers and three
 * AppCompatTextViews under a GridLayout root. Code that fills the cells can therefore treat both
 * bindings alike while the layouts arrange the cells differently. Either inflate method inflates
 * the layout and calls bind. bind resolves every child by ID, throws on the first one absent, and
 * otherwise builds an instance whose public final fields callers read.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class H7ListItemReverseBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final FrameLayout gridItem1;

  @NonNull
  public final FrameLayout gridItem2;

  @NonNull
  public final FrameLayout gridItem3;

  /**
   * Holds the root view itself, reached by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final GridLayout h7ListItemReverse;

  @NonNull
  public final ImageContainer imgItem1;

  @NonNull
  public final ImageContainer imgItem2;

  @NonNull
  public final ImageContainer imgItem3;

  @NonNull
  public final AppCompatTextView txtGridItem1;

  @NonNull
  public final AppCompatTextView txtGridItem2;

  @NonNull
  public final AppCompatTextView txtGridItem3;

  private H7ListItemReverseBinding(@NonNull GridLayout rootView, @NonNull FrameLayout gridItem1,
      @NonNull FrameLayout gridItem2, @NonNull FrameLayout gridItem3,
      @NonNull GridLayout h7ListItemReverse, @NonNull ImageContainer imgItem1,
      @NonNull ImageContainer imgItem2, @NonNull ImageContainer imgItem3,
      @NonNull AppCompatTextView txtGridItem1, @NonNull AppCompatTextView txtGridItem2,
      @NonNull AppCompatTextView txtGridItem3) {
    this.rootView = rootView;
    this.gridItem1 = gridItem1;
    this.gridItem2 = gridItem2;
    this.gridItem3 = gridItem3;
    this.h7ListItemReverse = h7ListItemReverse;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.txtGridItem1 = txtGridItem1;
    this.txtGridItem2 = txtGridItem2;
    this.txtGridItem3 = txtGridItem3;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H7ListItemReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H7ListItemReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the inflated root instead of parent, and
    // parent only supplies layout params. Attaching is then done by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.h7_list_item_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H7ListItemReverseBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.grid_item_1;
      // Each lookup searches the children of rootView and gives null when the ID is absent; the
      // checks run in order and the first null ends the block.
      FrameLayout gridItem1 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem1 == null) {
        break missingId;
      }

      id = R.id.grid_item_2;
      FrameLayout gridItem2 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem2 == null) {
        break missingId;
      }

      id = R.id.grid_item_3;
      FrameLayout gridItem3 = ViewBindings.findChildViewById(rootView, id);
      if (gridItem3 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a GridLayout; any other root type throws
      // ClassCastException before the remaining lookups.
      GridLayout h7ListItemReverse = (GridLayout) rootView;

      id = R.id.img_item_1;
      ImageContainer imgItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem1 == null) {
        break missingId;
      }

      id = R.id.img_item_2;
      ImageContainer imgItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem2 == null) {
        break missingId;
      }

      id = R.id.img_item_3;
      ImageContainer imgItem3 = ViewBindings.findChildViewById(rootView, id);
      if (imgItem3 == null) {
        break missingId;
      }

      id = R.id.txt_grid_item1;
      AppCompatTextView txtGridItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGridItem1 == null) {
        break missingId;
      }

      id = R.id.txt_grid_item2;
      AppCompatTextView txtGridItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGridItem2 == null) {
        break missingId;
      }

      id = R.id.txt_grid_item3;
      AppCompatTextView txtGridItem3 = ViewBindings.findChildViewById(rootView, id);
      if (txtGridItem3 == null) {
        break missingId;
      }

      return new H7ListItemReverseBinding((GridLayout) rootView, gridItem1, gridItem2, gridItem3,
          h7ListItemReverse, imgItem1, imgItem2, imgItem3, txtGridItem1, txtGridItem2,
          txtGridItem3);
    }
    // Only a break reaches this point. getResourceName expands id into its package:type/entry
    // form; e.g. if every view up to img_item_2 is found but img_item_3 is not, the message ends
    // in id/img_item_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
