/*
 * Sends a change-password request and reports the outcome to a ChangePasswordCallback on the
 * handler's thread. run builds a user-management client with bearer authorization, passes it both
 * passwords and an inner listener, and then calls doWait. The listener posts each outcome to the
 * handler. A failure carries a message read from the error body's JSON, and a success carries an
 * empty string.
 */
package bond.precious.runnable.login;

import android.os.Handler;

import androidx.annotation.NonNull;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.login.ChangePasswordCallback;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.UserMgmtApiClient;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ChangePasswordRunnable extends PreciousRunnable<ChangePasswordCallback>
{
    private final String newPassword;
    private final String oldPassword;

    public ChangePasswordRunnable(@NonNull final String newPassword,
                                  @NonNull final String oldPassword,
                                  @NonNull final BondProvider bondProvider,
                                  @NonNull final BondApiClientProvider bondApiClientProvider,
                                  @NonNull final ChangePasswordCallback callback,
                                  @NonNull final Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }

    @Override
    public void run()
    {
        super.run();
        UserMgmtApiClient apiClient = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER);
        ChangePasswordListener listener = new ChangePasswordListener(getHandler(), getCallback());
        // The client takes the new password before the old one, the same order the constructor
        // uses.
        apiClient.doChangePassword(newPassword, oldPassword, listener);
        doWait();
    }

    private class ChangePasswordListener extends PreciousNetworkRequestListener<String>
    {
        public ChangePasswordListener(@NonNull final Handler handler, @NonNull final PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onFailure(Call<String> call, final Response<String> response, final Throwable t) {
            ChangePasswordRunnable.this.getHandler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    // This fallback stays when the response, its error body or a string "message"
                    // field is missing or unreadable, because the catch swallows every such
                    // exception. For example, a body of {"message":"Wrong password"} yields "Wrong
                    // password", while a plain-text body yields "Error".
                    String errorMsg = "Error";
                    try
                    {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        errorMsg = errorJson.getString("message");
                    } catch (Exception exception){
                        //Do nothing
                    }
                    // Every failure is reported with code 0, so only the message and the throwable
                    // tell failures apart.
                    ChangePasswordRunnable.this.getCallback().onRequestError(0, errorMsg, t);
                }
            });
        }

        @Override
        public void onSuccess(Call<String> call, final Response<String> response) {
            // The response body is ignored, and success is always reported with an empty string on
            // the handler's thread.
            ChangePasswordRunnable.this.getHandler().post(new Runnable()
            {
                @Override
                public void run()
                {
                    //Success callback
                    ChangePasswordRunnable.this.getCallback().onRequestSuccess("");
                }
            });
        }
    }
}
