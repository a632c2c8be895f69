/*
 * Binds the content-detail episodes layout: a divider include, an error container, the episode
 * list, a season-unavailable panel, season tabs and a heading text. bind checks children one at a
 * time in declaration order. The first absent id stops the build and is reported by resource name.
 * The divider is not exposed as a raw view. Its found view is handed to
 * HorizontalLineIncludeBinding.bind, so callers reach its inner views through that nested binding.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.button.media.SubscriptionRequiredLayout;
import awl.application.widget.playable.series.SeasonTabLayout;

public final class ContentDetailEpisodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for an included layout rather than a view. The included layout's root
   * is reached through this binding's own root accessor.
   */
  @NonNull
  public final HorizontalLineIncludeBinding contentDetailEpisodicDivider;

  @NonNull
  public final FrameLayout errorViewContainer;

  @NonNull
  public final RecyclerView recyclerViewEpisodes;

  @NonNull
  public final SubscriptionRequiredLayout seasonUnavailableLayout;

  @NonNull
  public final SeasonTabLayout tabLayoutSeason;

  @NonNull
  public final TextView textEpisodes;

  private ContentDetailEpisodesBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalLineIncludeBinding contentDetailEpisodicDivider,
      @NonNull FrameLayout errorViewContainer, @NonNull RecyclerView recyclerViewEpisodes,
      @NonNull SubscriptionRequiredLayout seasonUnavailableLayout,
      @NonNull SeasonTabLayout tabLayoutSeason, @NonNull TextView textEpisodes) {
    this.rootView = rootView;
    this.contentDetailEpisodicDivider = contentDetailEpisodicDivider;
    this.errorViewContainer = errorViewContainer;
    this.recyclerViewEpisodes = recyclerViewEpisodes;
    this.seasonUnavailableLayout = seasonUnavailableLayout;
    this.tabLayoutSeason = tabLayoutSeason;
    this.textEpisodes = textEpisodes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_detail_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailEpisodesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.content_detail_episodic_divider;
      // Found as a plain View because its concrete type belongs to the included layout; only its
      // presence is checked here.
      View contentDetailEpisodicDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailEpisodicDivider == null) {
        break missingId;
      }
      // Runs only once the divider view exists, so the nested bind always receives a non-null
      // view.
      HorizontalLineIncludeBinding binding_contentDetailEpisodicDivider = HorizontalLineIncludeBinding.bind(contentDetailEpisodicDivider);

      id = R.id.errorViewContainer;
      FrameLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_episodes;
      RecyclerView recyclerViewEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEpisodes == null) {
        break missingId;
      }

      id = R.id.season_unavailable_layout;
      SubscriptionRequiredLayout seasonUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonUnavailableLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_season;
      // Assigning to SeasonTabLayout casts the result, so a different view class under this id
      // throws ClassCastException.
      SeasonTabLayout tabLayoutSeason = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSeason == null) {
        break missingId;
      }

      id = R.id.text_episodes;
      TextView textEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (textEpisodes == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root cast to LinearLayout.
      return new ContentDetailEpisodesBinding((LinearLayout) rootView,
          binding_contentDetailEpisodicDivider, errorViewContainer, recyclerViewEpisodes,
          seasonUnavailableLayout, tabLayoutSeason, textEpisodes);
    }
    // Example: if the divider, error container, episode list and unavailable panel are found but
    // tab_layout_season is not, id holds R.id.tab_layout_season, and the message names it. The
    // text_episodes lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
