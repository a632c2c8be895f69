package bond.precious.runnable.device;

import android.os.Handler;

import androidx.annotation.NonNull;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.device.IsDeviceRegisterCallback;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.UserMgmtApiClient;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks the user-management API, with bearer authorization, whether a device id is registered. A
 * 2xx answer is reported as true; an HTTP error comes back as an error with its status code, no
 * response as one with code 0.
 */
public class IsDeviceRegisterRunnable extends PreciousRunnable<IsDeviceRegisterCallback> {
    private final String deviceId;

    public IsDeviceRegisterRunnable(@NonNull String deviceId,
                                    @NonNull BondProvider bondProvider,
                                    @NonNull BondApiClientProvider bondApiClientProvider,
                                    @NonNull IsDeviceRegisterCallback callback,
                                    @NonNull Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        super.run();

        UserMgmtApiClient apiClient = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER);
        apiClient.isDeviceRegistered(deviceId, new PreciousNetworkRequestListener<Void>(getHandler(), getCallback()) {
            @Override
            public void onSuccess(Call<Void> call, Response<Void> response) {
                getHandler().post(() -> getCallback().onRequestSuccess(true));
            }
        });
    }
}
