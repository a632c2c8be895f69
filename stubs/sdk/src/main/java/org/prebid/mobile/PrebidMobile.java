// Stand-in for Prebid Mobile 1.x's PrebidMobile settings: no Prebid server is asked, so the settings are taken and not used.
package org.prebid.mobile;

import android.content.Context;

import java.util.List;

public final class PrebidMobile {

    private PrebidMobile() {
    }

    public static void setPrebidServerHost(Host host) {
    }

    public static void setPrebidServerAccountId(String accountId) {
    }

    public static void setApplicationContext(Context context) {
    }

    public static void setExternalUserIds(List<ExternalUserId> externalUserIds) {
    }

    public static void setStoredAuctionResponse(String storedAuctionResponse) {
    }
}
