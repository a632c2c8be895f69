package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Request to select a profile to authenticate.
 */
public class SelectProfileRequest implements Parcelable {

    @SerializedName("profileId")
    private String profileId = null;

    /**
     * Optional. When it is null, Gson's default settings leave it out of the JSON.
     */
    @SerializedName("pin")
    private String pin = null;

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set.
     */
    public enum CookieTypeEnum {
        @SerializedName("Session")
        SESSION("Session"),
        @SerializedName("Persistent")
        PERSISTENT("Persistent");

        private String value;

        CookieTypeEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the wire value, for example "Persistent" for PERSISTENT, not name().
            return String.valueOf(value);
        }
    }

    /**
     * When this is left null, Gson by default omits the field from the JSON. That is the
     * "undefined" case, which sets no cookies.
     */
    @SerializedName("cookieType")
    private CookieTypeEnum cookieType = null;


    public SelectProfileRequest() {
    }

    /**
     * Profile id.
     *
     * @return profileId
     */
    @ApiModelProperty(example = "null", required = true, value = "Profile id.")
    public String getProfileId() {
        return profileId;
    }

    /**
     * Reads in the order writeToParcel writes. writeValue stores the enum as a Serializable
     * object, and it is read back as the same constant. Renaming or removing a constant breaks
     * reading parcels written before the change.
     */
    SelectProfileRequest(Parcel in) {
        profileId = (String) in.readValue(null);
        pin = (String) in.readValue(null);
        cookieType = (CookieTypeEnum) in.readValue(null);
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public SelectProfileRequest profileId(String profileId) {
        this.profileId = profileId;
        return this;
    }

    /**
     * Pin code.
     *
     * @return pin
     */
    @ApiModelProperty(example = "null", value = "Pin code.")
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public SelectProfileRequest pin(String pin) {
        this.pin = pin;
        return this;
    }

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set.
     *
     * @return cookieType
     */
    @ApiModelProperty(example = "null", value = "If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set. ")
    public CookieTypeEnum getCookieType() {
        return cookieType;
    }

    public void setCookieType(CookieTypeEnum cookieType) {
        this.cookieType = cookieType;
    }

    public SelectProfileRequest cookieType(CookieTypeEnum cookieType) {
        this.cookieType = cookieType;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SelectProfileRequest selectProfileRequest = (SelectProfileRequest) o;
        return Objects.equals(this.profileId, selectProfileRequest.profileId) &&
                Objects.equals(this.pin, selectProfileRequest.pin) &&
                Objects.equals(this.cookieType, selectProfileRequest.cookieType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(profileId, pin, cookieType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SelectProfileRequest {\n");

        sb.append("    profileId: ").append(toIndentedString(profileId)).append("\n");
        sb.append("    pin: ").append(toIndentedString(pin)).append("\n");
        sb.append("    cookieType: ").append(toIndentedString(cookieType)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay identical to the Parcel constructor.
        dest.writeValue(profileId);
        dest.writeValue(pin);
        dest.writeValue(cookieType);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SelectProfileRequest> CREATOR = new Parcelable.Creator<SelectProfileRequest>() {
        @Override
        public SelectProfileRequest createFromParcel(Parcel in) {
            return new SelectProfileRequest(in);
        }

        @Override
        public SelectProfileRequest[] newArray(int size) {
            return new SelectProfileRequest[size];
        }
    };
}
