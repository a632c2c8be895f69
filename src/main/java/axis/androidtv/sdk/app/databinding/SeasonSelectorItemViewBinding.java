/*
 * Binds the season_selector_item_view layout: a RelativeLayout root holding an ImageContainer and
 * a title text. bind looks up both children in turn and throws an exception naming the first id
 * that is missing. Both inflate overloads inflate the layout and pass it to bind.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class SeasonSelectorItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageContainer seasonSelectorItemImage;

  @NonNull
  public final AppCompatTextView seasonSelectorTitle;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private SeasonSelectorItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageContainer seasonSelectorItemImage,
      @NonNull AppCompatTextView seasonSelectorTitle) {
    this.rootView = rootView;
    this.seasonSelectorItemImage = seasonSelectorItemImage;
    this.seasonSelectorTitle = seasonSelectorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonSelectorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonSelectorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent's LayoutParams apply; the view
    // is added by hand only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.season_selector_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonSelectorItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search result is assigned to an ImageContainer. A view with this id of another class
      // throws ClassCastException on assignment rather than the missing-view error.
      id = R.id.season_selector_item_image;
      ImageContainer seasonSelectorItemImage = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelectorItemImage == null) {
        break missingId;
      }

      id = R.id.season_selector_title;
      AppCompatTextView seasonSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelectorTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups have passed, so a root that is not a
      // RelativeLayout is reported after the id checks, not before.
      return new SeasonSelectorItemViewBinding((RelativeLayout) rootView, seasonSelectorItemImage,
          seasonSelectorTitle);
    }
    // On a break, id still holds the lookup that failed, for example season_selector_title if only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
