/*
 * Provides the shared flow for profile create or update tasks. run calls the subclass's
 * doProfileOperation, which starts a request with a ProfileCreateUpdateListener, and then blocks
 * in doWait. The listener stores the body of a successful response and calls doNotifyAll. Once
 * doWait returns true, run wraps the stored profile in a SimpleProfile and posts it to the
 * callback. Failures are passed to the parent listener's onFailure.
 */
package bond.precious.runnable.profile;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bond.BondApiClientProvider;
import bond.SimpleProfile;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.usermgmt.model.UserMgmtProfile;

import evdanix.awl.core.session.ProfilePayload;

import retrofit2.Call;
import retrofit2.Response;

abstract class AbstractProfileCreateUpdateRunnable<T extends PreciousCallback> extends
        AbstractProfileRunnable<T>
        implements Runnable {

    /**
     * Written by the listener and read by run after doWait returns; it stays null on a failure or
     * on a response that is not successful.
     */
    @Nullable
    private UserMgmtProfile profileResponse;
    private final ProfilePayload profilePayload;

    /**
     * Implementations must start a request whose listener calls doNotifyAll, since run depends on
     * that to leave doWait.
     */
    abstract void doProfileOperation();

    public AbstractProfileCreateUpdateRunnable(@NonNull ProfilePayload profilePayload,
                                               BondProvider bondProvider,
                                               BondApiClientProvider bondApiClientProvider,
                                               T callback, Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.profilePayload = profilePayload;
    }

    @Override
    public void run() {
        super.run();

        doProfileOperation();

        // If doWait returns false, run exits without posting anything to the callback.
        if (!doWait()) {
            return;
        }

        final PreciousCallback callback = getCallback();
        // Null here means onFailure ran or the response was not successful; run posts no success
        // in either case.
        if (profileResponse != null) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onRequestSuccess(new SimpleProfile(profileResponse));
                }
            });
        }
    }

    protected ProfilePayload getProfilePayload() {
        return profilePayload;
    }

    protected class ProfileCreateUpdateListener extends PreciousNetworkRequestListener<UserMgmtProfile> {

        public ProfileCreateUpdateListener(Handler handler, @NonNull PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(Call<UserMgmtProfile> call, Response<UserMgmtProfile> response) {
            if (response.isSuccessful()) {
                profileResponse = response.body();
            }
            doNotifyAll();
        }

        @Override
        public void onFailure(Call<UserMgmtProfile> call, Response<UserMgmtProfile> response, Throwable t) {
            super.onFailure(call, response, t);
            doNotifyAll();
        }
    }
}
