/*
 * Checks whether an email address is registered, using a user management client with basic
 * authorization, and reports a boolean on the handler's thread. run() starts the request and
 * blocks in doWait until the listener calls doNotifyAll. A successful response gives true and an
 * HTTP 404 gives false. Any other outcome reports NETWORK_FAIL.
 */
package bond.precious.runnable.account;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.account.EmailExistsCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.UserMgmtApiClient;

import retrofit2.Call;
import retrofit2.Response;

public class EmailExistsRunnable extends PreciousRunnable<EmailExistsCallback> {
    private final String emailAddress;

    public EmailExistsRunnable(String emailAddress, BondProvider bondProvider, BondApiClientProvider bondApiClientProvider, EmailExistsCallback callback, Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.emailAddress = emailAddress;
    }

    @Override
    public void run() {
        super.run();

        UserMgmtApiClient userMgmt = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BASIC);
        EmailExistsListener emailExistsListener = new EmailExistsListener(getHandler(), getCallback());

        getLog().v("Checking if email address exists.");
        userMgmt.getEmailExists(emailAddress, emailExistsListener);

        // doWait returns false only if the thread was interrupted. Either way run ends here, since
        // nothing follows.
        if (!doWait())
            return;
    }


    private class EmailExistsListener extends PreciousNetworkRequestListener<Void> {
        public EmailExistsListener(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<Void> call, final Response<Void> response) {
            // The outcome is decided inside the posted Runnable, so the callback runs on the
            // handler's thread. doNotifyAll then unblocks the worker, possibly before the posted
            // code has run.
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if(response == null){
                        getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Unable verify email address. API return NULL", null);
                    }
                    else if (response.isSuccessful()) {
                        getCallback().onRequestSuccess(true);
                    } else {

                        // onSuccess can still carry an unsuccessful response. A 404 here maps to
                        // false, while a code such as 500 reports NETWORK_FAIL.
                        if (response.code() == 404) // This case means the USER was not found in the API
                            getCallback().onRequestSuccess(false);
                        else {
                            getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Network fail to verify email address.", null);
                        }
                    }
                }
            });

            doNotifyAll();
        }

        @Override
        public void onFailure(Call<Void> call, final Response<Void> response, final Throwable t) {
            getLog().e("Failed checking email address.");
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // A 404 may also arrive through onFailure, so it is treated as not found here
                    // too. A null response reports NETWORK_FAIL along with the Throwable.
                    if (response != null && response.code() == 404) // This case means the USER was not found in the API
                        getCallback().onRequestSuccess(false);
                    else {
                        getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Network fail to verify email address.", t);
                    }
                }
            });

            // Must be called on this path as well, or the worker stays blocked in doWait until it
            // is interrupted.
            doNotifyAll();
        }
    }
}
