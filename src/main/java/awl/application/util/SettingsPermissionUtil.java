/*
 * Answers, for each profile maturity level, whether that profile may change its passcode, its
 * nickname or its content access. The answers come from three fixed lookup tables filled once in a
 * static initialiser. Each check reads the profile's maturity and looks it up in the matching
 * table.
 */
package awl.application.util;

import bond.SimpleProfile;

import java.util.HashMap;

public class SettingsPermissionUtil {
    /**
     * Keyed by maturity; only the five levels put in the static block below have entries.
     */
    private static HashMap<SimpleProfile.Maturity, Boolean> changePasscodePermissions = new HashMap<>();
    private static HashMap<SimpleProfile.Maturity, Boolean> changeNicknamePermissions = new HashMap<>();
    private static HashMap<SimpleProfile.Maturity, Boolean> changeContentAccessPermissions = new HashMap<>();

    static {
        changePasscodePermissions.put(SimpleProfile.Maturity.ADULT, Boolean.TRUE);
        changePasscodePermissions.put(SimpleProfile.Maturity.TEEN, Boolean.TRUE);
        changePasscodePermissions.put(SimpleProfile.Maturity.OLDER_KID, Boolean.FALSE);
        changePasscodePermissions.put(SimpleProfile.Maturity.YOUNGER_KID, Boolean.FALSE);
        changePasscodePermissions.put(SimpleProfile.Maturity.PRESCHOOL, Boolean.FALSE);

        changeNicknamePermissions.put(SimpleProfile.Maturity.ADULT, Boolean.TRUE);
        changeNicknamePermissions.put(SimpleProfile.Maturity.TEEN, Boolean.TRUE);
        changeNicknamePermissions.put(SimpleProfile.Maturity.OLDER_KID, Boolean.TRUE);
        changeNicknamePermissions.put(SimpleProfile.Maturity.YOUNGER_KID, Boolean.TRUE);
        changeNicknamePermissions.put(SimpleProfile.Maturity.PRESCHOOL, Boolean.TRUE);

        changeContentAccessPermissions.put(SimpleProfile.Maturity.ADULT, Boolean.TRUE);
        changeContentAccessPermissions.put(SimpleProfile.Maturity.TEEN, Boolean.FALSE);
        changeContentAccessPermissions.put(SimpleProfile.Maturity.OLDER_KID, Boolean.FALSE);
        changeContentAccessPermissions.put(SimpleProfile.Maturity.YOUNGER_KID, Boolean.FALSE);
        changeContentAccessPermissions.put(SimpleProfile.Maturity.PRESCHOOL, Boolean.FALSE);
    }

    public static boolean canChangePasscode(SimpleProfile simpleProfile) {
        // The Boolean from the map is unboxed, so a maturity with no entry, or a null maturity,
        // makes get return null and throws NullPointerException. For example, a TEEN profile gets
        // true here but false from canChangeContentAccess.
        return changePasscodePermissions.get(simpleProfile.getMaturity());
    }

    public static boolean canChangeNickname(SimpleProfile simpleProfile) {
        // Every listed level maps to TRUE, so each of them gets true here.
        return changeNicknamePermissions.get(simpleProfile.getMaturity());
    }

    public static boolean canChangeContentAccess(SimpleProfile simpleProfile) {
        // Only ADULT maps to TRUE in this table.
        return changeContentAccessPermissions.get(simpleProfile.getMaturity());
    }
}
