/*
 * Asks the content API for the manifest download URL and blocks on this object until the listener
 * records a Result and notifies. Success needs a 2xx response with a non-null body; every other
 * path yields an error Result.
 */
package ca.zenvazo.lib.bond.offline.validator.impl;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.core.BondProvider;

import ca.zenvazo.lib.bond.api.capi.CapiApiClient;
import ca.zenvazo.lib.bond.offline.OfflineDownload;
import ca.zenvazo.lib.bond.offline.OfflineDownloadError;
import ca.zenvazo.lib.bond.offline.validator.ThreadUtil;
import ca.zenvazo.lib.bond.offline.validator.ValidateManifestUrl;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class ValidateManifestUrlImpl implements ValidateManifestUrl {

    @Override
    public Result getManifestUrl(final String dashSegwayManifestUrl, final BondProvider bondProvider) {
        CapiApiClient capiApiClient = new CapiApiClient(bondProvider);
        NetworkRequestListener networkRequestListener = new NetworkRequestListener();
        capiApiClient.getManifestDownloadUrl(dashSegwayManifestUrl, networkRequestListener);
        if (!ThreadUtil.doWait(this)) {
            return new Result(new OfflineDownloadError.Unknown());
        }
        // Falls back to Unknown if the wait ended without the listener setting a result.
        return networkRequestListener.result != null ? networkRequestListener.result : new Result(new OfflineDownloadError.Unknown());
    }

    private class NetworkRequestListener extends AbstractNetworkRequestListener<String> {

        private Result result;

        @Override
        public void onSuccess(final Call<String> call, final Response<String> response) {
            if (response.isSuccessful() && response.body() != null) {
                OfflineDownload.LOGGER.v("Received manifest, setting success result.");
                result = new Result(response.body());
            } else {
                // The error body is read only for the log. A missing body (NullPointerException)
                // or a read failure is logged as well, and the result is Unknown either way.
                try {
                    OfflineDownload.LOGGER.w("Error checking manifest: " + response.errorBody().string());
                } catch (IOException|NullPointerException e) {
                    OfflineDownload.LOGGER.w("Error checking manifest.", e);
                }
                result = new Result(new OfflineDownloadError.Unknown());
            }
            // The notify comes after result is set, so the waiting thread reads a finished Result.
            ThreadUtil.doNotifyAll(ValidateManifestUrlImpl.this);
        }

        @Override
        public void onFailure(final Call<String> call, final Response<String> response, final Throwable throwable) {
            OfflineDownload.LOGGER.w("Failed to check manifest: " + response + ", throwable=" + throwable);
            try {
                // A throwable means there is no server reply to read, so the result is Unknown.
                // Otherwise the error body text goes to getCapiManifestError, which picks the
                // specific error.
                if (throwable != null) {
                    result = new Result(new OfflineDownloadError.Unknown());
                } else {
                    String errorCode = response.errorBody().string();
                    result = new Result(OfflineDownloadError.Companion.getCapiManifestError(errorCode));
                }
            } catch (IOException|NullPointerException e) {
                result = new Result(new OfflineDownloadError.Unknown());
            }
            ThreadUtil.doNotifyAll(ValidateManifestUrlImpl.this);
        }
    }

}
