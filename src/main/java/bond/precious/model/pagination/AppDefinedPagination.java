/*
 * Loads bookmarked items page by page. setData splits the bookmarks into pages, and loadPage turns
 * one page into numeric ids and requests either media or content details through ShoeQl. Each
 * response is parsed into a SparseArray keyed by axis id and delivered, with that page's
 * bookmarks, as PaginationData through the PaginationCallback. config should run first: setData
 * reads itemPerPage (50 until config changes it) and every result or error goes to the callback
 * config sets, which is null before that.
 */
package bond.precious.model.pagination;

import android.os.Handler;
import android.util.SparseArray;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.ParsingHelper;
import bond.precious.model.ErrorCodes;
import bond.reco.model.Bookmark;
import bond.shoeql.ShoeQl;
import bond.shoeql.ShoeQlCallback;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.exception.ApolloException;
import com.google.gson.Gson;

import evdanix.cms.graphql.AxisContentsQuery;
import evdanix.cms.graphql.AxisMediasQuery;
import evdanix.cms.graphql.fragment.AxisContentFragment;
import evdanix.cms.graphql.fragment.AxisMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class AppDefinedPagination {

    /**
     * loadPage treats a null page from this helper as having no further pages.
     */
    private final PaginationHelper paginationHelper = new PaginationHelper();
    private PaginationCallback callback;
    private Gson gson;
    private List<Bookmark> itemIds;
    private final ShoeQl shoeQl;
    private int itemPerPage = 50;

    /**
     * Set by setData: true requests media by mediaId, false requests content by contentId.
     */
    private boolean mediaOnly = false;

    public AppDefinedPagination(BondApiClientProvider bondApiClientProvider, BondProvider bondProvider, Handler handler) {
        shoeQl = new ShoeQl(bondProvider.getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString(),
                bondProvider.getApiAuthManager());
    }

    public void config(int itemPerPage, Gson gson, PaginationCallback callback) {
        this.itemPerPage = itemPerPage;
        this.callback = callback;
        this.gson = gson;
    }

    /**
     * The split uses the page size at the time of this call, so calling config afterwards does not
     * resize existing pages.
     */
    public void setData(List<Bookmark> items, boolean isMovie){
        this.mediaOnly = isMovie;
        paginationHelper.setData(items, itemPerPage);
    }

    public void loadPage(int pageNumber){
        // The page's bookmarks are kept in a field so the async response can be paired with them.
        // Each request puts its own page's bookmarks back in the field before its response is handled.
        itemIds = paginationHelper.getIdsForPage(pageNumber);
        final List<Bookmark> pageItems = itemIds;
        // A missing page is reported as EMPTY and no request is sent.
        if (itemIds == null){
            callback.onRequestError(ErrorCodes.EMPTY, "No next page", null);
            return;
        }
        // Example: a page of three bookmarks in content mode yields their three contentIds, in
        // bookmark order, sent in one getAxisContents call.
        List<Integer> ids = new ArrayList<>();
        for (Bookmark item: itemIds){
            if(mediaOnly){
                ids.add(Integer.valueOf(item.mediaId));
            } else {
                ids.add(Integer.valueOf(item.contentId));
            }
        }
        if(mediaOnly)
            shoeQl.getAxisMedias(ids, withPageItems(pageItems, axisMediaCallback));
        else
            shoeQl.getAxisContents(ids, withPageItems(pageItems, axisContentCallback));


    }

    /** Passes the response on once the request's own page's bookmarks are back in itemIds. */
    private <T extends Query.Data> ShoeQlCallback<T> withPageItems(List<Bookmark> pageItems, ShoeQlCallback<T> callback) {
        return new ShoeQlCallback<T>() {
            @Override
            public void onResponseSuccess(ApolloResponse<T> response) {
                itemIds = pageItems;
                callback.onResponseSuccess(response);
            }

            @Override
            public void onResponseFailure(ApolloException e, String message) {
                callback.onResponseFailure(e, message);
            }
        };
    }

    /**
     * Parses content results; because of the wrapper, itemIds holds the bookmarks of the page that
     * produced this response.
     */
    private final ShoeQlCallback<AxisContentsQuery.Data> axisContentCallback = new ShoeQlCallback<AxisContentsQuery.Data>() {
        @Override
        public void onResponseSuccess(ApolloResponse<AxisContentsQuery.Data> response) {
            AxisContentsQuery.Data Data = response.data;
            // A response without data is reported as EMPTY rather than as an empty page.
            if(Data == null) {
                callback.onRequestError(ErrorCodes.EMPTY, " Empty dataset" , null);
                return;
            }

            // Keyed by axis id; if two results share an id, the later one replaces the earlier.
            SparseArray axisContents = new SparseArray<>();
            Data.getAxisContents().getContents().forEach(c -> {
                AxisContentFragment axisContentFragment = c.getEpisodeFragment().getAxisContentFragment();
                axisContents.put(axisContentFragment.getAxisId(), ParsingHelper.getAxisContent(axisContentFragment, null, -1));
            });

            // The media array stays empty in content mode; the media callback does the reverse, so
            // a receiver can tell the mode by which array is filled.
            AppDefinedPagination.this.callback.onRequestSuccess(
                    new PaginationData(itemIds, axisContents, new SparseArray<>()));
        }

        // Every network failure becomes NETWORK_FAIL with a fixed message; the exception and its
        // message are not passed on.
        @Override
        public void onResponseFailure(ApolloException e, String message) {
            // todo make sure its logged
            AppDefinedPagination.this.callback.onRequestError(ErrorCodes.NETWORK_FAIL, "Error loading next page", null);
        }
    };

    private final ShoeQlCallback<AxisMediasQuery.Data> axisMediaCallback = new ShoeQlCallback<AxisMediasQuery.Data>() {
        @Override
        public void onResponseSuccess(ApolloResponse<AxisMediasQuery.Data> response) {
            AxisMediasQuery.Data Data = response.data;
            if(Data == null) {
                callback.onRequestError(ErrorCodes.EMPTY, " Empty dataset" , null);
                return;
            }
            SparseArray axisMedias = new SparseArray<>();
            Data.getAxisMedias().getContents().forEach(m -> {
                        AxisMediaInfo media = m.getAxisMediaInfo();
                        // Media are keyed by the axis id from their basic info, with the same
                        // overwrite rule for duplicates as content.
                        axisMedias.put(media.getAxisMediaBasicInfo().getAxisId(), ParsingHelper.getAxisMedia(media, null, 0));
            });

            AppDefinedPagination.this.callback.onRequestSuccess(
                    new PaginationData(itemIds, new SparseArray<>(), axisMedias));
        }

        @Override
        public void onResponseFailure(ApolloException e, String message) {
            // todo make sure its logged
            AppDefinedPagination.this.callback.onRequestError(ErrorCodes.NETWORK_FAIL, "Error loading next page", null);
        }
    };

    }
