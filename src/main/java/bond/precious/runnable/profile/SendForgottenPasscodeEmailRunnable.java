/*
 * Asks the user-management API to email a forgotten passcode for one profile, then waits on the
 * worker thread for the outcome. The request listener records the outcome in isSuccess and calls
 * doNotifyAll to release the doWait in run. Run then posts either onRequestSuccess with null or
 * onRequestError with code 0 through the handler.
 */
package bond.precious.runnable.profile;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.profile.SendForgottenPasscodeEmailCallback;
import bond.usermgmt.UserMgmtApiClient;

import retrofit2.Call;
import retrofit2.Response;

public class SendForgottenPasscodeEmailRunnable extends AbstractProfileRunnable<SendForgottenPasscodeEmailCallback> {

    private final String profileId;
    /**
     * Set by the listener before doNotifyAll and read only after doWait returns true. It defaults
     * to false, so an outcome that was never set is reported as an error.
     */
    private boolean isSuccess;

    public SendForgottenPasscodeEmailRunnable(final String profileId,
                                              final BondProvider bondProvider,
                                              final BondApiClientProvider bondApiClientProvider,
                                              final SendForgottenPasscodeEmailCallback callback,
                                              final Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.profileId = profileId;
    }

    @Override
    public void run() {
        super.run();

        final UserMgmtApiClient apiClient = getApiClient();
        apiClient.sendForgottenPasscodeEmail(profileId, new SendForgottenPasscodeRequestListener(getHandler(), getCallback()));

        // On false, run returns and neither the success nor the error callback is posted.
        final boolean proceed = doWait();
        if (false == proceed) {
            return;
        }

        // A non-successful HTTP status and a transport failure both end in the error branch, with
        // code 0 and a null third argument.
        if (isSuccess) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getCallback().onRequestSuccess(null);
                }
            });
        } else {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getCallback().onRequestError(0, "Failed sending passcode email.", null);
                }
            });
        }
    }

    private class SendForgottenPasscodeRequestListener extends PreciousNetworkRequestListener<Void> {

        SendForgottenPasscodeRequestListener(final Handler handler,
                                               final PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<Void> call, Response<Void> response) {
            // A response that arrives with a non-success status still counts as failure; for
            // example, a 404 yields isSuccess false.
            isSuccess = response.isSuccessful();
            doNotifyAll();
        }

        @Override
        public void onFailure(Call<Void> call, Response<Void> response, Throwable t) {
            // The base listener handles the failure first. The flag is then cleared explicitly
            // before run is released.
            super.onFailure(call, response, t);
            isSuccess = false;
            doNotifyAll();
        }
    }


}
