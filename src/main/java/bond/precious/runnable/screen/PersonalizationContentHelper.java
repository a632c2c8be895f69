/*
 * Holds what a personalized collection load needs: one ShoeQl client built at construction from
 * the ShoeQl base URI and the provider's auth manager, that auth manager, and a log instance. Each
 * getRecommendedCollection call builds a new bearer-authorized PAPI client. That client hands the
 * collection data to a PersonalizationContentHelperRecommendedCollectionListener, which also
 * receives this helper.
 */
package bond.precious.runnable.screen;

import zenvazo.log.Log;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondApiAuthManager;
import bond.core.BondProvider;
import bond.shoeql.ShoeQl;

/**
 * Loads a personalized (PAPI) collection: its recommended media ids are then asked of ShoeQl, and the
 * medias reach the row's listener (see PersonalizationContentHelperRecommendedCollectionListener).
 */
public class PersonalizationContentHelper {

    private final BondApiClientProvider bondApiClientProvider;
    private final BondApiAuthManager bondApiAuthManager;
    private final ShoeQl shoeQl;
    private final Log log;

    PersonalizationContentHelper(BondProvider bondProvider, BondApiClientProvider bondApiClientProvider) {
        this.bondApiClientProvider = bondApiClientProvider;
        this.bondApiAuthManager = bondProvider.getApiAuthManager();
        final String shoeQlUri = bondProvider.getNetworkConfigProvider().getShoeqlNetworkConfig().getBaseUri().toString();
        this.shoeQl = new ShoeQl(shoeQlUri, bondApiAuthManager);
        this.log = Log.Companion.getInstance("Bond");
    }

    void getRecommendedCollection(ScreenContentRunnable.RecommendedContentRequestListener listener, String collectionId) {
        bondApiClientProvider.newPapiInstance(SimpleBondApiClient.AuthorizationMethod.BEARER)
                .getCollectionData(new PersonalizationContentHelperRecommendedCollectionListener(listener, this), collectionId);
    }

    /**
     * Package-private accessors for the shared auth manager, ShoeQl client and log. Code in this
     * package, such as that listener, can reach them through the helper it receives.
     */
    BondApiAuthManager getBondApiAuthManager() {
        return bondApiAuthManager;
    }

    ShoeQl getShoeQl() {
        return shoeQl;
    }

    Log getLog() {
        return log;
    }
}
