/*
 * Deletes a profile by id and reports the outcome to a ProfileDeleteCallback. run issues the
 * request and then waits in doWait. The inner listener records the outcome in isSuccess and calls
 * doNotifyAll. run then reads the flag and posts either success or an error through the handler.
 */
package bond.precious.runnable.profile;

import android.os.Handler;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.profile.ProfileDeleteCallback;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileDeleteRunnable extends AbstractProfileRunnable<ProfileDeleteCallback> {

    private final String profileId;

    /**
     * Written only by ProfileDeleteListener and read by run after doWait returns. It stays false
     * unless a 2xx response arrives.
     */
    private boolean isSuccess;

    public ProfileDeleteRunnable(String profileId, BondProvider bondProvider, BondApiClientProvider apiClientProvider, ProfileDeleteCallback callback, Handler handler) {

        super(bondProvider, apiClientProvider, callback, handler);

        this.profileId = profileId;
    }

    @Override
    public void run() {

        super.run();

        ProfileDeleteListener listener = new ProfileDeleteListener(getHandler(), getCallback());
        getApiClient().deleteProfile(profileId, listener);

        // When doWait returns false, run returns without posting any success or error callback.
        if(!doWait()){
            return;
        }

        if(isSuccess){
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // A delete returns no body, so success is reported with null.
                    getCallback().onRequestSuccess(null);
                }
            });

        }else{

            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Errors here use code 0, whereas GetProfileRunnable uses 1.
                    getCallback().onRequestError(0, "Delete error", null);
                }
            });
        }
    }

    private class ProfileDeleteListener extends PreciousNetworkRequestListener<Void>{

        private ProfileDeleteListener(Handler handler, PreciousCallback callback) {

            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<Void> call, Response<Void> response) {

            // A reply that reaches onSuccess with a non-2xx status still sets the flag false, so
            // run reports it as a delete error.
            isSuccess = response.isSuccessful();

            doNotifyAll();
        }

        @Override
        public void onFailure(Call<Void> call, Response<Void> response, Throwable throwable) {
            // The base listener's failure handling runs first. Only then is the flag forced false
            // and the waiter notified.
            super.onFailure(call, response, throwable);

            isSuccess = false;

            doNotifyAll();
        }
    }
}
