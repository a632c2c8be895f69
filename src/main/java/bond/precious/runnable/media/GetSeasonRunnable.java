/*
 * Loads one season's episodes through a GraphQL client and delivers a SimpleSeasonDetails to the
 * callback on the handler's thread. run builds a ShoeQl client from the configured base URI and
 * the API auth manager, then requests the season by namespace and season alias with a
 * SeasonListener. On success the listener parses the response and pairs each episode with a
 * matching bookmark from the list given to the constructor. It then posts a success or a
 * NETWORK_FAIL error. Both listener paths call doNotifyAll after queuing the callback work on the
 * handler.
 */
package bond.precious.runnable.media;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenvazo.log.Log;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.ParsingHelper;
import bond.precious.callback.media.GetSeasonCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.bookmark.SimpleBookmark;
import bond.precious.model.content.SimpleEpisodeItem;
import bond.precious.model.details.SimpleSeasonDetails;
import bond.precious.runnable.PreciousRunnable;
import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisSeason;
import bond.shoeql.ShoeQl;
import bond.shoeql.ShoeQlCallback;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.exception.ApolloException;

import evdanix.cms.graphql.AxisSeasonQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Get a season of episodes for a series.
 */
public class GetSeasonRunnable extends PreciousRunnable<GetSeasonCallback> {

    @NonNull
    private final String namespace;
    @NonNull
    private final String alias;
    @NonNull
    private final String seasonAlias;
    /**
     * Season number passed straight through to SimpleSeasonDetails; it plays no part in the query
     * itself.
     */
    private final int season;
    /**
     * May be null, in which case every episode gets progression 0 and offset 0.
     */
    @Nullable
    private final List<SimpleBookmark> bookmarks;

    @Override
    public void run() {
        super.run();

        String baseUri = getBondProvider().getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString();
        ShoeQl shoeQl = new ShoeQl(baseUri, getBondProvider().getApiAuthManager());
        Log log = getLog();
        SeasonListener listener = new SeasonListener();
        log.d("Loading season 1");
        // The request is keyed on seasonAlias, not alias; the result arrives later on the listener
        // rather than being returned here.
        shoeQl.getSeason(namespace, seasonAlias, listener);
    }

    public GetSeasonRunnable(@NonNull String namespace, @NonNull String alias, @NonNull String seasonAlias, int season,
                             @Nullable List<SimpleBookmark> bookmarks, BondProvider bondProvider,
                             BondApiClientProvider bondApiClientProvider, GetSeasonCallback callback, Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);

        this.namespace = namespace;
        this.alias = alias;
        this.seasonAlias = seasonAlias;
        this.season = season;
        this.bookmarks = bookmarks;
    }

    /**
     * If available, finds bookmark associated with the given entertainment ID.
     *
     * @param axisId entertainment ID
     * @return simple bookmark for show, {@code null} if nothing found
     */
    private SimpleBookmark getContinueWatching(int axisId) {
        if (bookmarks != null) {
            for (SimpleBookmark bookmark : bookmarks) {
                // Linear scan that returns the first match, so if two bookmarks share a content ID
                // the earlier one in the list wins.
                if (bookmark.getContentId() == axisId) {
                    return bookmark;
                }
            }
        }

        return null;
    }

    private class SeasonListener extends ShoeQlCallback<AxisSeasonQuery.Data> {

        @Override
        public void onResponseSuccess(@NonNull ApolloResponse<AxisSeasonQuery.Data> response) {
            // Parsing and bookmark matching run inside the posted lambda, so they execute on the
            // handler's thread, not the thread that received the response.
            getHandler().post(() -> {
                MobileAxisSeason season = ParsingHelper.getRaaceSeason(response);
                // A response that yields no season is reported with the same NETWORK_FAIL code as
                // a transport failure.
                if (season == null) {
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Network fail", null);
                    return;
                }

                StringBuilder sb = new StringBuilder();
                for (MobileAxisContent item : season.episodes) {
                    sb.append(item.axisId + ",");
                }

                List<SimpleEpisodeItem> simpleEpisodes = new ArrayList<>();
                for (MobileAxisContent episode : season.episodes) {
                    SimpleBookmark continueWatching = getContinueWatching(episode.axisId);
                    // Worked example: a bookmark with progression 40, offset 1200 and completed
                    // false gives 40 and 1200; the same bookmark with completed true gives 40 and
                    // 0; no bookmark gives 0 and 0.
                    int progression = continueWatching == null ? 0 : continueWatching.getProgression();
                    int offset = continueWatching != null && !continueWatching.getCompleted() ?
                            continueWatching.getOffset() : 0;
                    SimpleEpisodeItem item = new SimpleEpisodeItem(episode, progression, offset);
                    simpleEpisodes.add(item);
                }
                // GetSeasonRunnable.this.season is needed because the local MobileAxisSeason
                // variable shadows the season number field; an empty episode list is passed as
                // null rather than an empty list.
                getCallback().onRequestSuccess(new SimpleSeasonDetails(GetSeasonRunnable.this.season,
                        season.resourceCodes, simpleEpisodes.size() > 0 ? simpleEpisodes : null,
                        season.metadataUpgrade));
            });

            doNotifyAll();
        }

        @Override
        public void onResponseFailure(@Nullable ApolloException exception,
                                      @NonNull String fallbackMessage) {
            // When an exception is present, the fixed text "Network fail" is sent; fallbackMessage
            // is used only when the exception is null.
            getHandler().post(() -> getCallback().onRequestError(ErrorCodes.NETWORK_FAIL,
                    exception != null ? "Network fail" : fallbackMessage, exception));
            doNotifyAll();
        }
    }

}
