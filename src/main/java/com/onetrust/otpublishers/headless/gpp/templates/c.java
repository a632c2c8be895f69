/*
 * Builds the Connecticut (CTDPA) section of a GPP consent string and saves it under the
 * "IABGPP_12_String" preference key. a() is the entry point: it asks an e helper about "CTDPA" and
 * returns early if that check passes; otherwise it calls b() and stores the result. b() reads the
 * stored "OT_GPP_SERVER_DATA" JSON from either the default-user preferences or the active
 * profile's preferences. It derives each section field from the "categoryIds" and "general"
 * objects, turns each field into a string with g.a, and passes the map with a fixed key order to
 * gpp.f.a and then gpp.a_2.a. The Context in field a is the only state, and both methods use it.
 */
package com.onetrust.otpublishers.headless.gpp.templates;

import android.content.Context;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Internal.Helper.l;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Internal.Preferences.h;
import com.onetrust.otpublishers.headless.gpp.g;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class c {
    /**
     * Used for every preference read and write and to build each helper. Nothing is cached, so
     * every call to a() or b() recomputes from stored data.
     */
    public final Context a;

    public c(Context a) {
        this.a = a;
    }

    /**
     * Builds the Connecticut (CTDPA) GPP section string and stores it,
     * unless the CTDPA section is already available.
     */
    public final void a() {
        // Any exception, including a JSONException thrown out of b(), is caught and logged at
        // level 6. A failure in b() therefore skips the write and never reaches the caller.
        try {

            final com.onetrust.otpublishers.headless.gpp.e gppHelper = new com.onetrust.otpublishers.headless.gpp.e(a);

            // Check if "CTDPA" string is already available then no need to store CT string
            if (gppHelper.c("CTDPA")) return;

            // b() returns "" when no category ids are stored, so the log line below can show an
            // empty value.
            String CTString = b();

            OTLogger.a("OneTrust", 4, "Gpp - CTDPA (Connecticut) String : " + CTString);

            // Store CT String
            if (!com.onetrust.otpublishers.headless.Internal.c.b(CTString)) {
                // The write goes through a new a_2 built from the same Context and happens only
                // when the Internal.c.b check on CTString is false.
                new com.onetrust.otpublishers.headless.Internal.Preferences.a_2(a).a("IABGPP_12_String", CTString);
            }
        } catch (Exception e) {
            OTLogger.a("OneTrust", 6, "computeConnecticutString failed:" + e);
        }
    }

    /**
     * Returns "" when the stored data has no "categoryIds" key or when the a_2.a check on that
     * object is true. A malformed stored string is logged and treated as an empty object, so it
     * also yields "". A JSONException escapes only when "categoryIds" or "general" is present but
     * is not a JSON object.
     */
    public final String b() throws JSONException {

        // The default-user file is always opened first because it holds the active profile id.
        final SharedPreferences defaultPref = a.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        int activeGroupId = 0;
        SharedPreferences otPrefs = null;

        // Preferences of the active profile, when profiles are in use
        if (com.onetrust.otpublishers.headless.Internal.Helper.f.a(a)) {
            // A missing id falls back to "" and is still passed to h.
            final String groupId = defaultPref.getString("OT_ACTIVE_PROFILE_ID", "");
            otPrefs = new h(a, defaultPref, groupId);
            // The flag selects the preferences for the read below: 1 means otPrefs, 0 means the
            // default file. otPrefs is null whenever the flag is 0, so the choice must stay tied
            // to this flag.
            activeGroupId = 1;
        }

        // Get the stored GPP server data.
        new com.onetrust.otpublishers.headless.gpp.c(a);
        final String gppDataString = (activeGroupId == 1 ? otPrefs : defaultPref).getString("OT_GPP_SERVER_DATA", "");
        JSONObject gppData = new JSONObject();
        // If parsing fails, gppData stays the empty object and the "categoryIds" check returns "".
        if (!com.onetrust.otpublishers.headless.Internal.c.b(gppDataString)) {
            try {
                gppData = new JSONObject(gppDataString);
            } catch (JSONException e) {
                l.a("GPPStringHandlergetGppData failed :", e, "OneTrust", 6);
            }
        }

        JSONObject categoryIds;

        // Getting the category ids
        if (gppData.has("categoryIds")) {
            categoryIds = gppData.getJSONObject(("categoryIds"));
        } else {
            return "";
        }

        // Get general section
        JSONObject generalSection = new JSONObject();
        // Without a usable "general" object an empty one is kept, so every optBoolean and
        // optString on it reads false or "". The knownChild and MSPA fields then stay 0.
        if (gppData.has("general") && !com.onetrust.otpublishers.headless.Internal.a_2.a(gppData.getJSONObject("general"))) {
            generalSection = gppData.getJSONObject("general");
        }

        if (com.onetrust.otpublishers.headless.Internal.a_2.a(categoryIds)) {
            return "";

        } else {

            final com.onetrust.otpublishers.headless.gpp.e gppHelper = new com.onetrust.otpublishers.headless.gpp.e(a);

            // sharingNotice
            String saleOptId = categoryIds.optString("salePI");
            String targetAdId = categoryIds.optString("targetedAd");
            // sharingNotice is 1 when the b check passes for either id. For example, if it passes
            // only for "salePI", the result is sharingNotice 1, saleOptOutNotice 1 and
            // targetingAdNotice 0.
            final boolean isTargetAdVisible = gppHelper.b(saleOptId) || gppHelper.b(targetAdId);
            final int sharingNotice = isTargetAdVisible ? 1 : 0;

            // saleOptOutNotice
            final int saleOptOutNotice = gppHelper.b(categoryIds.optString("salePI")) ? 1 : 0;

            // targetingAdNotice
            final int targetingAdNotice = gppHelper.b(categoryIds.optString("targetedAd")) ? 1 : 0;
            // saleOptOut
            final int saleOptOut = gppHelper.a(saleOptId);

            // targetOptOut
            final int targetOptOut = gppHelper.a(targetAdId);

            // KNOWN_CHILD_SHARE is only a map key; the matching category id is read from
            // "knownChildSharePI".
            final String KNOWN_CHILD_SELL = "knownChildSell";
            final String KNOWN_CHILD_SHARE = "knownChildShare";
            final String KNOWN_CHILD_PROCESS = "knownChildProcess";
            int knownChildSale = 0;
            int knownChildShare = 0;
            // When this is false, all three knownChild values stay 0 and the helper is not
            // consulted for them.
            final boolean knownChildApplicable = generalSection.optBoolean("knownChildApplicable");
            if (knownChildApplicable) {
                knownChildSale = gppHelper.a(categoryIds.optString(KNOWN_CHILD_SELL));
                knownChildShare = gppHelper.a(categoryIds.optString("knownChildSharePI"));
            }

            final Map<String, Integer> knownChildMap = new HashMap<>();
            knownChildMap.put(KNOWN_CHILD_SELL, knownChildSale);
            knownChildMap.put(KNOWN_CHILD_SHARE, knownChildShare);
            int knownChildProcessing = 0;
            if (knownChildApplicable) {
                knownChildProcessing = gppHelper.a(categoryIds.optString(KNOWN_CHILD_PROCESS));
            }
            knownChildMap.put(KNOWN_CHILD_PROCESS, knownChildProcessing);

            // knownChildApplicable
            final StringBuilder knownChildApplicableKey = new StringBuilder();
            // The output order is process, sell, share, whatever the map's iteration order. All
            // three keys were put, so the null check never skips one. For example, values 2, 0 and
            // 1 append g.a(2,2), then g.a(0,2), then g.a(1,2).
            final String[] orders = new String[]{KNOWN_CHILD_PROCESS, KNOWN_CHILD_SELL, KNOWN_CHILD_SHARE};
            for (int i = 0; i < orders.length; i++) {
                final Integer value = knownChildMap.get(orders[i]);
                if (value != null) {
                    knownChildApplicableKey.append(g.a(value, 2));
                }
            }

            // Unqualified f is the class in this templates package, not the gpp.f used for the
            // final result.
            final StringBuilder sensitiveDataOptOut = f.a(generalSection, categoryIds, gppHelper);

            // mspaCovered
            int mspaCovered, mspaOptOutMode = 0, mspaServiceProviderMode = 0;
            final boolean isMSPAEnabled = generalSection.optBoolean("isMSPAEnabled");
            // mspaCovered follows only the isMSPAEnabled flag.
            mspaCovered = com.onetrust.otpublishers.headless.gpp.e.a(isMSPAEnabled);

            // mspaOptOutMode and mspa service provider mode
            if (isMSPAEnabled) {
                final String mspaOptionMode = generalSection.optString("mspaOptionMode");
                if (!com.onetrust.otpublishers.headless.Internal.c.b(mspaOptionMode)) {
                    // The two modes always receive opposite inputs to e.a. If MSPA is disabled or
                    // the mode string fails the Internal.c.b check, both modes stay 0.
                    final boolean isOptOut = "Opt-Out".equals(mspaOptionMode);
                    mspaOptOutMode = com.onetrust.otpublishers.headless.gpp.e.a(isOptOut);
                    mspaServiceProviderMode = com.onetrust.otpublishers.headless.gpp.e.a(!isOptOut);
                }
            }

            // Mapping variables to section names
            final HashMap<String, String> sectionValues = new HashMap<>();
            // Version is passed as 1 with 6; every other numeric field is passed with 2.
            sectionValues.put("Version", g.a(1, 6));
            sectionValues.put("sharingNotice", g.a(sharingNotice, 2));
            sectionValues.put("saleOptOutNotice", g.a(saleOptOutNotice, 2));
            sectionValues.put("targetingAdNotice", g.a(targetingAdNotice, 2));
            sectionValues.put("saleOptOut", g.a(saleOptOut, 2));
            sectionValues.put("targetOptOut", g.a(targetOptOut, 2));
            sectionValues.put("sensitiveDataOptOut", sensitiveDataOptOut.toString());
            sectionValues.put("knownChildApplicable", knownChildApplicableKey.toString());
            sectionValues.put("mspaCovered", g.a(mspaCovered, 2));
            sectionValues.put("mspaOptOutMode", g.a(mspaOptOutMode, 2));
            sectionValues.put("mspaServiceProvMode", g.a(mspaServiceProviderMode, 2));

            // Joining CT section values in this order
            String[] sectionArray = {
                    "Version",
                    "sharingNotice",
                    "saleOptOutNotice",
                    "targetingAdNotice",
                    "saleOptOut",
                    "targetOptOut",
                    "sensitiveDataOptOut",
                    "knownChildApplicable",
                    "mspaCovered",
                    "mspaOptOutMode",
                    "mspaServiceProvMode"
            };

            // sectionArray alone fixes the field order passed to gpp.f.a, so reordering or
            // renaming a key changes the returned string.
            return com.onetrust.otpublishers.headless.gpp.a_2.a(com.onetrust.otpublishers.headless.gpp.f.a(sectionValues, sectionArray));
        }
    }

}
