/*
 * Maps row-style strings to row kinds; each constant holds its string, and getContentRowType
 * resolves a string back to its constant.
 */
package awl.application.util;

import android.text.TextUtils;

public enum ContentRowType {
    PROMO_TEASERS("promotional-teasers"),
    PROMO_TEASERS_SECTION("promotional-teasers-section"),
    FEATURED("recommended"),
    PERSONALIZED("personalized-collection"),
    POSTER("posters"),
    COLLECTIONS("collections"),
    CATEGORIES("brand-icons"),
    EPISODIC("episodic"),
    CONTINUE_WATCHING("continue-watching"),
    LIVE_LINEAR_UP_COMING("live-linear-content"),
    LIVE_LINEAR_ON_AIR("live"),
    UPSELL("upsell"),
    PROMO_BANNER("mobile-link"),
    NO_ROW_TYPE(""),
    DISPLAY_AD_ELEMENT("mobile-adelement"),
    MOBILE_LINK_COLLECTION("external-link"),
    SPONSORSHIP_PRIMARY("PRIMARY"),
    SPONSORSHIP_SECONDARY("SECONDARY")
    ;


    private String raaceStyle;

    ContentRowType(String type) {

        this.raaceStyle = type;
    }

    /**
     * Only the argument is trimmed, and matching is exact and case-sensitive, so " posters " gives
     * POSTER while "Posters" gives NO_ROW_TYPE. Null, empty or unmatched input returns NO_ROW_TYPE
     * rather than null.
     */
    public static ContentRowType getContentRowType(String type){
        if(!TextUtils.isEmpty(type)){
            for(ContentRowType rowType:  ContentRowType.values()){
                if(rowType.getRaaceStyle().equals(type.trim())){
                    return rowType;
                }
            }
        }

        return NO_ROW_TYPE;

    }
    public String getRaaceStyle(){

        return raaceStyle;
    }
}
