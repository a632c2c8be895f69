/*
 * Wraps an inflated cs_entry_view_holder layout whose root is a RelativeLayout, and exposes three
 * of its children as final fields. Both inflate methods end in bind. bind finds each required
 * child by id and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomCollectionRecycleView;

/**
 * A view binding class for the layout file cs_entry_view_holder.xml.
 */
public final class CsEntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, because the child lookup searches
   * below the root and never matches the root's own id.
   */
  @NonNull
  public final RelativeLayout csEntryContainer;

  @NonNull
  public final CustomCollectionRecycleView listViewHorizontal;

  @NonNull
  public final ProgressBar pbListLoad;

  @NonNull
  public final AppCompatTextView txtNoResult;

  private CsEntryViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout csEntryContainer,
      @NonNull CustomCollectionRecycleView listViewHorizontal, @NonNull ProgressBar pbListLoad,
      @NonNull AppCompatTextView txtNoResult) {
    this.rootView = rootView;
    this.csEntryContainer = csEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.pbListLoad = pbListLoad;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater derive layout params from the
    // parent without adding the view. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.cs_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsEntryViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first missing view. If pb_list_load and txt_no_result were both absent, only
    // pb_list_load is reported.
    missingId: {
      RelativeLayout csEntryContainer = (RelativeLayout) rootView;

      id = R.id.list_view_horizontal;
      CustomCollectionRecycleView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.pb_list_load;
      ProgressBar pbListLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbListLoad == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      AppCompatTextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      return new CsEntryViewHolderBinding((RelativeLayout) rootView, csEntryContainer,
          listViewHorizontal, pbListLoad, txtNoResult);
    }
    // Turns the numeric id into a resource name of the form package:id/txt_no_result for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
