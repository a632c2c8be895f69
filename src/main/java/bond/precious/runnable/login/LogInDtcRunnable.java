/*
 * Logs in with an email and password as the primary step of the flow in AbstractLogInRunnable.
 * doPrimaryLogin starts the asynchronous authentication request and blocks in doWait until the
 * listener calls doNotifyAll. It then returns whatever login the listener stored, or null. The
 * listener treats an error whose error_description is "user is disabled" as an outcome of its own
 * and skips the base failure handling; every other failure goes to the base listener.
 */
package bond.precious.runnable.login;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.login.LogInCallback;
import bond.usermgmt.model.UserMgmtLogin;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LogInDtcRunnable extends AbstractLogInRunnable {

    private final String email;

    private final String password;

    public LogInDtcRunnable(String email, String password, BondProvider bondProvider, BondApiClientProvider bondApiClientProvider,
                            LogInCallback logInCallback, Handler handler) {

        super(bondProvider, bondApiClientProvider, logInCallback, handler);
        this.email = email;
        this.password = password;

    }

    @Override
    UserMgmtLogin doPrimaryLogin() {
        LogInListener stage1LogInListener = new LogInListener(getHandler(), getCallback());
        getLog().v("Logging in with email and password.");
        getApiClient().doEmailAuthentication(email, password, stage1LogInListener);
        // When doWait returns false, the listener's field is not read and the primary login yields
        // null.
        if (!doWait()) {
            return null;
        }
        // Null unless the listener stored a body from a successful response or from the
        // disabled-user case.
        return stage1LogInListener.login;
    }

    @Override
    Boolean needsConsolidation(String errorCode) {
        // The match ignores case, so "needs_consolidation" also counts; errorCode must not be
        // null.
        return errorCode.equalsIgnoreCase("NEEDS_CONSOLIDATION");
    }

    private class LogInListener extends PreciousNetworkRequestListener<UserMgmtLogin> {

        /**
         * Written on the network callback thread and read by doPrimaryLogin only after doWait
         * returns.
         */
        private UserMgmtLogin login;

        private LogInListener(Handler handler, PreciousCallback userCallback) {
            super(handler, userCallback);
        }

        @Override
        public void onSuccess(Call<UserMgmtLogin> call, Response<UserMgmtLogin> response) {
            // An unsuccessful response leaves login null but still wakes the waiting thread.
            if (response.isSuccessful()) {
                this.login = response.body();
            }
            doNotifyAll();
        }

        @Override
        public void onFailure(Call<UserMgmtLogin> call, Response<UserMgmtLogin> response, Throwable throwable) {
            // A null response means no HTTP response arrived, so there is no error body to
            // inspect.
            if (response == null) {
                super.onFailure(call, response, throwable);
                doNotifyAll();
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        // Reads a peeked copy, so the error body stays readable for the failure
                        // handling below.
                        JSONObject json = new JSONObject(errorBody.source().peek().readUtf8());
                        if ("user is disabled".equalsIgnoreCase(json.optString("error_description"))) {
                            // Returning here skips super.onFailure, so the callback gets no
                            // failure report for a disabled user.
                            this.login = response.body();
                            doNotifyAll();
                            return;
                        }
                    } catch (JSONException | IOException e) {
                        // A body that cannot be read or parsed falls through to the generic
                        // failure handling below.
                        e.printStackTrace();
                    }
                }
                super.onFailure(call, response, throwable);
                doNotifyAll();
            }
        }

        /**
         * Posts to the handler's thread; the cast requires the callback to be a LogInCallback.
         */
        private void doEmailValidationRequired() {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    ((LogInCallback) getCallback()).onEmailValidationRequired();
                }
            });
        }
    }

}
