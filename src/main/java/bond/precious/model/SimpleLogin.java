/*
 * Holds the result of a successful login: the JWT and refresh token from a UserMgmtLogin, the
 * selected profile, and all profiles converted to SimpleProfile. It is built either from
 * user-management models or from a Parcel, and writeToParcel must write fields in the same order
 * that the Parcel constructor reads them. Equality and hash code depend only on the refresh token.
 */
package bond.precious.model;

import android.os.Parcel;
import android.os.Parcelable;

import zenvazo.util.DefensiveUtil;

import bond.SimpleProfile;
import bond.usermgmt.model.UserMgmtLogin;
import bond.usermgmt.model.UserMgmtProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the result of a successful login.
 */
public class SimpleLogin implements Parcelable {
    /**
     * Android uses this CREATOR to rebuild instances from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Creator<SimpleLogin> CREATOR = new Creator<SimpleLogin>() {
        @Override
        public SimpleLogin createFromParcel(Parcel in) {
            return new SimpleLogin(in);
        }

        @Override
        public SimpleLogin[] newArray(int size) {
            return new SimpleLogin[size];
        }
    };

    private final String jwt;
    private final String refresh;
    private final SimpleProfile profile;

    private final ArrayList<SimpleProfile> allProfiles;

    public SimpleLogin(UserMgmtLogin userMgmtLogin, UserMgmtProfile userMgmtProfile, List<UserMgmtProfile> allProfiles) {
        this.jwt = userMgmtLogin.accessToken;
        this.refresh = userMgmtLogin.refreshToken;
        // profile is null when no UserMgmtProfile is given, so getProfile can return null.
        this.profile = userMgmtProfile != null ? new SimpleProfile(userMgmtProfile) : null;

        ArrayList<SimpleProfile> simpleProfiles = new ArrayList<>();
        // A null profile list becomes an empty list, so allProfiles is never null after this
        // constructor.
        if (allProfiles != null) {
            for (UserMgmtProfile mgmtProfile : allProfiles) {
                simpleProfiles.add(new SimpleProfile(mgmtProfile));
            }
        }
        this.allProfiles = simpleProfiles;
    }

    protected SimpleLogin(Parcel in) {
        jwt = in.readString();
        refresh = in.readString();
        profile = in.readParcelable(SimpleProfile.class.getClassLoader());
        // The read order jwt, refresh, profile, list must match the write order in writeToParcel,
        // or the fields are filled from the wrong values.
        allProfiles = in.readArrayList(SimpleProfile.class.getClassLoader());
    }

    @Override
    public String toString() {
        // allProfiles is left out of the string, but both token values are included in it.
        return "SimpleLogin{" +
                "jwt='" + jwt + '\'' +
                ", refresh='" + refresh + '\'' +
                ", profile=" + profile +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SimpleLogin that = (SimpleLogin) o;

        // Two logins with the same refresh token are equal even if their jwt or profiles differ.
        // This relies on refresh being non-null.
        return refresh.equals(that.refresh);
    }

    @Override
    public int hashCode() {
        return refresh.hashCode();
    }

    public String getJwt() {
        return jwt;
    }

    public String getRefresh() {
        return refresh;
    }

    public SimpleProfile getProfile() {
        return profile;
    }

    public List<SimpleProfile> getAllProfiles() {
        // The list goes through DefensiveUtil.copyList instead of the field being returned
        // directly.
        return DefensiveUtil.copyList(allProfiles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay in step with the Parcel constructor: two strings, then the profile,
        // then the list.
        dest.writeString(jwt);
        dest.writeString(refresh);
        dest.writeParcelable(profile, flags);
        dest.writeList(allProfiles);
    }
}
