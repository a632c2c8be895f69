/*
 * Refreshes the JWT through Precious and blocks the calling thread on this object until the
 * refresh callback notifies it. It then packs three flags into a map. The flags are instance
 * fields written by the callback and read after the wait.
 */
package ca.zenvazo.lib.bond.offline.validator.impl;

import bond.core.BondApiAuthManager;
import bond.core.BondProvider;
import bond.precious.Precious;
import bond.precious.callback.jwt.JwtRefreshCallback;
import bond.precious.model.jwt.SimpleJwt;

import ca.zenvazo.lib.bond.offline.OfflineDownload;
import ca.zenvazo.lib.bond.offline.validator.ThreadUtil;
import ca.zenvazo.lib.bond.offline.validator.ValidateJwt;

import evdanix.awl.jwt.JwtPayload;
import evdanix.awl.jwt.JwtUtil;

import java.util.HashMap;
import java.util.Map;

public class ValidateJwtImpl implements ValidateJwt {

    private boolean isJwtValid = false;
    private boolean downloadAvailable = false;
    private boolean subscribed = false;

    @Override
    public Map<String, Boolean> isJwtValid(final BondProvider bondProvider) {
        Precious precious = new Precious(bondProvider);
        precious.doJwtRefresh(new JwtRefreshCallback() {
            @Override
            public void onRequestSuccess(final SimpleJwt responseData) {
                OfflineDownload.LOGGER.d("JWT refresh successful.");
                BondApiAuthManager bondApiAuthManager = bondProvider.getApiAuthManager();
                // A missing or empty token clears the stored auth state but keeps the new refresh
                // token. All three flags are then false.
                if (responseData.getJwt() == null || responseData.getJwt().isEmpty()) {
                    bondApiAuthManager.reset();
                    bondApiAuthManager.setRefresh(responseData.getRefresh());
                    isJwtValid = false;
                    subscribed = false;
                    downloadAvailable = false;
                    ThreadUtil.doNotifyAll(ValidateJwtImpl.this);
                    return;
                } else {
                    bondApiAuthManager.setUpBy(responseData.getJwt());
                    bondApiAuthManager.setJwt(responseData.getJwt());
                }
                bondApiAuthManager.setRefresh(responseData.getRefresh());
                JwtPayload jwtPayload = JwtUtil.INSTANCE.newJwtPayload(responseData.getJwt());
                isJwtValid = true;
                // Subscribed means the auth manager has a subscription list at all, even an empty
                // one. Download availability comes from the token's payload.
                subscribed = bondApiAuthManager.getSubscriptions() != null;
                downloadAvailable = jwtPayload.isDownloadingEnabled();
                ThreadUtil.doNotifyAll(ValidateJwtImpl.this);
            }

            @Override
            public void onRequestError(final int errorCode, final String errorMessage, final Throwable throwable) {
                OfflineDownload.LOGGER.w("JWT refresh error [errorCode=" + errorCode + ", message=" + errorMessage + ", throwable=" + throwable + "]");
                ThreadUtil.doNotifyAll(ValidateJwtImpl.this);
            }
        });
        // An interrupted wait returns null instead of a map.
        if (!ThreadUtil.doWait(this)) {
            return null;
        }
        // These keys must match the constants that OfflineDownloadValidator reads.
        Map<String, Boolean> validations = new HashMap<>();
        validations.put("VALID_JWT", isJwtValid);
        validations.put("SUBSCRIBED", subscribed);
        validations.put("DOWNLOAD_AVAILABLE", downloadAvailable);
        return validations;
    }
}
