/*
 * Binds live_row_header_with_only_title: a LinearLayout root with an image and a title text, both
 * found by ID in bind. The root also serves as layoutLiveOnAirRowHeader, so that field and
 * getRoot() return the same object. inflate and bind share the lookups, and a binding is returned
 * only when both children exist.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class LiveRowHeaderWithOnlyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgLiveOnAir;

  @NonNull
  public final LinearLayout layoutLiveOnAirRowHeader;

  @NonNull
  public final TextView textContentRowTitle;

  private LiveRowHeaderWithOnlyTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgLiveOnAir,
      @NonNull LinearLayout layoutLiveOnAirRowHeader, @NonNull TextView textContentRowTitle) {
    this.rootView = rootView;
    this.imgLiveOnAir = imgLiveOnAir;
    this.layoutLiveOnAirRowHeader = layoutLiveOnAirRowHeader;
    this.textContentRowTitle = textContentRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRowHeaderWithOnlyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRowHeaderWithOnlyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached from the parent; it is added only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.live_row_header_with_only_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRowHeaderWithOnlyTitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The image is looked up before the root cast, so a missing image reports img_live_on_air
      // even when the root is also of the wrong type.
      id = R.id.img_live_on_air;
      AppCompatImageView imgLiveOnAir = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveOnAir == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before the title is searched.
      LinearLayout layoutLiveOnAirRowHeader = (LinearLayout) rootView;

      id = R.id.text_content_row_title;
      TextView textContentRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textContentRowTitle == null) {
        break missingId;
      }

      return new LiveRowHeaderWithOnlyTitleBinding((LinearLayout) rootView, imgLiveOnAir,
          layoutLiveOnAirRowHeader, textContentRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
