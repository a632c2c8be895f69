/*
 * Looks up the type of a collection, given by namespace and alias, through ShoeQl and reports its
 * raw string value, or an error, to a CollectionTypeCallback on the callback handler. run() sends
 * the asynchronous query and then calls doWait(). Both response branches call doNotifyAll() after
 * posting their outcome, pairing with that wait.
 */
package bond.precious.runnable.collections;

import android.os.Handler;

import zenvazo.log.Log;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.callback.collections.CollectionTypeCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;
import bond.shoeql.ShoeQl;
import bond.shoeql.ShoeQlCallback;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.exception.ApolloException;

import evdanix.cms.graphql.AxisCollectionTypeQuery;

public class AxisCollectionTypeRunnable extends PreciousRunnable<CollectionTypeCallback> {

    private static final Log LOGGER = Log.Companion.getInstance("Bond");
    private final String namespace;
    private final String alias;

    public AxisCollectionTypeRunnable(String namespace, String alias,
                                  BondProvider bondProvider,
                                  BondApiClientProvider bondApiClientProvider,
                                  CollectionTypeCallback collectionTypeCallback,
                                  Handler callbackHandler) {

        super(bondProvider, bondApiClientProvider, collectionTypeCallback, callbackHandler);

        this.namespace = namespace;
        this.alias = alias;
    }

    @Override
    public void run() {
        super.run();

        final BondProvider bondProvider = getBondProvider();
        ShoeQl shoeQl = new ShoeQl(bondProvider.getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString(), bondProvider.getApiAuthManager());
        // Uses the same "namespace/alias" key form, e.g. "ns/home", with no page or filter.
        shoeQl.getAxisCollectionType(namespace + "/" + alias, new ShoeQlCallback<AxisCollectionTypeQuery.Data>() {
            @Override
            public void onResponseSuccess(ApolloResponse<AxisCollectionTypeQuery.Data> response) {
                try{
                    AxisCollectionTypeQuery.Data data = response.data;
                    // The raw value is passed on as a plain string; a null data, collection or
                    // collection type throws here and becomes a GENERIC error.
                    String type = data.getAxisCollection().getCollectionType().getRawValue();
                    // post ok
                    getHandler().post(() -> getCallback().onRequestSuccess(type));
                } catch (Exception ex) {
                    // post error to client
                    getHandler().post(() ->
                            getCallback().onRequestError(ErrorCodes.GENERIC, "Unknow error", ex));

                    LOGGER.e("Failed to parse GraphQL: " + ex.getMessage(), ex);
                } finally {
                    // Runs whether the post was queued or parsing threw, so the doWait in run() is
                    // paired on both outcomes.
                    doNotifyAll();
                }
            }

            @Override
            public void onResponseFailure(ApolloException e, String message) {
                // Keeps the failure's own message and exception, unlike the fixed message used for
                // parse errors.
                getHandler().post(() -> getCallback().onRequestError(ErrorCodes.GENERIC, message, e));
                doNotifyAll();
            }
        });

        doWait();
    }
}
