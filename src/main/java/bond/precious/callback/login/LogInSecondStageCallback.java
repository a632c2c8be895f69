/*
 * Callback whose success delivers a SimpleLogin. It adds hooks for a PIN re-entry prompt and for
 * fetched SimpleAccountDetails.
 */
package bond.precious.callback.login;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.SimpleLogin;
import bond.precious.model.account.SimpleAccountDetails;

public interface LogInSecondStageCallback extends PreciousCallback<SimpleLogin> {

    void onReEnterPin();

    void onAccountDetailsFetched(SimpleAccountDetails simpleAccountDetails);

}
