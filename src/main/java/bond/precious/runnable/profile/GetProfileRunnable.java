/*
 * Fetches one profile by id and reports it to a GetProfileCallback. run starts an asynchronous
 * request, and the anonymous listener turns the reply into a SimpleProfile or an error. The
 * listener posts the callback call to the handler and then calls doNotifyAll.
 */
package bond.precious.runnable.profile;

import android.os.Handler;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.callback.profile.GetProfileCallback;
import bond.precious.model.SimpleProfile;
import bond.usermgmt.model.UserMgmtProfile;

import retrofit2.Call;
import retrofit2.Response;

public class GetProfileRunnable extends AbstractProfileRunnable<GetProfileCallback>{

    private final String profileId;
    public GetProfileRunnable(BondProvider bondProvider, BondApiClientProvider apiClientProvider, GetProfileCallback callback, Handler handler, String profileId) {
        super(bondProvider, apiClientProvider, callback, handler);

        this.profileId = profileId;
    }

    @Override
    public void run() {

        super.run();

        // The call hands off to the listener, so run can return before either onSuccess or
        // onFailure runs.
        getApiClient().getProfile(profileId, new AbstractNetworkRequestListener<UserMgmtProfile>() {
            @Override
            public void onSuccess(Call<UserMgmtProfile> call, Response<UserMgmtProfile> response) {

                // Three replies all count as errors here: a null response, a non-2xx status, or a
                // 2xx reply with no body. All three give code 1 with the same message.
                if(response==null || !response.isSuccessful() || response.body() == null){

                    // The callback is posted through the handler, so it runs on the handler's
                    // thread rather than the network callback thread.
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            getCallback().onRequestError(1,"Fail to get user profile", null);
                        }
                    });

                } else{

                    UserMgmtProfile profile = response.body();
                    // The conversion runs before posting, and the result is held in a final local
                    // so the anonymous Runnable can capture it.
                    final SimpleProfile simpleProfile = new SimpleProfile(profile);

                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            getCallback().onRequestSuccess(simpleProfile);
                        }
                    });
                }

                // Called after the callback is queued, in both branches, so it runs whatever the
                // outcome.
                doNotifyAll();
            }

            @Override
            public void onFailure(Call<UserMgmtProfile> call, Response<UserMgmtProfile> response, Throwable throwable) {

                // Transport failures report the same code 1 and message as an unsuccessful
                // response, so the callback cannot tell the two apart.
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        getCallback().onRequestError(1,"Fail to get user profile", null);
                    }
                });

                doNotifyAll();
            }
        });
    }
}
