/*
 * Asks the user management service, using basic authorization, to send a password recovery email
 * to the given address. run() issues the request and blocks in doWait until the listener signals
 * through doNotifyAll. Results are delivered on the handler's thread. Success passes null, an
 * unsuccessful response reports FAIL_EMAIL_RECOVER, and a failed call or null response reports
 * NETWORK_FAIL.
 */
package bond.precious.runnable.account;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.account.EmailPasswordRecoveryCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.UserMgmtApiClient;

import retrofit2.Call;
import retrofit2.Response;

public class EmailPasswordRecoveryRunnable extends PreciousRunnable<EmailPasswordRecoveryCallback> {
    private final String emailAddress;

    public EmailPasswordRecoveryRunnable(String emailAddress, BondProvider bondProvider, BondApiClientProvider bondApiClientProvider, EmailPasswordRecoveryCallback callback, Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.emailAddress = emailAddress;
    }

    @Override
    public void run() {
        super.run();

        UserMgmtApiClient userMgmt = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC);
        EmailPasswordRecoveryListener emailPasswordRecoveryListener = new EmailPasswordRecoveryListener(getHandler(), getCallback());

        getLog().v("Requesting password recovery email.");
        userMgmt.doPasswordRecovery(emailAddress, emailPasswordRecoveryListener);

        // run ends here either way; false only means the wait was interrupted.
        if (!doWait())
            return;
    }

    private class EmailPasswordRecoveryListener extends PreciousNetworkRequestListener<Void> {
        public EmailPasswordRecoveryListener(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<Void> call, final Response<Void> response) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (response == null) {
                        getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Network error.", null);
                    } else if (response.isSuccessful()) {
                        // Success carries no payload, so null is passed as the result.
                        getCallback().onRequestSuccess(null);
                    } else {
                        // Any code outside 200–299, such as 404 or 500, is reported as a recovery
                        // failure rather than a network error.
                        getCallback().onRequestError(ErrorCodes.FAIL_EMAIL_RECOVER, "Fail to send recovery email.", null);
                    }
                }
            });

            // Signalled after posting, not after the callback runs, so the worker may finish
            // first.
            doNotifyAll();
        }

        @Override
        public void onFailure(Call<Void> call, Response<Void> response, final Throwable t) {
            // The response argument is ignored; every failure reports NETWORK_FAIL with the
            // Throwable.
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
