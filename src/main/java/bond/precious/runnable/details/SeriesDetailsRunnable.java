/*
 * Loads a media title's details over GraphQL, joins them with the viewer's bookmarks, and reports
 * the result through the callback on its handler. run fetches the media first. On success it
 * parses the media, its first playable content and its main contents, then starts the season
 * fetch, the bookmark fetch (followed by the promo list) and the related-content step. Each
 * finished step calls gotSeasonDetail, which counts completions in loadCount and continues only on
 * the fourth. It then builds the episode list with bookmark progress, resolves the hero from the
 * first non-promo bookmark, and posts everything; a failed media fetch or a series without a
 * loaded season is posted as an error instead.
 */
package bond.precious.runnable.details;

import android.os.Handler;

import zenvazo.log.Log;
import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondApiAuthManager;
import bond.core.BondProvider;
import bond.precious.ParsingHelper;
import bond.precious.callback.details.SeriesDetailsCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.bookmark.SimpleBookmark;
import bond.precious.model.content.SimpleEpisodeItem;
import bond.precious.model.details.SimpleMediaDetails;
import bond.precious.model.details.SimplePromoContent;
import bond.precious.model.details.SimpleSeasonDetails;
import bond.precious.runnable.PreciousRunnable;
import bond.raace.ShoehornUtil;
import bond.raace.model.MetaDataUpgrade;
import bond.raace.model.MobileAceDynamicPaginatedObject;
import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisMedia;
import bond.raace.model.MobileAxisSeason;
import bond.reco.RecoApiClient;
import bond.reco.model.Bookmark;
import bond.shoeql.ShoeQl;
import bond.shoeql.ShoeQlCallback;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.exception.ApolloException;

import evdanix.cms.graphql.AxisContentQuery;
import evdanix.cms.graphql.AxisMediaQuery;
import evdanix.cms.graphql.AxisSeasonQuery;
import evdanix.cms.graphql.fragment.AxisContentFragment;
import evdanix.cms.graphql.fragment.AxisMediaInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Its fields are written by the network callbacks below and read only after gotSeasonDetail has
 * counted every step as finished.
 */
public class SeriesDetailsRunnable extends PreciousRunnable<SeriesDetailsCallback> {

  final Log log = getLog();

  private final String namespace, alias;

  private final BondApiAuthManager apiAuthManager;
  private final RecoApiClient recoApiClient;
  private final ShoeQl shoeQl;
  private MobileAxisMedia mobileAxisMedia = null;
  private SimpleSeasonDetails simpleSeasonDetails = null;
  /**
   * Starts empty rather than null, so lookups find no match when the user is unauthorized or the
   * bookmark request fails.
   */
  private List<SimpleBookmark> simpleBookmarks = new ArrayList<>();
  private List<SimplePromoContent> promoContents = null;
  /**
   * Set in gotMedialDetail before getLastWatch runs, because every bookmark path passes it to
   * getPromoList.
   */
  private List<AxisMediaQuery.Item> promoItems = new ArrayList<>();
  private MobileAceDynamicPaginatedObject mobileAceDynamicPaginatedObject;
  private MobileAxisSeason season = null;
  private List<MobileAxisContent> specialContent = null;
  private MobileAxisContent featuredContent = null;
  private SimpleMediaDetails heroDetail = null;
  /**
   * Recomputed in loadFirstSeason: true only when the media has at least one season; false makes
   * gotSeasonDetail use the main contents instead.
   */
  private boolean isSeries = true;
  /**
   * Completion calls received by gotSeasonDetail for the current media.
   */
  private int loadCount = 0;

  /**
   * @param namespace              The Media namespace
   * @param alias                  The Media alias
   * @param bondCoreProvider       A provider for bond core.
   * @param bondApiClientProvider  A provider for obtaining BondApiClient instances.
   * @param seriesDetailsCallback  The callback
   * @param callerSpecifiedHandler The callback's handler
   */
  public SeriesDetailsRunnable(String namespace, String alias, BondProvider bondCoreProvider,
      BondApiClientProvider bondApiClientProvider,
      SeriesDetailsCallback seriesDetailsCallback, Handler callerSpecifiedHandler) {
    super(bondCoreProvider, bondApiClientProvider, seriesDetailsCallback, callerSpecifiedHandler);
    this.namespace = namespace;
    this.alias = alias;
    // Bookmarks come from this reco client, which uses bearer authorization.
    recoApiClient = bondApiClientProvider.newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER);
    apiAuthManager = getBondProvider().getApiAuthManager();
    // The GraphQL client uses the configured base URI and shares the auth manager that
    // getLastWatch checks.
    String shoeQlUrl = getBondProvider().getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString();
    shoeQl = new ShoeQl(shoeQlUrl, apiAuthManager);
  }

  @Override
  public void run() {
    super.run();
    getMediaDetail();
  }

  private void gotMedialDetail(AxisMediaQuery.AxisMedia axisMedia) {
    // No step is started when the media could not be parsed.
    if (mobileAxisMedia == null) {
      return;
    }

    try {
      Optional<AxisMediaQuery.RelatedCollection> relatedCollection = axisMedia.getRelatedCollections().stream().findFirst();

      // The reset must come before loadFirstSeason, because for media without seasons that call
      // reaches gotSeasonDetail synchronously.
      loadCount = 0;

      loadFirstSeason();
      // Promos are built once the bookmark load completes, so their progress can be matched.
      promoItems = axisMedia.getPromotionalContents() != null ? axisMedia.getPromotionalContents().getPage().getItems() : new ArrayList<>();
      // getLastWatch supplies two of the four counted calls: one through getPromoList and one of
      // its own. Example: an unauthorized user and media without seasons, where loadFirstSeason
      // and getLastWatch both finish synchronously, leave loadCount at 3, so getRelatedList makes
      // the fourth call.
      getLastWatch();
      // Only the first related collection is used; with none, an empty list is passed.
      getRelatedList(relatedCollection.isPresent() ? relatedCollection.get().getCollection().getPage().getItems() : new ArrayList<>());
    } catch (Exception e) {
      // Errors are logged under the alias and reported through onError.
      log.i("Skipping gotMedialDetail for " + alias, e);
      onError("Fail to load content");
    }
  }

  private void gotSeasonDetail() {
    // Continue only once bookmarks, season, promos and related content have all completed
    if (++loadCount < 4) {
      return;
    }

    MobileAxisContent[] episodeList;
    String[] characterAlias;
    simpleSeasonDetails = null;

    // Without seasons or main contents, the season details are skipped, and simpleSeasonDetails
    // stays null for the hero.
    if (!isSeries && (specialContent == null || specialContent.isEmpty())) {
      getHeroBookmarkDetail();
      return;
    }

    // For a series, a failed season fetch leaves season null and ends with an error instead of a
    // result.
    if (season == null && isSeries) {
      onError("Fail to load season");
      return;
    }

    episodeList = new MobileAxisContent[]{};
    characterAlias = new String[]{};

    if (isSeries) {
      episodeList = season.episodes;
      characterAlias = season.resourceCodes;
    } else if (specialContent != null && specialContent.size() > 1) {
      episodeList = new MobileAxisContent[specialContent.size()];
      specialContent.toArray(episodeList);
      characterAlias = episodeList[0].resourceCodes;
    }

    // Media without a loaded season report season number 1.
    int seasonNumber = season != null ? season.number : 1;
    List<SimpleEpisodeItem> simpleEpisodeItems = new ArrayList<>();

    for (MobileAxisContent content : episodeList) {
      SimpleBookmark episodeBookmark = getContinueWatchingByContentId(content.axisId);
      log.v("Bookmark for " + content.axisId + " is " + episodeBookmark);
      // An episode without a bookmark gets progression and offset 0; a completed episode keeps its
      // progression but gets offset 0.
      simpleEpisodeItems.add(
          new SimpleEpisodeItem(
              content,
              episodeBookmark == null ? 0 : episodeBookmark.getProgression(),
              (episodeBookmark == null) || episodeBookmark.getCompleted() ? 0 : episodeBookmark.getOffset()
          )
      );
    }

    simpleSeasonDetails = new SimpleSeasonDetails(
        seasonNumber,
        characterAlias,
        simpleEpisodeItems.size() > 0 ? simpleEpisodeItems : null,
        season != null ? season.metadataUpgrade : new MetaDataUpgrade[]{}
    );

    getHeroBookmarkDetail();
  }

  private void finishLoadingContent() {
    // The callbacks run on the caller's handler in a fixed order: details, promos, related
    // content, then onRequestSuccess with null.
    getHandler().post(new Runnable() {
      @Override
      public void run() {
        log.d("Notifying onSeriesDetailsLoaded() callback.");
        getCallback().onSeriesDetailsLoaded(heroDetail);
        getCallback().onSeriesPromoLoaded(promoContents);
        getCallback().onSeriesRelatedContentLoaded(mobileAceDynamicPaginatedObject);
        getCallback().onRequestSuccess(null);
      }
    });
  }

  /**
   * Linear scan returning the first bookmark with a matching content id, or null when none matches
   * or the list is null.
   */
  private SimpleBookmark getContinueWatchingByContentId(int contentId) {
    if (simpleBookmarks == null) return null;

    for (SimpleBookmark continueWatching : simpleBookmarks) {
      if (continueWatching.getContentId() == contentId) {
        return continueWatching;
      }
    }

    return null;
  }

  /**
   * The first non-promo bookmark in the order the reco service returned them, or null when every
   * bookmark is a promo or none exist.
   */
  private SimpleBookmark getHeroBookmark() {
    if (simpleBookmarks != null) {
      for (SimpleBookmark promo : simpleBookmarks) {
        if (!promo.isPromo()) {
          return promo;
        }
      }
    }

    return null;
  }

  private void onError(String errorMessage) {
    // Each error is reported as NETWORK_FAIL with the given message.
    getHandler().post(() -> getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, errorMessage, null));
  }

  /**
   * Rebuilds promoContents. Each promo takes progression and offset from the first bookmark with
   * the same axis id, else 0, and keeps the offset even when that bookmark is completed. A promo
   * that throws is logged and left out, so one bad item does not fail the list.
   */
  private void getPromoList(List<AxisMediaQuery.Item> promoContentsList) {
    promoContents = new ArrayList<>();
    promoContentsList.forEach(promo -> {
      try {
        AxisContentFragment axisContentFragment = promo.getAxisContentFragment();

        int promoProgression = 0, promoOffset = 0;

        for (SimpleBookmark bookmark : simpleBookmarks) {
          if (axisContentFragment.getAxisId() == bookmark.getContentId()) {
            promoProgression = bookmark.getProgression();
            promoOffset = bookmark.getOffset();
            break;
          }
        }

        promoContents.add(
            ParsingHelper.getPromoContent(axisContentFragment, -1, promoProgression, promoOffset)
        );
      } catch (Exception e) {
        getLog().i("Skipping promoItem: " + promo, e);
      }
    });
    // Counts as one completion.
    gotSeasonDetail();
  }

  private void getRelatedList(List<AxisMediaQuery.Item1> relatedContentList) {
    // Related content is parsed only when there is at least one item; otherwise the field stays
    // null and the callback receives null.
    if (relatedContentList.size() > 0) {
      log.v("Finding related content for specific trailer");
      mobileAceDynamicPaginatedObject = ParsingHelper.getRelatedContentInfo(relatedContentList);
    }

    gotSeasonDetail();
  }

  private void getHeroBookmarkDetail() {
    SimpleBookmark heroBookmark = getHeroBookmark();

    if (heroBookmark == null) {
      // Without a hero bookmark, the featured content is shown with zero progress.
      setHeroDetail(featuredContent, 0, 0);
      return;
    }

    log.v("Loading details for last watched episode.");

    // The bookmark's axis id is converted before the content lookup.
    shoeQl.getContentDetail(ShoehornUtil.axisIdToSqlId(heroBookmark.getContentId()), new ShoeQlCallback<AxisContentQuery.Data>() {
      @Override
      public void onResponseSuccess(ApolloResponse<AxisContentQuery.Data> response) {
        MobileAxisContent mobileAxisContent = response.data != null && response.data.getAxisContent() != null ?
            ParsingHelper.getAxisContent(response.data.getAxisContent().getAxisContentFragment(), null, -1) :
            null;

        setHeroDetail(mobileAxisContent, heroBookmark.getProgression(), heroBookmark.getOffset());
      }

      @Override
      public void onResponseFailure(ApolloException e, String message) {
        // On failure the hero keeps the bookmark's progress but has no content.
        setHeroDetail(null, heroBookmark.getProgression(), heroBookmark.getOffset());
      }
    });
  }

  private void setHeroDetail(MobileAxisContent content, int progression, int offset) {
    // simpleSeasonDetails may be null here when the season step was skipped.
    heroDetail = new SimpleMediaDetails(mobileAxisMedia, content, simpleSeasonDetails, simpleBookmarks, progression, offset);

    finishLoadingContent();
  }

  private void loadFirstSeason() {
    isSeries = mobileAxisMedia.seasons != null && mobileAxisMedia.seasons.length > 0;
    if (isSeries) {
      String mediaNamespace = mobileAxisMedia.alias.namespace;
      String seriesAlias = mobileAxisMedia.alias.alias;
      log.v("Loading season " + mobileAxisMedia.seasons[0].number);
      // Only the first season is fetched, looked up by the media's namespace and that season's
      // alias.
      shoeQl.getSeason(mediaNamespace, mobileAxisMedia.seasons[0].alias.alias, new ShoeQlCallback<AxisSeasonQuery.Data>() {
        @Override
        public void onResponseSuccess(ApolloResponse<AxisSeasonQuery.Data> response) {
          season = ParsingHelper.getRaaceSeason(response);

          gotSeasonDetail();
        }

        @Override
        public void onResponseFailure(ApolloException e, String message) {
          // A failure still counts as a completion and leaves season unset.
          gotSeasonDetail();
        }
      });
    } else {
      // For media without seasons, the season step counts as done at once.
      gotSeasonDetail();
    }
  }

  private void getMediaDetail() {
    shoeQl.getMediaDetails(namespace, alias, new ShoeQlCallback<AxisMediaQuery.Data>() {
      @Override
      public void onResponseSuccess(ApolloResponse<AxisMediaQuery.Data> response) {
        AxisMediaQuery.AxisMedia axisMedia = response.data.getAxisMedia();

        if (axisMedia == null) {
          onError("Network fail to load Media detail");
          return;
        }

        AxisMediaInfo axisMediaInfo = axisMedia.getAxisMediaInfo();
        // The parsed media receives the number of promotional items, or 0 when there are none.
        mobileAxisMedia = ParsingHelper.getAxisMedia(
            axisMediaInfo,
            axisMedia.getSeasons(),
            axisMedia.getPromotionalContents() != null ? axisMedia.getPromotionalContents().getPage().getItems().size() : 0
        );
        // The first playable content is kept as the fallback hero.
        featuredContent = axisMediaInfo.getFirstPlayableContent() != null ?
            ParsingHelper.getAxisContent(axisMediaInfo.getFirstPlayableContent().getAxisContentFragment(), null, -1) :
            null;

        // Main contents are parsed only when their page has items; otherwise specialContent stays
        // null.
        specialContent = axisMediaInfo.getMainContents() != null && axisMediaInfo.getMainContents().getPage().getItems().size() > 0 ?
            ParsingHelper.getSpecialContentList(axisMediaInfo.getMainContents().getPage().getItems()) :
            null;

        gotMedialDetail(axisMedia);
      }

      @Override
      public void onResponseFailure(ApolloException e, String message) {
        onError("Network fail to load Media detail");
      }
    });
  }

  private void getLastWatch() {
    // Bookmarks are requested only for an authorized user, using the media's axis id as a string.
    if (apiAuthManager.isAuthorized()) {
      log.v("Checking for last watched episode.");

      recoApiClient.getMediaIdBookmarks(
          String.valueOf(mobileAxisMedia.axisId),
          new AbstractNetworkRequestListener<List<Bookmark>>() {
            @Override
            public void onSuccess(Call<List<Bookmark>> call, Response<List<Bookmark>> response) {
              // An unsuccessful status or a null body keeps the existing empty list.
              if (response.isSuccessful() && response.body() != null) {
                List<Bookmark> recentList = response.body();
                simpleBookmarks = new ArrayList<>();
                for (Bookmark recent : recentList) {
                  simpleBookmarks.add(new SimpleBookmark(recent));
                }
              }

              getPromoList(promoItems);
              gotSeasonDetail();
            }

            @Override
            public void onFailure(Call<List<Bookmark>> call, Response<List<Bookmark>> response, Throwable t) {
              getPromoList(promoItems);
              gotSeasonDetail();
            }
          }
      );
    } else {
      log.d("User is not authorized, skipping last watched episode.");

      getPromoList(promoItems);
      gotSeasonDetail();
    }
  }
}
