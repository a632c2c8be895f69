package bond.precious.callback.login;

import bond.precious.callback.PreciousCallback;
import bond.precious.model.SimpleLogin;

/**
 * Not a LogInCallback; only onReEnterPin is added to PreciousCallback.
 */
public interface LogInSecondStageCallback extends PreciousCallback<SimpleLogin> {

    void onReEnterPin();

}
