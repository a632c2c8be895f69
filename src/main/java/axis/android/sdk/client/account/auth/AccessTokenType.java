/*
 * Pairs each token type constant with a string and builds a static string-to-constant map when the
 * class loads, so fromString can reverse the mapping.
 */
package axis.android.sdk.client.account.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * Access token type enum.
 */
public enum AccessTokenType {
    USER_ACCOUNT("UserAccount"),
    USER_PROFILE("UserProfile");

    private String value;

    AccessTokenType(String value) {
        this.value = value;
    }

    /**
     * Declared above the static block, which fills it once all constants exist.
     */
    private static final Map<String, AccessTokenType> lookup = new HashMap<String, AccessTokenType>();

    static {
        for (AccessTokenType s : AccessTokenType.values()) {
            lookup.put(s.getTemplateValue(), s);
        }
    }

    public static AccessTokenType fromString(String code) {
        return lookup.get(code);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public String getTemplateValue() {
        return value;
    }
}
