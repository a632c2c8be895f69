/*
 * Loads one page of a collection, either as a rotator or as a grid, over ShoeQl and passes the
 * parsed row to a CollectionsCallback. run picks the query from isGrid, starts it with a
 * CollectionCallback, then calls doWait. The callback parses whichever data type arrives, posts
 * success or error to the handler, and always calls doNotifyAll.
 */
package bond.precious.runnable.collections;

import android.os.Handler;

import zenvazo.log.Log;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.ParsingHelper;
import bond.precious.callback.collections.CollectionsCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.content.CollectionContentRow;
import bond.precious.runnable.PreciousRunnable;
import bond.shoeql.ShoeQl;
import bond.shoeql.ShoeQlCallback;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.exception.ApolloException;

import evdanix.cms.graphql.GridQuery;
import evdanix.cms.graphql.RotatorQuery;

public class CollectionsMediaRunnable extends PreciousRunnable<CollectionsCallback> {
    public static final String AXIS_PROPERTY = "axisCollectionItemsAliases";

    private static final String COLLECTION_FILTER_QUERY = "ace_tag_id_dimension.languages_ss";
    private static final Log LOGGER = Log.Companion.getInstance("Bond");

    private final String namespace;
    private final String alias;
    private final int page;
    private final String[] filters;
    private String property;
    /**
     * Chooses the query in run: getGridInfo when true, getRotator otherwise.
     */
    private final boolean isGrid;

    public CollectionsMediaRunnable(String nameSpace,
                                    String alias,
                                    boolean isAxis,
                                    int page,
                                    BondProvider bondProvider,
                                    BondApiClientProvider bondApiClientProvider,
                                    CollectionsCallback collectionsCallback,
                                    String[] filters,
                                    Handler serviceHandler,
                                    boolean isGrid) {
        super(bondProvider, bondApiClientProvider, collectionsCallback, serviceHandler);
        // Stays empty unless isAxis is true, in which case it holds AXIS_PROPERTY.
        this.property = "";

        this.isGrid = isGrid;
        this.namespace = nameSpace;
        this.alias = alias;
        this.filters = filters;

        if (isAxis) {
            this.property = AXIS_PROPERTY;
        }

        this.page = page;
    }

    @Override
    public void run() {
        super.run();

        String domain = this.getBondProvider().getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString();
        ShoeQl shoeql = new ShoeQl(domain, this.getBondProvider().getApiAuthManager());

        if (this.isGrid) {
            // The grid call takes filters before page, the reverse of the getRotator argument
            // order.
            shoeql.getGridInfo(namespace, alias, this.filters, this.page, new CollectionCallback<>());
        } else {
            shoeql.getRotator(this.namespace, this.alias, this.page, this.filters, new CollectionCallback<>());
        }

        this.doWait();
    }

    /**
     * Generic over the query data type, so one class serves both the grid and the rotator request.
     */
    private class CollectionCallback<T extends Query.Data> extends ShoeQlCallback<T> {
        @Override
        public void onResponseSuccess(ApolloResponse<T> response) {
            CollectionContentRow collectionContentRow = null;
            try {
                // The parser is picked by the runtime type of the data. If the data matches
                // neither type, the row stays null, and that null is still posted as a success.
                if (response.data instanceof RotatorQuery.Data) {
                    collectionContentRow = ParsingHelper.getCollectionData(((RotatorQuery.Data) response.data).getRotator(), page);
                } else if (response.data instanceof GridQuery.Data) {
                    collectionContentRow = ParsingHelper.getCollectionData(((GridQuery.Data) response.data).getGrid(), page);
                }

                // The lambda can only capture an effectively final local, and collectionContentRow
                // is reassigned above, so a final copy is taken.
                final CollectionContentRow finalCollectionContentRow = collectionContentRow;
                getHandler().post(() -> CollectionsMediaRunnable.this.getCallback().onRequestSuccess(finalCollectionContentRow));
            } catch (final Exception e) {
                CollectionsMediaRunnable.this.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        CollectionsMediaRunnable.this.getCallback().onRequestError(ErrorCodes.GENERIC, "Unknow error", e);
                    }
                });
                LOGGER.e("Failed to parse GraphQL: " + e.getMessage(), e);
            } finally {
                // Runs after both success and exception, so the notify happens exactly once per
                // response.
                CollectionsMediaRunnable.this.doNotifyAll();
            }
        }

        @Override
        public void onResponseFailure(final ApolloException exception, final String message) {
            CollectionsMediaRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Transport and GraphQL failures are reported as NETWORK_FAIL with the message
                    // from ShoeQl.
                    CollectionsMediaRunnable.this.getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, message, exception);
                }
            });

            CollectionsMediaRunnable.this.doNotifyAll();
        }
    }

}
