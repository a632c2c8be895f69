package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Request to create a token for a specific account profile/user.
 */
public class ProfileTokenRequest implements Parcelable
{

    /**
     * Described as required for the API, but nothing here checks for null. A request built without
     * a profileId is still serialized and parcelled.
     */
    @SerializedName("profileId")
    private String profileId = null;

    /**
     * The pin is held, parcelled and printed by toString as given, with no masking in this class.
     */
    @SerializedName("pin")
    private String pin = null;

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set.
     */
    public enum CookieTypeEnum
    {
        /**
         * Gives Gson the wire value "Session" for this constant. Without the annotation Gson would
         * use the constant name SESSION.
         */
        @SerializedName("Session")
        SESSION("Session"),

        @SerializedName("Persistent")
        PERSISTENT("Persistent");

        private String value;

        CookieTypeEnum(String value)
        {
            this.value = value;
        }

        @Override
        public String toString()
        {
            // Both constants pass non-null literals, so this returns "Session" or "Persistent".
            return String.valueOf(value);
        }
    }

    /**
     * Null leaves the cookie type unset. The API text says no cookies are set in that case.
     */
    @SerializedName("cookieType")
    private CookieTypeEnum cookieType = null;

    public ProfileTokenRequest()
    {
    }

    /**
     * Reads in the same order that writeToParcel writes. Changing one side without the other
     * assigns values to the wrong fields.
     */
    ProfileTokenRequest(Parcel in)
    {
        profileId = (String) in.readValue(null);
        pin = (String) in.readValue(null);
        // Enum implements Serializable, so writeValue stores cookieType on the Serializable path,
        // and reading it back resolves to the same constant by name. Null is written and read back
        // as null.
        cookieType = (CookieTypeEnum) in.readValue(null);
    }

    public ProfileTokenRequest profileId(String profileId)
    {
        this.profileId = profileId;
        return this;
    }

    /**
     * The id of the profile the token should grant access rights to.
     *
     * @return profileId
     **/
    @ApiModelProperty(example = "null", required = true, value = "The id of the profile the token should grant access rights to.")
    public String getProfileId()
    {
        return profileId;
    }

    public void setProfileId(String profileId)
    {
        this.profileId = profileId;
    }

    public ProfileTokenRequest pin(String pin)
    {
        this.pin = pin;
        return this;
    }

    /**
     * The pin associated with this profile, if any.
     *
     * @return pin
     **/
    @ApiModelProperty(example = "null", value = "The pin associated with this profile, if any.")
    public String getPin()
    {
        return pin;
    }

    public void setPin(String pin)
    {
        this.pin = pin;
    }

    public ProfileTokenRequest cookieType(CookieTypeEnum cookieType)
    {
        this.cookieType = cookieType;
        return this;
    }

    /**
     * If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set.
     *
     * @return cookieType
     **/
    @ApiModelProperty(example = "null", value = "If you specify a cookie type then a content filter cookie will be returned along with the token(s). This is only intended for web based clients which need to pass the cookies to a server to render a page based on the user's content filters e.g subscription code.  If type `Session` the cookie will be session based. If type `Persistent` the cookie will have a medium term lifespan. If undefined no cookies will be set. ")
    public CookieTypeEnum getCookieType()
    {
        return cookieType;
    }

    public void setCookieType(CookieTypeEnum cookieType)
    {
        this.cookieType = cookieType;
    }

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ProfileTokenRequest profileTokenRequest = (ProfileTokenRequest) o;
        // Compares the same three fields that hashCode uses. The pin takes part, so two requests
        // that differ only by pin are not equal.
        return Objects.equals(this.profileId, profileTokenRequest.profileId) &&
                Objects.equals(this.pin, profileTokenRequest.pin) &&
                Objects.equals(this.cookieType, profileTokenRequest.cookieType);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(profileId, pin, cookieType);
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProfileTokenRequest {\n");

        sb.append("    profileId: ").append(toIndentedString(profileId)).append("\n");
        sb.append("    pin: ").append(toIndentedString(pin)).append("\n");
        sb.append("    cookieType: ").append(toIndentedString(cookieType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o)
    {
        if (o == null)
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This write order is the parcel format and must match the Parcel constructor.
        dest.writeValue(profileId);
        dest.writeValue(pin);
        dest.writeValue(cookieType);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<ProfileTokenRequest> CREATOR = new Parcelable.Creator<ProfileTokenRequest>()
    {
        @Override
        public ProfileTokenRequest createFromParcel(Parcel in)
        {
            return new ProfileTokenRequest(in);
        }

        @Override
        public ProfileTokenRequest[] newArray(int size)
        {
            // Only the array is allocated. Every slot starts as null.
            return new ProfileTokenRequest[size];
        }
    };

}
