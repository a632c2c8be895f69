/*
 * Turns a decoded JWT payload into a compact user access token holding a maturity code `m`, a
 * sorted array of product codes `p` and the language `l`. The constructor fills all three from the
 * payload and the caller's entitlement-to-product mapping, or leaves all three null when the
 * payload has no maturity. `toString` writes the fields as JSON with the nested serializer, and
 * `getEncoding` Base64-encodes that JSON. When `m` is null, both return null.
 */
package bond.core;

import android.util.Base64;

import bond.core.jwt.JwtPayload;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UserAccessToken {
    public final String m;
    public final String[] p;
    public final String l;

    /**
     * Channel constants come in pairs of short token code and channel name. Some pairs share a
     * string (`SUPER_ECRAN_UAT` and `SUPER_ECRAN` are both "se", and `CTV_UAT` and `CTV_TWO_UAT`
     * are both "ctv"), so a code alone can't tell those channels apart.
     */
    public static final String CRAVE_TV_UAT = "c";
    public static final String CRAVE_TV = "cravetv";
    public static final String STARZ_UAT = "s";
    public static final String STARZ = "starz";
    public static final String CRAVE_PLUS_UAT = "cp";
    public static final String CRAVE_PLUS = "cravep";
    public static final String SUPER_ECRAN_UAT = "se";
    public static final String SUPER_ECRAN = "se";
    public static final String CTV_DRAMA_UAT = "dra";
    public static final String CTV_DRAMA = "bravo";
    public static final String CTV_COMEDY_UAT = "com";
    public static final String CTV_COMEDY = "comedy";
    public static final String CTV_SCIFI_UAT = "sci";
    public static final String CTV_SCIFI = "space";
    public static final String CTV_LIFE_UAT = "lif";
    public static final String CTV_LIFE = "life";
    public static final String CTV_UAT = "ctv";
    public static final String CTV = "ctv";
    public static final String CTV_TWO_UAT = "ctv";
    public static final String CTV_TWO = "ctv2";


    /**
     * Writes exactly the three members `m`, `p` and `l` in that order, so the JSON shape doesn't
     * depend on field reflection.
     */
    private static class UatJsonSerializer implements JsonSerializer<UserAccessToken> {
        @Override
        public JsonElement serialize(UserAccessToken src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();

            jsonObject.add("m", context.serialize(src.m));
            jsonObject.add("p", context.serialize(src.p));
            jsonObject.add("l", context.serialize(src.l));

            return jsonObject;
        }
    }

    public UserAccessToken(JwtPayload jwtPayload, Map<String, String> entitlementProductCodesMapping){
        if(jwtPayload.getMaturity() != null) {
            // The payload's maturity is lowercased before lookup, so "Teen" becomes "teen" and
            // then "t". A value missing from `maturityMapping` leaves `m` null, and `toString`
            // then returns null even though `p` is set.
            this.m = maturityMapping.get(jwtPayload.getMaturity().toLowerCase());
            this.p = getSubscription(jwtPayload.getSubscriptions(), entitlementProductCodesMapping);
            this.l = "en";
        } else {
            this.m = null;
            this.p = null;
            this.l = null;
        }
    }

    /**
     * Keys are lowercase to match the lowercasing done in the constructor. Being static, this map
     * is ready before any constructor runs, even though it is declared below the constructor.
     */
    private static final Map<String, String> maturityMapping = new HashMap<String, String>() {
        {
            put("pre_school", "ps");
            put("younger_kid", "yk");
            put("older_kid", "ok");
            put("teen", "t");
            put("adult", "a");
        }
    };

    private String[] getSubscription(String[] subscriptions, Map<String, String> entitlementProductCodesMapping) {
        Set<String> tempSet;
        String[] returnList;

        // With no subscriptions in the JWT, the result is built from the mapping's values looked
        // up for every key, rather than from an empty list.
        if(subscriptions == null) {
            tempSet = new HashSet<String>() {{
            }};

            for (String subs : entitlementProductCodesMapping.keySet()) {
                tempSet.add(entitlementProductCodesMapping.get(subs.toLowerCase()));
            }

            returnList = tempSet.toArray(new String[0]);
        } else {
            tempSet = new HashSet<String>() {{
            }};

            // Only subscriptions that have a mapping entry are kept, and the set collapses
            // duplicates. For example, ["Crave","x","crave"] with {"crave"→"c"} yields ["c"].
            for (String subs : subscriptions) {
                if (entitlementProductCodesMapping.get(subs.toLowerCase()) != null) {
                    tempSet.add(entitlementProductCodesMapping.get(subs.toLowerCase()));
                }
            }

            returnList = tempSet.toArray(new String[0]);
        }
        // HashSet order isn't defined, so sorting makes equal entitlements always produce the same
        // array, JSON and encoding.
        Arrays.sort(returnList);
        return returnList;
    }

    @Override
    public String toString() {
        if (m == null) {
            return null;
        }
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(UserAccessToken.class, new UatJsonSerializer())
                .create();

        return gson.toJson(this);
    }

    public String getEncoding() {
        String json = toString();

        if (json != null) {
            // `getBytes` uses the platform default charset, which is UTF-8 on Android. `NO_WRAP`
            // keeps the Base64 output on a single line.
            return Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
        } else {
            return null;
        }
    }

}
