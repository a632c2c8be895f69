/*
 * Maps the template identifiers that pages send for their entries to enum constants, each holding
 * its string form. A static table built from all the constants allows lookup by that string. Any
 * string not in the table, null included, resolves to CUSTOM. Display and lookup both use the raw
 * string, for example "results-movies" for SEARCH_MOVIES.
 */
package axis.androidtv.sdk.app.template.pageentry;

import java.util.HashMap;
import java.util.Map;

public enum PageEntryTemplate {

    B1("B1"),
    B2("B2"),
    B3("B3"),
    I_FRAME("I_FRAME"),
    /**
     * Its value "Custom" also lets an exact "Custom" string resolve here, besides being the
     * fallback for unknown values.
     */
    CUSTOM("Custom"),
    CUSTOM_JUMP_TO("CustomJumpTo"),
    SIGN_OUT("SignOut"),
    H1("H1"),
    H2("H2"),
    H5("H5"),
    H6("H6"),
    H7("H7"),
    H9("H9"),
    H10("H10"),
    H11("H11"),
    P1("P1"),
    P2("P2"),
    PB1("PB1"),
    PB2("PB2"),
    PB3("PB3"),
    PB4("PB4"),
    PR1("PR1"),
    S1("S1"),
    S2("S2"),
    S3("S3"),
    SB4("SB4"),
    SB1("SB1"),
    T1("T1"),
    T2("T2"),
    T3("T3"),
    T4("T4"),
    T5("T5"),
    TB1("TB1"),
    TB4("TB4"),
    TL1("TL1"),
    TX1("TX1"),
    AH1("AH1"),
    AH2("AH2"),
    AH3("AH3"),
    SEARCH_MOVIES("results-movies"),
    SEARCH_TV("results-tv"),
    SEARCH_PEOPLE("results-people"),
    DH1("DH1"),
    DH2("DH2"),
    D1("D1"),
    D2("D2"),
    D3("D3"),
    D4("D4"),
    D5("D5"),
    D6("D6"),
    D7("D7"),
    D8("D8"),
    D9("D9"),
    D10("D10"),
    U1("U1"),
    U2("U2"),
    U3("U3"),
    U4("U4"),
    PAPI1("PAPI1"),
    PAPI2("PAPI2"),
    PAPI3("PAPI3"),
    PAPI4("PAPI4"),
    A1("A1"),
    A4("A4"),
    A5("A5"),
    ED1("ED1"),
    ED2("ED2"),
    ED3("ED3"),
    ED5("ED5"),
    LH1("LH1"),
    LH2("LH2"),
    LH3("LH3"),
    CS1("CS1"),
    CS2("CS2"),
    CS3("CS3"),
    CS4("CS4"),
    CS5("CS5"),
    CL1("CL1"),
    ATV1("ATV1"),
    ATV2("ATV2"),
    ATV_LAUNCHER_APPS_GRID("ATV_LAUNCHER_APPS"),
    WATCH_HISTORY("WATCH_HISTORY"),
    PAGE_BOTTOM("PAGE_BOTTOM"),
    EPG3("EPG3"),
    CH2("CH2"),
    CHD2("CHD2"),
    CH3("CH3"),
    H3("H3"),
    MY_LIBRARY("MY_LIBRARY"),
    MY_CRAVINGS_U1("MY_CRAVINGS_U1"),
    MY_CRAVINGS_U2("MY_CRAVINGS_U2"),
    MY_CRAVINGS_U3("MY_CRAVINGS_U3"),
    MY_CRAVINGS_U4("MY_CRAVINGS_U4"),
    H5_TSN_LIVE("H5_TSN_LIVE");

    /**
     * The identifier as sent by the server; it may differ from the constant name, as with
     * CUSTOM_JUMP_TO and "CustomJumpTo".
     */
    private String value;

    private PageEntryTemplate(String value) {
        this.value = value;
    }

    /**
     * Filled in the static block below, which runs after every constant has been built, so it
     * holds all of them.
     */
    private static final Map<String, PageEntryTemplate> lookup = new HashMap<>();

    static {
        for (PageEntryTemplate entry : PageEntryTemplate.values()) {
            // Keyed by template value, not by constant name; if two constants shared a value, the
            // later one would replace the earlier.
            lookup.put(entry.getTemplateValue(), entry);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public String getTemplateValue() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive: "b1" or an unlisted name such as "Z9" returns CUSTOM,
     * while "B1" returns B1. A null value is not a key in the table, so it also returns CUSTOM.
     */
    public static PageEntryTemplate fromString(String value) {
        if (lookup.get(value) != null) {
            return lookup.get(value);
        } else {
            return CUSTOM;
        }
    }
}
