/*
 * Binds the input_list_item layout, a RelativeLayout root holding a CustomImageContainer, a
 * LinearLayout and an AppCompatTextView, to typed fields. Either inflate method inflates the
 * layout and passes the root to bind. bind looks up the three children by ID in a fixed order and
 * stops with an exception at the first one missing. If all are found, it returns a holder whose
 * public final fields point at those views and at the root.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class InputListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageContainer imgInputListItem;

  @NonNull
  public final LinearLayout inputListItem;

  /**
   * The root view itself, obtained in bind by a cast rather than an ID lookup.
   */
  @NonNull
  public final RelativeLayout inputListItemLayout;

  @NonNull
  public final AppCompatTextView nameInputListItem;

  private InputListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageContainer imgInputListItem, @NonNull LinearLayout inputListItem,
      @NonNull RelativeLayout inputListItemLayout, @NonNull AppCompatTextView nameInputListItem) {
    this.rootView = rootView;
    this.imgInputListItem = imgInputListItem;
    this.inputListItem = inputListItem;
    this.inputListItemLayout = inputListItemLayout;
    this.nameInputListItem = nameInputListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root while parent only
    // supplies layout params. A requested attach is done afterwards and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.input_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it still names the child that was not found.
    int id;
    missingId: {
      id = R.id.img_input_list_item;
      CustomImageContainer imgInputListItem = ViewBindings.findChildViewById(rootView, id);
      if (imgInputListItem == null) {
        break missingId;
      }

      id = R.id.input_list_item;
      LinearLayout inputListItem = ViewBindings.findChildViewById(rootView, id);
      if (inputListItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout inputListItemLayout = (RelativeLayout) rootView;

      id = R.id.name_input_list_item;
      AppCompatTextView nameInputListItem = ViewBindings.findChildViewById(rootView, id);
      if (nameInputListItem == null) {
        break missingId;
      }

      return new InputListItemBinding((RelativeLayout) rootView, imgInputListItem, inputListItem,
          inputListItemLayout, nameInputListItem);
    }
    // Only a break reaches here; e.g. a missing input_list_item, with img_input_list_item found,
    // gives a message ending in id/input_list_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
