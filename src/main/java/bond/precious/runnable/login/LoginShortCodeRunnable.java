/*
 * Logs in with a short code: it requests a code, posts the code to the callback for display, then
 * polls the short-code authentication endpoint. Each request is asynchronous, and the thread
 * blocks in doWait until a listener calls doNotifyAll. Polling runs up to the configured number of
 * attempts and sleeps the configured interval before each one. Failed polls are ignored, and the
 * first login returned ends the loop. When the attempts run out, onShortCodeTimeout runs on the UI
 * thread and null is returned.
 */
package bond.precious.runnable.login;

import android.os.Handler;

import zenvazo.network.AbstractNetworkRequestListener;
import zenvazo.util.ApplicationUtil;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.login.LogInShortCodeCallback;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.UserMgmtLogin;
import bond.usermgmt.model.UserMgmtProfile;
import bond.usermgmt.model.UserMgmtShortCode;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LoginShortCodeRunnable extends AbstractLogInRunnable {

    private final LogInShortCodeCallback callback;
    private final RetryConfiguration retryConfiguration;
    /**
     * Set by shortCodeListener on the callback thread and read after doWait; it stays null if the
     * request failed.
     */
    private UserMgmtShortCode shortCode;
    private List<UserMgmtProfile> profiles;


    private final AbstractNetworkRequestListener<UserMgmtShortCode> shortCodeListener = new AbstractNetworkRequestListener<UserMgmtShortCode>() {
        @Override
        public void onSuccess(Call<UserMgmtShortCode> call, Response<UserMgmtShortCode> response) {
            shortCode = response.body();
            doNotifyAll();
        }

        @Override
        public void onFailure(Call<UserMgmtShortCode> call, Response<UserMgmtShortCode> response, Throwable throwable) {
            // A failure leaves shortCode null, which makes doPrimaryLogin stop before polling.
            doNotifyAll();
        }
    };


    public LoginShortCodeRunnable(RetryConfiguration retryConfiguration, BondProvider bondProvider,
                                  BondApiClientProvider bondApiClientProvider, LogInShortCodeCallback logInCallback, Handler handler) {
        super(bondProvider, bondApiClientProvider, logInCallback, handler);

        this.retryConfiguration = retryConfiguration;
        this.callback = logInCallback;
    }

    @Override
    Boolean needsConsolidation(String errorCode) {
        // This flow never asks for account consolidation, whatever the error code.
        return false;
    }

    @Override
    UserMgmtLogin doPrimaryLogin() {
        getLog().v("Getting short errorCode.");
        UserMgmtApiClient apiClient = getApiClient();
        apiClient.getShortCode(shortCodeListener);

        // The result of doWait is ignored here; only a null shortCode stops the flow.
        doWait();
        if (shortCode == null) {
            //There was an issue requesting a short code
            getLog().e("Error retrieving short errorCode.");
            return null;

        }

       // Posting runs the callback on the handler's thread while this thread goes on to poll.
       getHandler().post(new Runnable() {
            @Override
            public void run() {
                callback.onShortCodeReceived(shortCode.value, shortCode.url);
            }
        });


        // For example, with attempts 3 and interval 5000 there are three sleep-then-poll rounds,
        // about 15 s before the timeout. With attempts 0 or less the loop does not run and the
        // timeout fires at once.
        for (int i = retryConfiguration.attempts; i > 0; i--) {
            getLog().v("Waiting for retry interval to expire.");
            try {
                // Sleeping before each attempt gives the user one full interval to enter the code
                // before the first poll.
                Thread.sleep(retryConfiguration.interval);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns null without reporting a timeout.
                Thread.currentThread().interrupt();
                return null;
            }
            getLog().v("Attempting short errorCode log in.");
            // A fresh listener for each attempt keeps a login from an earlier round from being
            // reused.
            AbstractLogInRunnable.Stage1LogInListener break2Listener = new AbstractLogInRunnable.Stage1LogInListener(getHandler(), getCallback()) {
                @Override
                public void onFailure(Call<UserMgmtLogin> call, Response<UserMgmtLogin> response, Throwable throwable) {
                    //We want to continue to poll the API endpoint and ignore the failed log in
                    doNotifyAll();
                }
            };
            apiClient.doShortCodeAuthentication(shortCode.id, break2Listener);
            // A login counts only if the wait completed and the listener stored a non-null login;
            // otherwise the next round runs.
            if (doWait() && break2Listener.login != null) {
                return break2Listener.login;
            }
        }
        //The retry limit was exceeded
        ApplicationUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onShortCodeTimeout();
            }
        });
        return null;
    }

    public static class RetryConfiguration {
        /**
         * Given in milliseconds and passed straight to Thread.sleep.
         */
        final long interval;
        /**
         * Number of poll rounds, counted down to zero.
         */
        final int attempts;

        /**
         * @param interval --> Time in milliseconds
         * @param attempts --> Number of log in attempts
         **/
        public RetryConfiguration(long interval, int attempts) {
            this.interval = interval;
            this.attempts = attempts;
        }
    }
}
