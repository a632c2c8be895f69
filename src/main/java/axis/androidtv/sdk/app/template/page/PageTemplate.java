/*
 * Maps the template names carried by page data to constants. fromString resolves a name to its
 * constant through a map that is filled once when the enum class initializes.
 */
package axis.androidtv.sdk.app.template.page;

import java.util.HashMap;
import java.util.Map;

public enum PageTemplate {
    HOME("Home"),
    CATEGORY("Category"),
    SUBCATEGORY("Sub Category"),
    LIST_PAGE("List Page"),
    LIST_DETAIL("List Detail"),
    LIST_DETAIL_FEATURED("List Detail Featured"),
    STANDARD_LIST("Standard List"),
    ITEM_DETAIL("Item Detail"),
    ACCOUNT_PROFILE_BOOKMARK("Account Profile Bookmark"),
    ACCOUNT_PROFILE_WATCHED("Account Profile Watched"),
    ACCOUNT("Account"),
    SEARCH("Search"),
    REGISTER("Account Register"),
    CHOOSE_PLAN("Plans"),
    SUPPORT("Support"),
    SUPPORT_SIMPLE("Support (Simple)"),
    SUPPORT_COMPLEX("Support (Complex)"),
    ACCOUNT_LIBRARY("Account Library"),
    ACCOUNT_SWITCH_PROFILE("Account Switch Profile"),
    OFF_LINE("Offline"),
    MOVIE_DETAIL("Movie Detail"),
    EPISODE_DETAIL("Episode Detail"),
    PROGRAM_DETAIL("Program Detail"),
    SCHEDULE_DETAIL("Schedule Detail"),
    SEASON_DETAIL("Season Detail"),
    SHOW_DETAIL("Show Detail"),
    CHANNEL_DETAIL("Channel Detail"),
    ABOUT("Editorial"),
    STATIC_TEMPLATE("Static"),
    APPS("Apps");

    private String value;
    /**
     * Keyed by display value. The static block below runs after every constant exists, so all of
     * them are present. Each value is distinct, so no entry overwrites another.
     */
    private static final Map<String, PageTemplate> lookup = new HashMap<>();

    static {
        for (PageTemplate template : PageTemplate.values()) {
            lookup.put(template.getTemplateValue(), template);
        }
    }

    PageTemplate(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match on the display value: "Sub Category" gives SUBCATEGORY.
     * "SUBCATEGORY" or any unknown name gives null, so callers must handle null.
     */
    public static PageTemplate fromString(String templateValue) {
        return lookup.get(templateValue);
    }

    /**
     * Returns the display value rather than the constant name, so CHOOSE_PLAN prints as Plans.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public String getTemplateValue() {
        return this.value;
    }
}
