// Stand-in for the OneTrust-style headless consent SDK: asks no consent server, shows no banner, and reports every category as not yet consented (-1).
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {

    public OTPublishersHeadlessSDK(Context context) {
    }

    /** Like a real start, the answer comes later on the main thread; no consent data is fetched. */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, OTSdkParams params,
            OTCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onSuccess(new OTResponse("success", 200, "started without a consent server", null)));
    }

    /** -1: no consent was given or refused for the group. */
    public int getConsentStatusForGroupId(String groupId) {
        return -1;
    }

    public boolean shouldShowBanner() {
        return false;
    }

    public void showBannerUI(AppCompatActivity activity) {
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
    }
}
