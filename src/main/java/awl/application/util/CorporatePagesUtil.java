/*
 * Parses the corporate-pages JSON string held by AppData into a list of MobileCorporatePage, using
 * Gson through the New Relic wrapper.
 */
package awl.application.util;

import bond.raace.model.MobileCorporatePage;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import evdanix.awl.core.application.AppData;

import java.lang.reflect.Type;
import java.util.List;

public class CorporatePagesUtil {
    public static List<MobileCorporatePage> getPagesFromPreferences(AppData appData) {
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the List element type that erasure would otherwise drop.
        Type type = new TypeToken<List<MobileCorporatePage>>() {
        }.getType();
        return GsonInstrumentation.fromJson(gson, appData.getCorporatePages(), type);
    }
}
