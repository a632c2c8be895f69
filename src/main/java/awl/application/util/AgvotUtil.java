package awl.application.util;

import bond.SimpleProfile;
import bond.core.auth.VideoEntitlementsManager.Companion.ContentRating;

/**
 * Whether a title's AGVOT rating suits a profile's maturity, by the rankings of ContentRating
 * (the ones the entitlement check uses for the signed-in account).
 */
public final class AgvotUtil {
    private AgvotUtil() {
    }

    /**
     * A title without a rating is allowed; an unknown rating is refused; otherwise the rating must
     * rank no higher than the profile's maturity.
     */
    public static boolean isAllowed(String agvotCode, SimpleProfile.Maturity maturity) {
        if (agvotCode == null) {
            return true;
        }
        ContentRating rating = ContentRating.Companion.getByContentRating(agvotCode);
        if (rating == ContentRating.Unsupported) {
            return false;
        }
        for (ContentRating allowed : ContentRating.Companion.getByJwtMaturity(jwtMaturity(maturity))) {
            if (allowed.getRanking() >= rating.getRanking()) {
                return true;
            }
        }
        return false;
    }

    private static String jwtMaturity(SimpleProfile.Maturity maturity) {
        switch (maturity) {
            case PRESCHOOL:
                return "pre_school";
            case YOUNGER_KID:
                return "younger_kid";
            case OLDER_KID:
                return "older_kid";
            case TEEN:
                return "teen";
            default:
                return "adult";
        }
    }
}
