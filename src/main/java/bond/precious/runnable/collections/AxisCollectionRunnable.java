/*
 * Fetches one page of a collection by namespace and alias through ShoeQl and hands the parsed
 * CollectionContentRow, or an error, to a CollectionsCallback. run() sends the asynchronous query
 * and then calls doWait(). Each response branch posts its outcome to the callback handler and
 * calls doNotifyAll(), pairing with that wait.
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
import com.apollographql.apollo3.exception.ApolloException;

import evdanix.cms.graphql.AxisCollectionQuery;

public class AxisCollectionRunnable extends PreciousRunnable<CollectionsCallback> {

    private static final Log LOGGER = Log.Companion.getInstance("Bond");
    private final String namespace;
    private final String alias;
    private final int page;
    private final String[] filter;

    public AxisCollectionRunnable(String namespace, String alias, int page,
                                  BondProvider bondProvider,
                                  BondApiClientProvider bondApiClientProvider,
                                  CollectionsCallback collectionsCallback,
                                  String[] filter,
                                  Handler callbackHandler) {

        super(bondProvider, bondApiClientProvider, collectionsCallback, callbackHandler);

        this.namespace = namespace;
        this.alias = alias;
        this.filter = filter;
        this.page = page;
    }

    @Override
    public void run() {
        super.run();

        final BondProvider bondProvider = getBondProvider();
        // A new client is built on every run from the provider's ShoeQL base URI and auth manager.
        ShoeQl shoeQl = new ShoeQl(bondProvider.getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString(), bondProvider.getApiAuthManager());
        // The collection is addressed as "namespace/alias", e.g. "ns" and "home" give "ns/home";
        // page is sent with the query and passed again to the parser.
        shoeQl.getAxisCollectionData(namespace + "/" + alias, page, filter, new ShoeQlCallback<AxisCollectionQuery.Data>() {
            @Override
            public void onResponseSuccess(ApolloResponse<AxisCollectionQuery.Data> response) {
                try {
                    // A response without data makes the next line throw NullPointerException,
                    // which the catch below reports as a GENERIC error.
                    AxisCollectionQuery.Data data = response.data;
                    CollectionContentRow collectionData = ParsingHelper.getAxisCollectionData(data.getAxisCollection(), page);
                    // post ok
                    getHandler().post(() -> getCallback().onRequestSuccess(collectionData));
                } catch (Exception ex) {
                    // post error to client
                    getHandler().post(() ->
                            getCallback().onRequestError(ErrorCodes.GENERIC, "Unknow error", ex));

                    // Logged after the error is posted; the posted callback runs later on the
                    // handler.
                    LOGGER.e("Failed to parse GraphQL: " + ex.getMessage(), ex);
                } finally {
                    // In finally, so a parsing failure still reaches doNotifyAll and the doWait in
                    // run() is paired on every success path.
                    doNotifyAll();
                }
            }

            @Override
            public void onResponseFailure(ApolloException exception, String s) {
                // Transport failures keep the library's message and exception, unlike parse
                // failures, which use a fixed message.
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        getCallback().onRequestError(ErrorCodes.GENERIC, s, exception);
                    }
                });
                // Called right after posting, not inside the posted Runnable, so it does not wait
                // for the callback to run.
                doNotifyAll();
            }
        });
        doWait();
    }
}
