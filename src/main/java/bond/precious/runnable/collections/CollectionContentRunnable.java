/*
 * Loads one page of a collection rotator over ShoeQl and, for signed-in users, adds watch progress
 * from bookmarks before returning it. run builds a ShoeQl client from the configured base URI,
 * starts the rotator request with a CollectionListener, then calls doWait. CollectionListener
 * parses the response into a CollectionContentRow and keeps its items in the shared
 * contentRowItems field. If the user is authorized, it asks the reco client for bookmarks of those
 * items, and CollectionContentRequestListener rebuilds the row with continue-watching items. Every
 * listener path posts its result or error to the handler and calls doNotifyAll.
 */
package bond.precious.runnable.collections;

import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;

import zenvazo.log.Log;
import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.ParsingHelper;
import bond.precious.callback.collections.CollectionsCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.content.CollectionContentRow;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.ContinueMovieRowItem;
import bond.precious.model.content.ContinueShowRowItem;
import bond.precious.runnable.PreciousRunnable;
import bond.raace.model.MobileAxisContent;
import bond.reco.model.Bookmark;
import bond.shoeql.ShoeQl;
import bond.shoeql.ShoeQlCallback;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.exception.ApolloException;

import evdanix.cms.graphql.RotatorQuery;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each instance handles one namespace, alias, page and filter set, and reports to one
 * CollectionsCallback.
 */
public class CollectionContentRunnable extends PreciousRunnable<CollectionsCallback> {
    public static final String AXIS_PROPERTY = "axisCollectionItemsAliases";

    private static final String COLLECTION_FILTER_QUERY = "ace_tag_id_dimension.languages_ss";
    private final Log log;

    private final String namespace;
    private final String alias;
    private final int page;
    private final String[] filters;
    /**
     * Set by CollectionListener once parsing yields a non-empty row, and read by both listeners to
     * collect bookmark ids and to rebuild the row.
     */
    private List<ContentRowItem> contentRowItems;
    private CollectionListener collectionListener;

    public CollectionContentRunnable(final BondProvider bondProvider,
                                     final BondApiClientProvider bondApiClientProvider,
                                     final CollectionsCallback collectionsCallback,
                                     final Handler serviceHandler,
                                     final String nameSpace,
                                     final String alias,
                                     final int page,
                                     final String[] filters) {
        // Callback and handler go to the base class and are read back through getCallback and
        // getHandler, so every result is posted to the handler rather than delivered on the
        // network callback's thread.
        super(bondProvider, bondApiClientProvider, collectionsCallback, serviceHandler);
        this.namespace = nameSpace;
        this.alias = alias;
        this.page = page;
        this.filters = filters;

        log = Log.Companion.getInstance("Bond");
    }

    @Override
    public void run() {
        super.run();

        final ShoeQl shoeql = new ShoeQl(
                this.getBondProvider().getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString(),
                this.getBondProvider().getApiAuthManager());

        // The namespace, alias, page and filters of this instance are passed straight through;
        // only the listener varies between runs.
        shoeql.getRotator(this.namespace, this.alias, this.page, this.filters, new CollectionListener());
        // Called after the request is started; the listeners call doNotifyAll once they have
        // posted a result.
        this.doWait();
    }

    /**
     * Handles the rotator response: it reports empty or failed parses as errors, returns the row
     * directly to anonymous users, and starts the bookmark lookup for authorized users.
     */
    private class CollectionListener extends ShoeQlCallback<RotatorQuery.Data> {
        CollectionContentRow collectionContentRow;

        @Override
        public void onResponseSuccess(ApolloResponse<RotatorQuery.Data> response) {
            try {
                // The page number goes to the parser with the rotator data. An exception here,
                // including a missing rotator, falls into the catch and is reported as GENERIC
                // "Parsing Error".
                this.collectionContentRow = ParsingHelper.getCollectionData(response.data.getRotator(), page);

                // A null row and a row with no items are both reported as EMPTY, so callers never
                // get an empty success from this path.
                if (collectionContentRow == null ||
                        collectionContentRow.content.isEmpty()) {
                    CollectionContentRunnable.this.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            CollectionContentRunnable.this.getCallback().onRequestError(ErrorCodes.EMPTY, "Empty list", null);
                        }
                    });
                } else {
                    contentRowItems = collectionContentRow.content;
                    // Only authorized users have bookmarks to fetch; otherwise the parsed row is
                    // returned unchanged.
                    if (getBondProvider().getApiAuthManager().isAuthorized()) {
                        getBookmarks();
                    } else {
                        CollectionContentRunnable.this.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Checks the content again inside the posted task, because the
                                // success callback is only sent for a row that still has items.
                                if (collectionContentRow.content == null || collectionContentRow.content.isEmpty()) {
                                    CollectionContentRunnable.this.getCallback().onRequestError(ErrorCodes.EMPTY, "Empty list", null);
                                } else {
                                    CollectionContentRunnable.this.getCallback().onRequestSuccess(collectionContentRow);
                                }
                            }
                        });
                    }
                }
            } catch (final Exception e) {
                CollectionContentRunnable.this.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        CollectionContentRunnable.this.getCallback().onRequestError(ErrorCodes.GENERIC, "Parsing Error", e);
                    }
                });
            }
            // Reached on every path through this method, including the one where the bookmark
            // request has only just been started.
            CollectionContentRunnable.this.doNotifyAll();
        }

        @Override
        public void onResponseFailure(final ApolloException exception, final String message) {
            CollectionContentRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    CollectionContentRunnable.this.getCallback().onRequestError(ErrorCodes.GENERIC, message, exception);
                }
            });
            CollectionContentRunnable.this.doNotifyAll();
        }

        /**
         * Gathers the axisId of each item's MobileAxisContent preload data as the content ids for
         * one bookmark request. Those same axisId values are the keys used later to match
         * bookmarks back to items.
         */
        private void getBookmarks() {
            List<Integer> bookmarkIds = new ArrayList<Integer>();

            for (final ContentRowItem contentRowItem : contentRowItems) {
                MobileAxisContent mobileAxisContent = contentRowItem.getPreloadData(MobileAxisContent.class);
                bookmarkIds.add(mobileAxisContent.axisId);
            }

            // With no ids there is nothing to ask for, so the request is skipped and an EMPTY
            // error is posted.
            if (bookmarkIds.isEmpty()) {
                CollectionContentRunnable.this.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        CollectionContentRunnable.this.getCallback().onRequestError(ErrorCodes.EMPTY, "Empty list", null);
                    }
                });
                CollectionContentRunnable.this.doNotifyAll();
            } else {
                final CollectionContentRequestListener contentRequestListener =
                        new CollectionContentRequestListener(this.collectionContentRow);
                log.d("Loading collection bookmark.");
                getBondApiClientProvider()
                        .newRecoInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)
                        .getBookmarksByContentIdList(bookmarkIds, contentRequestListener);
            }
        }
    }

    /**
     * Merges bookmark progress into the collection. A successful empty list returns the row as
     * parsed; otherwise each item is replaced by a continue-watching item with its progress and
     * offset.
     */
    private class CollectionContentRequestListener extends AbstractNetworkRequestListener<List<Bookmark>> {
        CollectionContentRow collectionContentRow;
        /**
         * Maps a bookmark's contentId to its (progression, offset) pair; SparseArray.put
         * overwrites, so a repeated contentId keeps the last bookmark's values.
         */
        final SparseArray<Pair<Integer, Integer>> contentProgress = new SparseArray<Pair<Integer, Integer>>();

        CollectionContentRequestListener(CollectionContentRow collectionContentRow) {
            this.collectionContentRow = collectionContentRow;
        }

        @Override
        public void onSuccess(final Call<List<Bookmark>> call, final Response<List<Bookmark>> response) {
            List<Bookmark> recoList = response.body();

            // An unsuccessful HTTP status is handed to onFailure, which picks the error code from
            // the status.
            if (response.isSuccessful()) {
                log.d("Received bookmarks, getting content.");

                // A successful but empty bookmark list means none of the items has been watched,
                // so the original row is a success, not an error.
                if (recoList.isEmpty()) {
                    CollectionContentRunnable.this.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            CollectionContentRunnable.this.getCallback().onRequestSuccess(collectionContentRow);
                        }
                    });

                    CollectionContentRunnable.this.doNotifyAll();
                } else {
                    for (Bookmark reco : recoList) {
                        contentProgress.put(reco.contentId, new Pair<Integer, Integer>(reco.progression, reco.offset));
                    }

                    if (contentProgress.size() != 0) {
                        List<ContentRowItem> contentRowItemList = new ArrayList<ContentRowItem>();

                        for (ContentRowItem contentRowItem : contentRowItems) {
                            MobileAxisContent mobileAxisContent = contentRowItem.getPreloadData(MobileAxisContent.class);
                            // Items with no matching bookmark keep progress 0 and offset 0.
                            int progress = 0;
                            int offset = 0;
                            Pair<Integer, Integer> progressInfo = null;

                            if (mobileAxisContent != null) {
                                progressInfo = contentProgress.get(mobileAxisContent.axisId);
                            }

                            if (progressInfo != null) {
                                // A bookmarked item counts as at least minimally played
                                progress = Math.max(progressInfo.first, 1);
                                offset = progressInfo.second;
                            }

                            // Only the content type "episode" becomes a show item; any other type
                            // becomes a movie item.
                            if (mobileAxisContent.contentType.equals("episode")) {
                                contentRowItemList.add(new ContinueShowRowItem(mobileAxisContent, null, progress, offset));
                            } else {
                                contentRowItemList.add(new ContinueMovieRowItem(mobileAxisContent, null, progress, offset));
                            }
                        }

                        // Builds a new row that keeps the alias, pagination, item count and
                        // filterable flag, and replaces only the content with the
                        // continue-watching items.
                        collectionContentRow = new CollectionContentRow(
                                collectionContentRow.alias.namespace,
                                collectionContentRow.alias.alias,
                                collectionContentRow.pagination,
                                contentRowItemList,
                                collectionContentRow.itemCount,
                                collectionContentRow.isFilterable);

                        CollectionContentRunnable.this.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                CollectionContentRunnable.this.getCallback().onRequestSuccess(collectionContentRow);
                            }
                        });
                    } else {
                        CollectionContentRunnable.this.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                CollectionContentRunnable.this.getCallback().onRequestError(ErrorCodes.EMPTY, "Empty list", null);
                            }
                        });
                    }
                }
            } else {
                onFailure(call, response, null);
            }

            CollectionContentRunnable.this.doNotifyAll();
        }

        @Override
        public void onFailure(final Call<List<Bookmark>> call, final Response<List<Bookmark>> response, final Throwable throwable) {
            log.e("Failed loading bookmarks.");
            CollectionContentRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // HTTP 500 is reported as LOAD_MORE_FAIL. Any other status, or no response at
                    // all (as when onFailure is reached with only a throwable), is reported as
                    // NETWORK_FAIL.
                    if (response != null && response.code() == 500) {
                        CollectionContentRunnable.this.getCallback().onRequestError(ErrorCodes.LOAD_MORE_FAIL, "Load more fail", throwable);
                    } else {
                        CollectionContentRunnable.this.getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Networkerror", throwable);
                    }
                }
            });

            CollectionContentRunnable.this.doNotifyAll();
        }
    }
}
