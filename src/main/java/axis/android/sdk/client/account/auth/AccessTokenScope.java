/*
 * Pairs each scope constant with a string; a static map built once from all constants lets
 * fromString turn that string back into a constant.
 */
package axis.android.sdk.client.account.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * Access token scope enum.
 */
public enum AccessTokenScope {
    CATALOG("Catalog"),
    COMMERCE("Commerce"),
    SETTINGS("Settings");

    private String value;

    AccessTokenScope(String value) {
        this.value = value;
    }

    private static final Map<String, AccessTokenScope> lookup = new HashMap<String, AccessTokenScope>();

    static {
        for (AccessTokenScope s : AccessTokenScope.values()) {
            lookup.put(s.getTemplateValue(), s);
        }
    }

    public static AccessTokenScope fromString(String code) {
        // The match is exact and case-sensitive; an unknown or null code yields null.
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
