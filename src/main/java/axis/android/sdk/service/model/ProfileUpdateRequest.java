package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Representation of account profile.
 */
public class ProfileUpdateRequest implements Parcelable
{

    /**
     * Uses the same JSON keys as the matching fields of ProfileSummary. Fields left null stand for
     * values the caller did not supply.
     */
    @SerializedName("name")
    private String name = null;

    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    @SerializedName("purchaseEnabled")
    private Boolean purchaseEnabled = null;

    /**
     * Starts as an empty list so addSegmentsItem works without a setter call. A setter or the
     * Parcel constructor can replace it with null.
     */
    @SerializedName("segments")
    private List<String> segments = new ArrayList<String>();

    @SerializedName("languageCode")
    private String languageCode = null;

    @SerializedName("playbackLanguageCode")
    private String playbackLanguageCode = null;

    public ProfileUpdateRequest()
    {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values are positional,
     * so both methods must change together or later fields get the wrong values.
     */
    ProfileUpdateRequest(Parcel in)
    {
        name = (String) in.readValue(null);
        pinEnabled = (Boolean) in.readValue(null);
        purchaseEnabled = (Boolean) in.readValue(null);
        // The cast is unchecked. A list written as null comes back as null, not as an empty list.
        segments = (List<String>) in.readValue(null);
        languageCode = (String) in.readValue(null);
        playbackLanguageCode = (String) in.readValue(null);
    }

    public ProfileUpdateRequest name(String name)
    {
        this.name = name;
        return this;
    }

    /**
     * The unique name of the profile.
     *
     * @return name
     **/
    @ApiModelProperty(example = "null", required = true, value = "The unique name of the profile.")
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public ProfileUpdateRequest pinEnabled(Boolean pinEnabled)
    {
        this.pinEnabled = pinEnabled;
        return this;
    }

    /**
     * Whether an account pin is required to enter the profile.  If no account pin is defined this has no impact.
     *
     * @return pinEnabled
     **/
    @ApiModelProperty(example = "null", value = "Whether an account pin is required to enter the profile.  If no account pin is defined this has no impact. ")
    public Boolean getPinEnabled()
    {
        return pinEnabled;
    }

    public void setPinEnabled(Boolean pinEnabled)
    {
        this.pinEnabled = pinEnabled;
    }

    public ProfileUpdateRequest purchaseEnabled(Boolean purchaseEnabled)
    {
        this.purchaseEnabled = purchaseEnabled;
        return this;
    }

    /**
     * Whether the profile can make purchases with the account payment options.
     *
     * @return purchaseEnabled
     **/
    @ApiModelProperty(example = "null", value = "Whether the profile can make purchases with the account payment options.")
    public Boolean getPurchaseEnabled()
    {
        return purchaseEnabled;
    }

    public void setPurchaseEnabled(Boolean purchaseEnabled)
    {
        this.purchaseEnabled = purchaseEnabled;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes by the caller are sent with
     * this request. Passing null makes addSegmentsItem throw.
     */
    public ProfileUpdateRequest segments(List<String> segments)
    {
        this.segments = segments;
        return this;
    }

    /**
     * Needs segments to be non-null and modifiable. After segments(null), setSegments(null) or
     * unparcelling a null list, this throws NullPointerException.
     */
    public ProfileUpdateRequest addSegmentsItem(String segmentsItem)
    {
        this.segments.add(segmentsItem);
        return this;
    }

    /**
     * The segments a profile should be placed under
     *
     * @return segments
     **/
    @ApiModelProperty(example = "null", value = "The segments a profile should be placed under")
    public List<String> getSegments()
    {
        // Returns the live list. Changing it alters this request, including its equals and
        // hashCode results.
        return segments;
    }

    public void setSegments(List<String> segments)
    {
        this.segments = segments;
    }

    public ProfileUpdateRequest languageCode(String languageCode)
    {
        this.languageCode = languageCode;
        return this;
    }

    /**
     * The code of the preferred language for ui of the profile  Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes
     *
     * @return languageCode
     **/
    @ApiModelProperty(example = "null", required = true, value = "The code of the preferred language for ui of the profile  Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes ")
    public String getLanguageCode()
    {
        return languageCode;
    }

    public void setLanguageCode(String languageCode)
    {
        this.languageCode = languageCode;
    }

    public ProfileUpdateRequest playbackLanguageCode(String playbackLanguageCode)
    {
        this.playbackLanguageCode = playbackLanguageCode;
        return this;
    }

    /**
     * The code of the preferred language for playback of the profile - can be EN or FR Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes
     *
     * @return playbackLanguageCode
     **/
    @ApiModelProperty(example = "null", required = true, value = "The code of the preferred language for playback of the profile - can be EN or FR Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes ")
    public String getPlaybackLanguageCode()
    {
        return playbackLanguageCode;
    }

    public void setPlaybackLanguageCode(String playbackLanguageCode)
    {
        this.playbackLanguageCode = playbackLanguageCode;
    }

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // The getClass check means a subclass instance never equals a ProfileUpdateRequest, even
        // with the same fields.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ProfileUpdateRequest profileUpdateRequest = (ProfileUpdateRequest) o;
        // Compares all six fields with null-safe Objects.equals. Segments must match in both
        // content and order.
        return Objects.equals(this.name, profileUpdateRequest.name) &&
                Objects.equals(this.pinEnabled, profileUpdateRequest.pinEnabled) &&
                Objects.equals(this.purchaseEnabled, profileUpdateRequest.purchaseEnabled) &&
                Objects.equals(this.segments, profileUpdateRequest.segments) &&
                Objects.equals(this.languageCode, profileUpdateRequest.languageCode) &&
                Objects.equals(this.playbackLanguageCode, profileUpdateRequest.playbackLanguageCode);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same six fields that equals compares. A new field must be added to both.
        return Objects.hash(name, pinEnabled, purchaseEnabled, segments, languageCode, playbackLanguageCode);
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProfileUpdateRequest {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    pinEnabled: ").append(toIndentedString(pinEnabled)).append("\n");
        sb.append("    purchaseEnabled: ").append(toIndentedString(purchaseEnabled)).append("\n");
        sb.append("    segments: ").append(toIndentedString(segments)).append("\n");
        sb.append("    languageCode: ").append(toIndentedString(languageCode)).append("\n");
        sb.append("    playbackLanguageCode: ").append(toIndentedString(playbackLanguageCode)).append("\n");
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
        // Indents the continuation lines of a multi-line value, so "a\nb" becomes "a\n    b". A
        // null field prints as the text "null".
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This write order is the parcel format and must match the Parcel constructor field for
        // field.
        dest.writeValue(name);
        dest.writeValue(pinEnabled);
        dest.writeValue(purchaseEnabled);
        dest.writeValue(segments);
        dest.writeValue(languageCode);
        dest.writeValue(playbackLanguageCode);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android finds this creator by the field name CREATOR when unparcelling, so the name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ProfileUpdateRequest> CREATOR = new Parcelable.Creator<ProfileUpdateRequest>()
    {
        @Override
        public ProfileUpdateRequest createFromParcel(Parcel in)
        {
            return new ProfileUpdateRequest(in);
        }

        @Override
        public ProfileUpdateRequest[] newArray(int size)
        {
            return new ProfileUpdateRequest[size];
        }
    };

}
