// Stand-in for OneTrust's headless consent SDK (com.onetrust.cmp:native-sdk, not on Maven Central; the real one reads its
// consent data from OneTrust's servers): started with a storage location and a domain, it reads the consent groups that
// the host lists for the domain (https://<storage location>/consent/groups, the stand-in server's data), shows them as a
// plain preference screen (a check box a group) and keeps the user's choices on the device; it shows no banner.
package com.onetrust.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {

    private final SharedPreferences choices;
    private volatile JSONObject consent; // {"title": ..., "groups": [{"id": ..., "name": ...}]} once started

    public OTPublishersHeadlessSDK(Context context) {
        choices = context.getApplicationContext().getSharedPreferences("ot_standin_consent", Context.MODE_PRIVATE);
    }

    /** Fetches the domain's consent groups off the main thread; the answer comes on the main thread. */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode, OTSdkParams params,
            OTCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Uri uri = Uri.parse("https://" + storageLocation + "/consent/groups").buildUpon()
                        .appendQueryParameter("domain", domainIdentifier).appendQueryParameter("language", languageCode)
                        .appendQueryParameter("country", params.getOTCountryCode()).build();
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                    consent = new JSONObject(in.useDelimiter("\\A").next());
                }
                main.post(() -> callback.onSuccess(new OTResponse("success", 200, "consent groups loaded", consent.toString())));
            } catch (Exception e) {
                main.post(() -> callback.onFailure(new OTResponse("error", 500, String.valueOf(e), null)));
            }
        }).start();
    }

    /** 1 consented, 0 refused, -1 no choice made yet for the group. */
    public int getConsentStatusForGroupId(String groupId) {
        return choices.getInt(groupId, -1);
    }

    public boolean shouldShowBanner() {
        return false;
    }

    public void showBannerUI(AppCompatActivity activity) {
    }

    /** The groups with their current choices, a check box each; Save keeps them and broadcasts each group's id, as the app listens for. */
    public void showPreferenceCenterUI(AppCompatActivity activity) {
        JSONArray groups = consent.optJSONArray("groups");
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < groups.length(); i++) {
            CheckBox group = new CheckBox(activity);
            group.setText(groups.optJSONObject(i).optString("name"));
            group.setChecked(getConsentStatusForGroupId(groups.optJSONObject(i).optString("id")) == 1);
            list.addView(group);
        }
        new AlertDialog.Builder(activity)
                .setTitle(consent.optString("title"))
                .setView(list)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("Save", (dialog, which) -> {
                    SharedPreferences.Editor editor = choices.edit();
                    for (int i = 0; i < groups.length(); i++)
                        editor.putInt(groups.optJSONObject(i).optString("id"), ((CheckBox) list.getChildAt(i)).isChecked() ? 1 : 0);
                    editor.commit();
                    for (int i = 0; i < groups.length(); i++)
                        activity.sendBroadcast(new Intent(groups.optJSONObject(i).optString("id")).setPackage(activity.getPackageName()));
                })
                .show();
    }
}
