/*
 * Wraps an inflated captions_sel_dialog_fragment_layout with a LinearLayout root and holds typed
 * references to its selection RecyclerView and its title text. Both inflate overloads end in bind.
 * bind checks the two ids in order and throws NullPointerException naming the first missing one.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class CaptionsSelDialogFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCaptionSelection;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The constructor is private, so bind is the only way to get an instance, and only once both
   * views are found.
   */
  private CaptionsSelDialogFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCaptionSelection, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.rvCaptionSelection = rvCaptionSelection;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionsSelDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionsSelDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation. Attachment happens only through addView, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.captions_sel_dialog_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionsSelDialogFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_caption_selection;
      // This is checked first. If both rv_caption_selection and title are missing, the message
      // names rv_caption_selection.
      RecyclerView rvCaptionSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvCaptionSelection == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups. A root of another type fails with
      // ClassCastException here, not with the missing-view error.
      return new CaptionsSelDialogFragmentLayoutBinding((LinearLayout) rootView, rvCaptionSelection,
          title);
    }
    // id is left at the lookup that broke the block. Its full package:id/entry name forms the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
