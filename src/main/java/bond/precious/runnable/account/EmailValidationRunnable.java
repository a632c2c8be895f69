/*
 * Requests that an account validation email be sent to the given address, using a user management
 * client with basic authorization. run() sends the request, then blocks in doWait until a listener
 * method calls doNotifyAll. Results reach the callback on the handler's thread. An HTTP 200 gives
 * true, any other or null response gives FAIL_VERIFY_EMAIL, and a failed call gives NETWORK_FAIL.
 */
package bond.precious.runnable.account;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.account.EmailValidationCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.UserMgmtApiClient;

import retrofit2.Call;
import retrofit2.Response;

public class EmailValidationRunnable extends PreciousRunnable<EmailValidationCallback> {

    private String emailAddress;

    public EmailValidationRunnable(String emailAddress, BondProvider bondProvider, BondApiClientProvider bondApiClientProvider, EmailValidationCallback callback, Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);

        this.emailAddress = emailAddress;
    }

    @Override
    public void run() {
        super.run();

        UserMgmtApiClient userMgmt = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC);
        // Despite the variable name, this is the validation listener, bound to this task's handler
        // and callback.
        EmailValidationListener emailPasswordRecoveryListener = new EmailValidationListener(getHandler(), getCallback());
        userMgmt.sendAccountValidationEmail(emailAddress, emailPasswordRecoveryListener);

        if (!doWait())
            return;
    }


    private class EmailValidationListener extends PreciousNetworkRequestListener<Void> {
        public EmailValidationListener(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<Void> call, final Response<Void> response) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Only exactly 200 counts as success. For example, a 204 is reported as
                    // FAIL_VERIFY_EMAIL.
                    if (response == null || response.code() != 200) {
                        getCallback().onRequestError(ErrorCodes.FAIL_VERIFY_EMAIL, "Unable to verify email", null);
                    } else {

                        getCallback().onRequestSuccess(true);
                    }
                }
            });

            // Wakes the worker blocked in doWait. Both listener methods must call it, or the
            // worker stays blocked until it is interrupted.
            doNotifyAll();

        }

        @Override
        public void onFailure(Call<Void> call, Response<Void> response, final Throwable t) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Network fail error.", t);
                }
            });

            doNotifyAll();
        }
    }
}
