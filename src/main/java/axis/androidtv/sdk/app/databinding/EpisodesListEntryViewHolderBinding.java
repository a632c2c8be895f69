/*
 * Holds typed references to the views of the episodes list entry layout: a RelativeLayout root, a
 * down-arrow image, a horizontal season scroll view, two season selector layouts, a season tabs
 * layout and a season selector text. Both inflate overloads inflate the layout and hand the
 * resulting root to bind. bind looks up each child by ID and either builds the binding or throws
 * with the first ID it could not find. Once built, the binding only stores the references, and
 * every field is final and non-null.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomLinerLayout;

public final class EpisodesListEntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * looking it up by ID.
   */
  @NonNull
  public final RelativeLayout episodesListEntryViewHolder;

  @NonNull
  public final HorizontalScrollView seasonScrollView;

  @NonNull
  public final CustomLinerLayout seasonSelectorBtn;

  @NonNull
  public final CustomLinerLayout seasonSelectorBtnLayout;

  @NonNull
  public final AppCompatTextView seasonSelectorTxt;

  @NonNull
  public final CustomLinerLayout seasonsTabLayout;

  private EpisodesListEntryViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDown, @NonNull RelativeLayout episodesListEntryViewHolder,
      @NonNull HorizontalScrollView seasonScrollView, @NonNull CustomLinerLayout seasonSelectorBtn,
      @NonNull CustomLinerLayout seasonSelectorBtnLayout,
      @NonNull AppCompatTextView seasonSelectorTxt,
      @NonNull CustomLinerLayout seasonsTabLayout) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.episodesListEntryViewHolder = episodesListEntryViewHolder;
    this.seasonScrollView = seasonScrollView;
    this.seasonSelectorBtn = seasonSelectorBtn;
    this.seasonSelectorBtnLayout = seasonSelectorBtnLayout;
    this.seasonSelectorTxt = seasonSelectorTxt;
    this.seasonsTabLayout = seasonsTabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are generated for the root,
    // so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params and the inflated view, not the parent, is returned. It is attached afterwards, and
    // passing attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.episodes_list_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodesListEntryViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id holding the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the given root is not a RelativeLayout.
      RelativeLayout episodesListEntryViewHolder = (RelativeLayout) rootView;

      id = R.id.season_scroll_view;
      HorizontalScrollView seasonScrollView = ViewBindings.findChildViewById(rootView, id);
      if (seasonScrollView == null) {
        break missingId;
      }

      id = R.id.season_selector_btn;
      CustomLinerLayout seasonSelectorBtn = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelectorBtn == null) {
        break missingId;
      }

      id = R.id.season_selector_btn_layout;
      CustomLinerLayout seasonSelectorBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelectorBtnLayout == null) {
        break missingId;
      }

      id = R.id.season_selector_txt;
      AppCompatTextView seasonSelectorTxt = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelectorTxt == null) {
        break missingId;
      }

      id = R.id.seasons_tab_layout;
      CustomLinerLayout seasonsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonsTabLayout == null) {
        break missingId;
      }

      return new EpisodesListEntryViewHolderBinding((RelativeLayout) rootView, arrowDown,
          episodesListEntryViewHolder, seasonScrollView, seasonSelectorBtn,
          seasonSelectorBtnLayout, seasonSelectorTxt, seasonsTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
