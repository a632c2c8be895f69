/*
 * Binds the item_expanded_description layout, a LinearLayoutCompat root with two
 * AppCompatTextViews, to typed fields. Both inflate methods inflate the layout and hand the root
 * to bind. bind looks up the key view and then the value view by ID, stops at the first missing
 * one with an exception, and otherwise returns a holder of the two views and the root. Callers
 * read the public final fields to fill in the texts.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ItemExpandedDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the other root-holding bindings, no field here exposes the root under its own ID; it is
   * reached only through getRoot.
   */
  @NonNull
  public final AppCompatTextView expandedDescriptionListKey;

  @NonNull
  public final AppCompatTextView expandedDescriptionListValue;

  private ItemExpandedDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView expandedDescriptionListKey,
      @NonNull AppCompatTextView expandedDescriptionListValue) {
    this.rootView = rootView;
    this.expandedDescriptionListKey = expandedDescriptionListKey;
    this.expandedDescriptionListValue = expandedDescriptionListValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandedDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandedDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the inflater still returns the inflated root. Attaching
    // happens afterwards and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_expanded_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandedDescriptionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names whichever of the two views was missing.
    int id;
    missingId: {
      id = R.id.expanded_description_list_key;
      // findChildViewById searches rootView's children and returns null if no view has the ID.
      AppCompatTextView expandedDescriptionListKey = ViewBindings.findChildViewById(rootView, id);
      if (expandedDescriptionListKey == null) {
        break missingId;
      }

      id = R.id.expanded_description_list_value;
      AppCompatTextView expandedDescriptionListValue = ViewBindings.findChildViewById(rootView, id);
      if (expandedDescriptionListValue == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a LinearLayoutCompat throws ClassCastException
      // even though both children were found.
      return new ItemExpandedDescriptionBinding((LinearLayoutCompat) rootView,
          expandedDescriptionListKey, expandedDescriptionListValue);
    }
    // Only a break reaches this point; e.g. if the key view is found but the value view is not, id
    // still equals R.id.expanded_description_list_value and the message ends in
    // id/expanded_description_list_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
