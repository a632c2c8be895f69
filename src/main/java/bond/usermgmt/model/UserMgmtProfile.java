/*
 * Holds one profile: a pin flag, maturity, a master flag, a nickname, an id, an avatar url and a
 * UserMgmtPreference value from another package.
 */
package bond.usermgmt.model;

import ca.zenvazo.lib.bond.api.usermgmt.model.UserMgmtPreference;

public class UserMgmtProfile
{
    /**
     * Primitive booleans stay false when the JSON omits them, while the reference fields stay
     * null.
     */
    public boolean hasPin = false;
    public final String maturity = null;
    public boolean master = false;
    public final String nickname = null;
    public final String id = null;
    public final String avatarUrl = null;
    public final UserMgmtPreference preferences = null;

    @Override
    public String toString()
    {
        // Preferences print through UserMgmtPreference's own toString.
        return "UserMgmtProfile{" +
                "hasPin=" + hasPin +
                ", maturity='" + maturity + '\'' +
                ", master=" + master +
                ", nickname='" + nickname + '\'' +
                ", id='" + id + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", preferences=" + preferences +
                '}';
    }
}
