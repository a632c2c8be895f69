/*
 * Registers the given device with the user management API using bearer authorization, then reports
 * the outcome to the RegisterDeviceCallback on the handler's thread. run creates a client and
 * passes the request to the inner DeviceCallback. DeviceCallback turns the response into either
 * onRequestSuccess or onRequestError. In both outcomes the callback work is posted to the handler
 * before doNotifyAll is called, so anything waiting on this runnable is released while the
 * callback may still be queued.
 */
package bond.precious.runnable.device;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.device.RegisterDeviceCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.runnable.PreciousRunnable;
import bond.usermgmt.UserMgmtApiClient;
import bond.usermgmt.model.UserMgmtDevice;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterDeviceRunnable extends PreciousRunnable<RegisterDeviceCallback> {
    /**
     * Device payload, sent unchanged as the body of the registration request.
     */
    private final UserMgmtDevice userMgmtDevice;

    public RegisterDeviceRunnable(@NonNull UserMgmtDevice userMgmtDevice,
                                  @NonNull BondProvider bondProvider,
                                  @NonNull BondApiClientProvider bondApiClientProvider,
                                  @NonNull RegisterDeviceCallback callback,
                                  @NonNull Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.userMgmtDevice = userMgmtDevice;
    }

    @Override
    public void run() {
        super.run();

        // A new user management client is created on every run, with bearer authorization.
        UserMgmtApiClient apiClient = getBondApiClientProvider().newUserMgmtInstance(SimpleBondApiClient.AuthorizationMethod.BEARER);
        DeviceCallback callback = new DeviceCallback(getHandler(), getCallback());

        apiClient.registerDevice(userMgmtDevice, callback);

    }

    /**
     * Maps the network outcome onto the outer runnable's callback, reading the handler and
     * callback from the enclosing instance rather than from the values passed to super.
     */
    private class DeviceCallback extends PreciousNetworkRequestListener<UserMgmtDevice> {

        DeviceCallback(@NonNull Handler handler, @NonNull PreciousCallback callback) {
            super(handler, callback);
        }

        @Override
        public void onSuccess(@NonNull final Call<UserMgmtDevice> call, @NonNull final Response<UserMgmtDevice> response) {

            RegisterDeviceRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Even a delivery to onSuccess is checked for a successful status; a
                    // non-successful response here is reported as NETWORK_FAIL without the
                    // status-code mapping that onFailure applies.
                    if (response != null && response.isSuccessful()) {
                        RegisterDeviceRunnable.this.getCallback().onRequestSuccess(response.body());
                    } else {
                        RegisterDeviceRunnable.this.getCallback().onRequestError(ErrorCodes.NETWORK_FAIL, "Fail to register device", null);
                    }
                }
            });

            doNotifyAll();
        }

        @Override
        public void onFailure(@Nullable final Call<UserMgmtDevice> call, @Nullable final Response<UserMgmtDevice> response, @NonNull final Throwable t) {

            // Maps the HTTP status to an error code: 403 gives MAX_DEVICE_REACH, 404 gives UNAUTH,
            // and any other status or a null response stays NETWORK_FAIL. For example, a 500 reply
            // falls to the default branch and reports NETWORK_FAIL with the throwable attached.
            RegisterDeviceRunnable.this.getHandler().post(() -> {
                int errorCode = ErrorCodes.NETWORK_FAIL;
                if (response != null) {
                    switch (response.code()) {
                        case 403:
                            errorCode = ErrorCodes.MAX_DEVICE_REACH;
                            break;
                        case 404:
                            errorCode = ErrorCodes.UNAUTH;
                            break;
                        default:
                            errorCode = ErrorCodes.NETWORK_FAIL;
                    }
                }

                RegisterDeviceRunnable.this.getCallback().onRequestError(errorCode, "Error with errorCode", t);
            });

            doNotifyAll();
        }

    }

}
