/*
 * Wraps an inflated captions_dialog_fragment_item_layout, a LinearLayout root holding a single
 * required text view. bind throws NullPointerException naming that id when the view is absent.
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

public final class CaptionsDialogFragmentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCaptionsItem;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private CaptionsDialogFragmentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCaptionsItem) {
    this.rootView = rootView;
    this.tvCaptionsItem = tvCaptionsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionsDialogFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionsDialogFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The root is attached through addView only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.captions_dialog_fragment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionsDialogFragmentItemLayoutBinding bind(@NonNull View rootView) {
    // With just one view to check, bind uses a direct if-and-throw rather than a labelled block.
    int id = R.id.tv_captions_item;
    AppCompatTextView tvCaptionsItem = ViewBindings.findChildViewById(rootView, id);
    if (tvCaptionsItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds. A root that is not a LinearLayout throws
    // ClassCastException here.
    return new CaptionsDialogFragmentItemLayoutBinding((LinearLayout) rootView, tvCaptionsItem);
  }
}
