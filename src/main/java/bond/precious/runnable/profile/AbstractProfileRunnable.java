/*
 * Profile runnables get a user-management API client from this base. The constructor builds it
 * once, asking the provider for bearer authorization, and subclasses reach it through
 * getApiClient.
 */
package bond.precious.runnable.profile;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.callback.PreciousCallback;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.UserMgmtApiClient;

abstract class AbstractProfileRunnable <T extends PreciousCallback> extends PreciousRunnable<T> {

    /**
     * Set in the constructor and never reassigned, so every request a runnable makes goes through
     * this one client.
     */
    private final UserMgmtApiClient apiClient;

    public AbstractProfileRunnable(BondProvider bondProvider, BondApiClientProvider apiClientProvider, T callback, Handler handler) {
        super(bondProvider, apiClientProvider, callback, handler);

        this.apiClient = apiClientProvider.newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER);
    }

    protected UserMgmtApiClient getApiClient(){
        return this.apiClient;
    }
}
