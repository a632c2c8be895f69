/*
 * Binds the content-detail fragment layout. Its root is a NoInternetIndicator, and it holds a
 * banner spacer, five detail section layouts and a NestedScrollView. Both inflate overloads finish
 * in bind, which resolves all seven children under the root in declaration order before
 * constructing. The first absent id ends the build with an exception naming it. Each section field
 * is typed to its own custom layout class, so callers get these sections already cast.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.util.errors.NoInternetIndicator;
import awl.application.widget.playable.detail.ContentDetailCollectionsLayout;
import awl.application.widget.playable.detail.ContentDetailEpisodesLayout;
import awl.application.widget.playable.detail.ContentDetailOverviewLayout;
import awl.application.widget.playable.detail.ContentDetailRelatedContentLayout;
import awl.application.widget.playable.detail.ContentDetailTrailersAndExtrasLayout;

public final class ContentDetailFragmentBinding implements ViewBinding {
  /**
   * The root type is a custom view class, and getRoot returns it typed as such.
   */
  @NonNull
  private final NoInternetIndicator rootView;

  @NonNull
  public final FrameLayout bannerSpacer;

  @NonNull
  public final ContentDetailCollectionsLayout layoutContentDetailCollections;

  @NonNull
  public final ContentDetailEpisodesLayout layoutContentDetailEpisodes;

  @NonNull
  public final ContentDetailOverviewLayout layoutContentDetailOverview;

  @NonNull
  public final ContentDetailRelatedContentLayout layoutContentDetailRelatedContent;

  @NonNull
  public final ContentDetailTrailersAndExtrasLayout layoutContentDetailTrailersAndExtras;

  @NonNull
  public final NestedScrollView scrollViewFragmentContentDetail;

  private ContentDetailFragmentBinding(@NonNull NoInternetIndicator rootView,
      @NonNull FrameLayout bannerSpacer,
      @NonNull ContentDetailCollectionsLayout layoutContentDetailCollections,
      @NonNull ContentDetailEpisodesLayout layoutContentDetailEpisodes,
      @NonNull ContentDetailOverviewLayout layoutContentDetailOverview,
      @NonNull ContentDetailRelatedContentLayout layoutContentDetailRelatedContent,
      @NonNull ContentDetailTrailersAndExtrasLayout layoutContentDetailTrailersAndExtras,
      @NonNull NestedScrollView scrollViewFragmentContentDetail) {
    this.rootView = rootView;
    this.bannerSpacer = bannerSpacer;
    this.layoutContentDetailCollections = layoutContentDetailCollections;
    this.layoutContentDetailEpisodes = layoutContentDetailEpisodes;
    this.layoutContentDetailOverview = layoutContentDetailOverview;
    this.layoutContentDetailRelatedContent = layoutContentDetailRelatedContent;
    this.layoutContentDetailTrailersAndExtras = layoutContentDetailTrailersAndExtras;
    this.scrollViewFragmentContentDetail = scrollViewFragmentContentDetail;
  }

  @Override
  @NonNull
  public NoInternetIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself. A manual addView follows only on request, and it then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    missingId: {
      id = R.id.banner_spacer;
      // Lookups search under rootView, so the root's own id is never matched here.
      FrameLayout bannerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpacer == null) {
        break missingId;
      }

      id = R.id.layout_content_detail_collections;
      // The generic result is cast on assignment, so a view of another class with this id throws
      // ClassCastException instead of breaking out.
      ContentDetailCollectionsLayout layoutContentDetailCollections = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDetailCollections == null) {
        break missingId;
      }

      id = R.id.layout_content_detail_episodes;
      ContentDetailEpisodesLayout layoutContentDetailEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDetailEpisodes == null) {
        break missingId;
      }

      id = R.id.layout_content_detail_overview;
      ContentDetailOverviewLayout layoutContentDetailOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDetailOverview == null) {
        break missingId;
      }

      id = R.id.layout_content_detail_related_content;
      ContentDetailRelatedContentLayout layoutContentDetailRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDetailRelatedContent == null) {
        break missingId;
      }

      id = R.id.layout_content_detail_trailers_and_extras;
      ContentDetailTrailersAndExtrasLayout layoutContentDetailTrailersAndExtras = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDetailTrailersAndExtras == null) {
        break missingId;
      }

      id = R.id.scroll_view_fragment_content_detail;
      NestedScrollView scrollViewFragmentContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFragmentContentDetail == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a NoInternetIndicator, even when all
      // children were found.
      return new ContentDetailFragmentBinding((NoInternetIndicator) rootView, bannerSpacer,
          layoutContentDetailCollections, layoutContentDetailEpisodes, layoutContentDetailOverview,
          layoutContentDetailRelatedContent, layoutContentDetailTrailersAndExtras,
          scrollViewFragmentContentDetail);
    }
    // Example: a layout missing only scroll_view_fragment_content_detail passes the first six
    // lookups, leaves id at that scroll view's id, and is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
