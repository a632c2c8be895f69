/*
 * Checks the device registration and creates it if needed, turning the asynchronous Precious
 * callbacks into a blocking call. Each request is started, then the calling thread waits on this
 * object through ThreadUtil until the callback stores its error and notifies. A missing device id
 * goes straight to registration. A known id is checked first, and only a DeviceRegistration error
 * from that check leads to a new registration. Null means success.
 */
package ca.zenvazo.lib.bond.offline.validator.impl;

import bond.core.BondApiAuthManager;
import bond.core.BondProvider;
import bond.precious.Precious;
import bond.precious.callback.device.IsDeviceRegisterCallback;
import bond.precious.callback.device.RegisterDeviceCallback;
import bond.precious.model.ErrorCodes;
import bond.usermgmt.model.UserMgmtDevice;

import ca.zenvazo.lib.bond.offline.OfflineDownload;
import ca.zenvazo.lib.bond.offline.OfflineDownloadError;
import ca.zenvazo.lib.bond.offline.validator.ThreadUtil;
import ca.zenvazo.lib.bond.offline.validator.ValidateDeviceRegistration;

public class ValidateDeviceRegistrationImpl implements ValidateDeviceRegistration {

    /**
     * Set on each check so the registration callback can store the new device id.
     */
    private BondApiAuthManager bondApiAuthManager;
    private Precious precious;

    @Override
    public OfflineDownloadError checkDeviceRegistration(final BondProvider bondProvider) {
        precious = new Precious(bondProvider);
        bondApiAuthManager = bondProvider.getApiAuthManager();
        String udid = bondProvider.getApiAuthManager().getDeviceId();
        if (udid == null) {
            OfflineDownload.LOGGER.v("No device id found, registering.");
            return registerDevice();
        } else {
            SimpleIsDeviceRegisterCallback simpleIsDeviceRegisterCallback = new SimpleIsDeviceRegisterCallback();
            precious.isDeviceRegistered(udid, simpleIsDeviceRegisterCallback);
            // An interrupted wait reports Unknown, because the callback has not yet recorded an
            // outcome.
            if (!ThreadUtil.doWait(this)) {
                return new OfflineDownloadError.Unknown();
            }
            // Possible outcomes: a registered device gives null. A non-network request error maps
            // to DeviceRegistration and triggers registration. A false answer maps to Unknown and,
            // like a network error, is returned without registering.
            if (simpleIsDeviceRegisterCallback.error == null) {
                return null;
            } else if (simpleIsDeviceRegisterCallback.error instanceof OfflineDownloadError.DeviceRegistration) {
                return registerDevice();
            } else {
                return simpleIsDeviceRegisterCallback.error;
            }
        }
    }

    private OfflineDownloadError registerDevice() {
        SimpleRegisterDeviceCallback simpleRegisterDeviceCallback = new SimpleRegisterDeviceCallback();
        precious.registerDevice(new UserMgmtDevice(), simpleRegisterDeviceCallback);
        if (!ThreadUtil.doWait(this)) {
            return new OfflineDownloadError.Unknown();
        }
        // Null after the wait means the registration succeeded.
        return simpleRegisterDeviceCallback.error;
    }

    private class SimpleRegisterDeviceCallback implements RegisterDeviceCallback {

        private OfflineDownloadError error;

        @Override
        public void onRequestSuccess(final UserMgmtDevice responseData) {
            OfflineDownload.LOGGER.v("Device registration successful.");
            // Stores the new id in the shared auth manager, where later requests read it.
            bondApiAuthManager.setDeviceId(responseData.id);
            ThreadUtil.doNotifyAll(ValidateDeviceRegistrationImpl.this);
        }

        @Override
        public void onRequestError(final int errorCode, final String errorMessage, final Throwable throwable) {
            OfflineDownload.LOGGER.w("Device registration failed.");
            // MAX_DEVICE_REACH becomes DeviceReRegistration, so callers can tell a device-limit
            // failure apart from other registration failures.
            if (errorCode == ErrorCodes.NETWORK_FAIL) {
                error = new OfflineDownloadError.Network();
            } else if (errorCode == ErrorCodes.MAX_DEVICE_REACH) {
                error = new OfflineDownloadError.DeviceReRegistration();
            } else {
                error = new OfflineDownloadError.DeviceRegistration();
            }
            ThreadUtil.doNotifyAll(ValidateDeviceRegistrationImpl.this);
        }
    }

    private class SimpleIsDeviceRegisterCallback implements IsDeviceRegisterCallback {

        private OfflineDownloadError error;

        @Override
        public void onRequestSuccess(final Boolean responseData) {
            // A false answer maps to Unknown, not DeviceRegistration, so checkDeviceRegistration
            // returns it instead of registering again.
            error = responseData ? null : new OfflineDownloadError.Unknown();
            if (responseData) {
                OfflineDownload.LOGGER.v("Device registration check successful.");
            } else {
                OfflineDownload.LOGGER.w("Device registration check failed.");
            }
            ThreadUtil.doNotifyAll(ValidateDeviceRegistrationImpl.this);
        }

        @Override
        public void onRequestError(final int errorCode, final String errorMessage, final Throwable throwable) {
            error = errorCode == ErrorCodes.NETWORK_FAIL ? new OfflineDownloadError.Network() : new OfflineDownloadError.DeviceRegistration();
            OfflineDownload.LOGGER.w("Device registration check failed.");
            ThreadUtil.doNotifyAll(ValidateDeviceRegistrationImpl.this);
        }
    }

}
