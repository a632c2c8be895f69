/*
 * Retrofit listener that records the result of a profile-list request in public fields and then
 * wakes the owning PreciousRunnable through doNotifyAll. A thread waiting on that runnable can
 * read profiles and isError once it has been notified.
 */
package bond.precious.runnable.login;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.model.UserMgmtProfile;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * {@link retrofit2.Callback} that, when called, performs an action on the {@link #preciousRunnable}
 * thread.
 */
public class LoadProfilesListener extends PreciousNetworkRequestListener<List<UserMgmtProfile>> {

    private final PreciousRunnable preciousRunnable;

    /**
     * Never null after onSuccess, because a null body is replaced by an empty list; onFailure
     * leaves it at its previous value.
     */
    public List<UserMgmtProfile> profiles;

    /**
     * Set before doNotifyAll on both paths, so the woken thread sees the flag that matches the
     * outcome: false after success, true after failure.
     */
    public Boolean isError = false;

    public LoadProfilesListener(PreciousRunnable preciousRunnable, @Nullable Handler handler, @NonNull PreciousCallback callback) {
        super(handler, callback);
        this.preciousRunnable = preciousRunnable;
    }

    @Override
    public void onSuccess(@NonNull Call<List<UserMgmtProfile>> call, @NonNull Response<List<UserMgmtProfile>> response) {
        isError = false;
        profiles = response.body();
        if(profiles == null) {
            profiles = new ArrayList<>();
        }
        preciousRunnable.doNotifyAll();
    }

    @Override
    public void onFailure(@NonNull Call<List<UserMgmtProfile>> call, @NonNull Response<List<UserMgmtProfile>> response, @NonNull Throwable t) {
        super.onFailure(call, response, t);
        isError = true;
        preciousRunnable.doNotifyAll();
    }
}
