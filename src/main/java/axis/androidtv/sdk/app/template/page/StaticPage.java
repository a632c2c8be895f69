/*
 * Maps static page names to constants. fromString looks a name up in a map built once at class
 * initialization from each constant's value.
 */
package axis.androidtv.sdk.app.template.page;

import java.util.HashMap;
import java.util.Map;

public enum StaticPage {
    ACCOUNT_PREFERENCES("AccountPreferences"),
    CREATE_PIN("CreatePIN"),
    ACCOUNT_PROFILE_WATCHED("AccountProfileWatched"),
    ACCOUNT_PROFILE_BOOKMARKS("AccountProfileBookmarks"),
    ACCOUNT_CHANGE_PASSWORD("AccountChangePassword"),
    ACCOUNT_CHANGE_PIN("AccountProfileChangePIN"),
    ACCOUNT_PROFILE_CONTINUE_WATCHING("AccountProfileContinueWatching");

    private String value;
    private static final Map<String, StaticPage> lookup = new HashMap<>();

    static {
        for (StaticPage template : StaticPage.values()) {
            lookup.put(template.getStaticPageValue(), template);
        }
    }

    StaticPage(String value) {
        this.value = value;
    }

    /**
     * Case-sensitive lookup on the value, so "CreatePIN" gives CREATE_PIN. An unknown name, or the
     * constant name itself, gives null.
     */
    public static StaticPage fromString(String templateValue) {
        return lookup.get(templateValue);
    }

    /**
     * Prints the value, not the constant name, so ACCOUNT_CHANGE_PIN prints as
     * AccountProfileChangePIN.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public String getStaticPageValue() {
        return this.value;
    }
}
