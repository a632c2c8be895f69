/*
 * Carries one account profile between the app and a service, with each field bound to a JSON key
 * through `SerializedName` so Gson can read and write it by that key. Values are set through
 * chaining methods that return `this` or through plain setters, and read back through getters.
 * `equals`, `hashCode` and `toString` all cover the same fourteen fields. For passing between
 * Android components, `writeToParcel` writes the fields in a fixed order and the `Parcel`
 * constructor, reached through `CREATOR`, reads them back in that same order, so the two lists
 * must change together.
 */
package axis.android.sdk.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Simple representation of account profile, as saved on the service.
 */
public class ProfileSummary implements Parcelable
{

    /**
     * Every field except segments starts as null, so a null here means the value was never set by
     * Gson, a setter or the parcel.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("pinEnabled")
    private Boolean pinEnabled = null;

    @SerializedName("purchaseEnabled")
    private Boolean purchaseEnabled = null;

    @SerializedName("color")
    private String color = null;

    /**
     * Starts as an empty list rather than null so `addSegmentsItem` can append right away; once
     * `segments(null)`, `setSegments(null)` or a parcel holding null replaces it,
     * `addSegmentsItem` throws `NullPointerException`.
     */
    @SerializedName("segments")
    private List<String> segments = new ArrayList<String>();

    @SerializedName("isActive")
    private Boolean isActive = null;

    @SerializedName("marketingEnabled")
    private Boolean marketingEnabled = null;

    /**
     * Held by reference, so changes made through a getter's result show up inside this object and
     * in its `equals` and `hashCode`.
     */
    @SerializedName("maxRatingContentFilter")
    private ClassificationSummary maxRatingContentFilter = null;

    @SerializedName("minRatingPlaybackGuard")
    private ClassificationSummary minRatingPlaybackGuard = null;

    @SerializedName("languageCode")
    private String languageCode = null;

    @SerializedName("playbackLanguageCode")
    private String playbackLanguageCode = null;

    @SerializedName("maturity")
    private String maturity = null;

    @SerializedName("maturityLabel")
    private String maturityLabel = null;

    /**
     * Leaves every field at its declared default: thirteen nulls and one empty segments list.
     */
    public ProfileSummary()
    {
    }

    /**
     * Parcel values are positional, so this reads the fourteen values in exactly the order
     * `writeToParcel` wrote them. Moving one read shifts every later field into the wrong slot,
     * and the casts then fail with `ClassCastException`.
     */
    ProfileSummary(Parcel in)
    {
        // A null class loader is enough for the String and Boolean values read here.
        id = (String) in.readValue(null);
        name = (String) in.readValue(null);
        pinEnabled = (Boolean) in.readValue(null);
        purchaseEnabled = (Boolean) in.readValue(null);
        color = (String) in.readValue(null);
        // The cast is unchecked: the list comes back as a plain List, and its elements are not
        // checked to be Strings until one is used as a String.
        segments = (List<String>) in.readValue(null);
        isActive = (Boolean) in.readValue(null);
        marketingEnabled = (Boolean) in.readValue(null);
        // A class loader is passed for these two reads so the `ClassificationSummary` value
        // written by `writeValue` can be resolved when it is rebuilt.
        maxRatingContentFilter = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
        minRatingPlaybackGuard = (ClassificationSummary) in.readValue(ClassificationSummary.class.getClassLoader());
        languageCode = (String) in.readValue(null);
        playbackLanguageCode = (String) in.readValue(null);
        maturity = (String) in.readValue(null);
        maturityLabel = (String) in.readValue(null);
    }

    /**
     * Chaining form of `setId`. For example, `new ProfileSummary().id("p1").name("Kids")` sets
     * both fields in one expression and yields that same instance.
     */
    public ProfileSummary id(String id)
    {
        this.id = id;
        return this;
    }

    /**
     * The id of the profile.
     *
     * @return id
     **/
    @ApiModelProperty(example = "null", required = true, value = "The id of the profile.")
    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public ProfileSummary name(String name)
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

    public ProfileSummary pinEnabled(Boolean pinEnabled)
    {
        this.pinEnabled = pinEnabled;
        return this;
    }

    /**
     * Whether a pin is required to enter the profile.
     *
     * @return pinEnabled
     **/
    @ApiModelProperty(example = "null", required = true, value = "Whether a pin is required to enter the profile.")
    public Boolean getPinEnabled()
    {
        return pinEnabled;
    }

    public void setPinEnabled(Boolean pinEnabled)
    {
        this.pinEnabled = pinEnabled;
    }

    public ProfileSummary purchaseEnabled(Boolean purchaseEnabled)
    {
        this.purchaseEnabled = purchaseEnabled;
        return this;
    }

    /**
     * Whether the profile can make purchases with the account payment options.
     *
     * @return purchaseEnabled
     **/
    @ApiModelProperty(example = "null", required = true, value = "Whether the profile can make purchases with the account payment options.")
    public Boolean getPurchaseEnabled()
    {
        return purchaseEnabled;
    }

    public void setPurchaseEnabled(Boolean purchaseEnabled)
    {
        this.purchaseEnabled = purchaseEnabled;
    }

    public ProfileSummary color(String color)
    {
        this.color = color;
        return this;
    }

    /**
     * Hex color value assigned to the profile.
     *
     * @return color
     **/
    @ApiModelProperty(example = "null", value = "Hex color value assigned to the profile.")
    public String getColor()
    {
        return color;
    }

    public void setColor(String color)
    {
        this.color = color;
    }

    public ProfileSummary segments(List<String> segments)
    {
        // Stores the caller's list itself, not a copy, so later changes the caller makes to that
        // list are seen here.
        this.segments = segments;
        return this;
    }

    /**
     * Appends to whatever list segments currently points at, including a list handed in through
     * `segments(...)` or `setSegments`, so the caller's list grows too.
     */
    public ProfileSummary addSegmentsItem(String segmentsItem)
    {
        this.segments.add(segmentsItem);
        return this;
    }

    /**
     * The segments a profile has been placed under
     *
     * @return segments
     **/
    @ApiModelProperty(example = "null", required = true, value = "The segments a profile has been placed under")
    public List<String> getSegments()
    {
        // Returns the live list, so callers that add or remove entries change this profile and its
        // `equals` and `hashCode` results.
        return segments;
    }

    public void setSegments(List<String> segments)
    {
        // Same as `segments(...)` but without returning `this`; a null argument leaves
        // `addSegmentsItem` unusable until a list is set again.
        this.segments = segments;
    }

    public ProfileSummary isActive(Boolean isActive)
    {
        this.isActive = isActive;
        return this;
    }

    /**
     * Whether the profile is active or not.  **DEPRECATED** - Always true. Inactive profiles are no longer returned.
     *
     * @return isActive
     **/
    @ApiModelProperty(example = "null", required = true, value = "Whether the profile is active or not.  **DEPRECATED** - Always true. Inactive profiles are no longer returned. ")
    public Boolean getIsActive()
    {
        return isActive;
    }

    public void setIsActive(Boolean isActive)
    {
        this.isActive = isActive;
    }

    public ProfileSummary marketingEnabled(Boolean marketingEnabled)
    {
        this.marketingEnabled = marketingEnabled;
        return this;
    }

    /**
     * Whether the profile has opted in or out of marketing material.  **DEPRECATED** - Marketing material is no longer tied to profiles, only account. See `Account.marketingEnabled`.
     *
     * @return marketingEnabled
     **/
    @ApiModelProperty(example = "null", required = true, value = "Whether the profile has opted in or out of marketing material.  **DEPRECATED** - Marketing material is no longer tied to profiles, only account. See `Account.marketingEnabled`. ")
    public Boolean getMarketingEnabled()
    {
        return marketingEnabled;
    }

    public void setMarketingEnabled(Boolean marketingEnabled)
    {
        this.marketingEnabled = marketingEnabled;
    }

    public ProfileSummary maxRatingContentFilter(ClassificationSummary maxRatingContentFilter)
    {
        this.maxRatingContentFilter = maxRatingContentFilter;
        return this;
    }

    /**
     * The maximum rating (inclusive) of content to return in feeds.  **DEPRECATED** - It's no longer recommended filtering content globally as apps can end up with pages without content, even the homepage. Instead using features like segmentation tags to target demographics like kids means content curation can be more thought out.
     *
     * @return maxRatingContentFilter
     **/
    @ApiModelProperty(example = "null", value = "The maximum rating (inclusive) of content to return in feeds.  **DEPRECATED** - It's no longer recommended filtering content globally as apps can end up with pages without content, even the homepage. Instead using features like segmentation tags to target demographics like kids means content curation can be more thought out. ")
    public ClassificationSummary getMaxRatingContentFilter()
    {
        return maxRatingContentFilter;
    }

    public void setMaxRatingContentFilter(ClassificationSummary maxRatingContentFilter)
    {
        this.maxRatingContentFilter = maxRatingContentFilter;
    }

    public ProfileSummary minRatingPlaybackGuard(ClassificationSummary minRatingPlaybackGuard)
    {
        this.minRatingPlaybackGuard = minRatingPlaybackGuard;
        return this;
    }

    /**
     * The minumum rating (inclusive) of content where an account pin should be presented before entring playback.  **DEPRECATED** - The playback guard is now defined at the account level, where an account pin also exists. This is then applied across all profiles.
     *
     * @return minRatingPlaybackGuard
     **/
    @ApiModelProperty(example = "null", value = "The minumum rating (inclusive) of content where an account pin should be presented before entring playback.  **DEPRECATED** - The playback guard is now defined at the account level, where an account pin also exists. This is then applied across all profiles. ")
    public ClassificationSummary getMinRatingPlaybackGuard()
    {
        return minRatingPlaybackGuard;
    }

    public void setMinRatingPlaybackGuard(ClassificationSummary minRatingPlaybackGuard)
    {
        this.minRatingPlaybackGuard = minRatingPlaybackGuard;
    }

    public ProfileSummary languageCode(String languageCode)
    {
        this.languageCode = languageCode;
        return this;
    }

    /**
     * The code of the preferred ui language for the profile. Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes
     *
     * @return languageCode
     **/
    @ApiModelProperty(example = "null", value = "The code of the preferred ui language for the profile. Must be a valid ISO language code e.g. \"en-US\" and must match the code of one of the languages specified in the app config. See https://en.wikipedia.org/wiki/List_of_ISO_639-1_codes ")
    public String getLanguageCode()
    {
        return languageCode;
    }

    public void setLanguageCode(String languageCode)
    {
        this.languageCode = languageCode;
    }

    public ProfileSummary playbackLanguageCode(String playbackLanguageCode)
    {
        this.playbackLanguageCode = playbackLanguageCode;
        return this;
    }

    /**
     * The code of the preferred playback language.
     *
     * @return playbackLanguageCode
     **/
    @ApiModelProperty(example = "null", value = "The code of the preferred playback language. ")
    public String getPlaybackLanguageCode()
    {
        return playbackLanguageCode;
    }

    public void setPlaybackLanguageCode(String playbackLanguageCode)
    {
        this.playbackLanguageCode = playbackLanguageCode;
    }

    public ProfileSummary maturity(String maturity)
    {
        this.maturity = maturity;
        return this;
    }

    /**
     * Profile maturity code.
     *
     * @return maturity
     **/
    @ApiModelProperty(example = "null", value = "Profile maturity code. ")
    public String getMaturity()
    {
        return maturity;
    }

    public void setMaturity(String maturity)
    {
        this.maturity = maturity;
    }

    public ProfileSummary maturityLabel(String maturityLabel)
    {
        this.maturityLabel = maturityLabel;
        return this;
    }

    /**
     * Profile maturity name translated based on requested language.
     *
     * @return maturityLabel
     **/
    @ApiModelProperty(example = "null", value = "Profile maturity name translated based on requested language. ")
    public String getMaturityLabel()
    {
        return maturityLabel;
    }

    public void setMaturityLabel(String maturityLabel)
    {
        this.maturityLabel = maturityLabel;
    }

    @Override
    public boolean equals(java.lang.Object o)
    {
        // Identity shortcut; it also makes `equals` reflexive without comparing any fields.
        if (this == o)
        {
            return true;
        }
        // Uses `getClass` rather than `instanceof`, so an instance of a subclass never equals a
        // plain `ProfileSummary`, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ProfileSummary profileSummary = (ProfileSummary) o;
        // `Objects.equals` treats two nulls as equal and a null and a non-null as different.
        // Segments are compared element by element in order, so `["a","b"]` differs from
        // `["b","a"]`.
        return Objects.equals(this.id, profileSummary.id) &&
                Objects.equals(this.name, profileSummary.name) &&
                Objects.equals(this.pinEnabled, profileSummary.pinEnabled) &&
                Objects.equals(this.purchaseEnabled, profileSummary.purchaseEnabled) &&
                Objects.equals(this.color, profileSummary.color) &&
                Objects.equals(this.segments, profileSummary.segments) &&
                Objects.equals(this.isActive, profileSummary.isActive) &&
                Objects.equals(this.marketingEnabled, profileSummary.marketingEnabled) &&
                Objects.equals(this.maxRatingContentFilter, profileSummary.maxRatingContentFilter) &&
                Objects.equals(this.minRatingPlaybackGuard, profileSummary.minRatingPlaybackGuard) &&
                Objects.equals(this.languageCode, profileSummary.languageCode) &&
                Objects.equals(this.playbackLanguageCode, profileSummary.playbackLanguageCode) &&
                Objects.equals(this.maturity, profileSummary.maturity) &&
                Objects.equals(this.maturityLabel, profileSummary.maturityLabel);
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the fields `equals` compares, so equal profiles get equal hash codes. A
        // field added to one of the two methods must be added to the other, or hashed collections
        // will misbehave.
        return Objects.hash(id, name, pinEnabled, purchaseEnabled, color, segments, isActive, marketingEnabled, maxRatingContentFilter, minRatingPlaybackGuard, languageCode, playbackLanguageCode, maturity, maturityLabel);
    }


    @Override
    public String toString()
    {
        // Builds a block such as `class ProfileSummary {`, then one line per field like `    id:
        // p1`, then a closing brace. Null fields print as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class ProfileSummary {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    pinEnabled: ").append(toIndentedString(pinEnabled)).append("\n");
        sb.append("    purchaseEnabled: ").append(toIndentedString(purchaseEnabled)).append("\n");
        sb.append("    color: ").append(toIndentedString(color)).append("\n");
        // Prints through `List.toString`, for example `[kids, family]`; an empty list prints as
        // `[]`.
        sb.append("    segments: ").append(toIndentedString(segments)).append("\n");
        sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
        sb.append("    marketingEnabled: ").append(toIndentedString(marketingEnabled)).append("\n");
        // A multi-line nested value has its inner lines pushed in four spaces by
        // `toIndentedString`, so it stays visually nested under this key.
        sb.append("    maxRatingContentFilter: ").append(toIndentedString(maxRatingContentFilter)).append("\n");
        sb.append("    minRatingPlaybackGuard: ").append(toIndentedString(minRatingPlaybackGuard)).append("\n");
        sb.append("    languageCode: ").append(toIndentedString(languageCode)).append("\n");
        sb.append("    playbackLanguageCode: ").append(toIndentedString(playbackLanguageCode)).append("\n");
        sb.append("    maturity: ").append(toIndentedString(maturity)).append("\n");
        sb.append("    maturityLabel: ").append(toIndentedString(maturityLabel)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o)
    {
        // Returns the text "null" for a missing value so each field line is always printed.
        if (o == null)
        {
            return "null";
        }
        // Adds four spaces after every newline but not before the first line. For example, `"class
        // X {\n    a: 1\n}"` becomes `"class X {\n        a: 1\n    }"`, which lines up under the
        // field label already printed in front of it.
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order here is the read order the `Parcel` constructor depends on; any field
        // added to the class must be written and read at the same position in both places.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(pinEnabled);
        dest.writeValue(purchaseEnabled);
        dest.writeValue(color);
        // `writeValue` records each value's type along with the value, which is why the
        // constructor can read every field back through `readValue` and a cast.
        dest.writeValue(segments);
        dest.writeValue(isActive);
        dest.writeValue(marketingEnabled);
        dest.writeValue(maxRatingContentFilter);
        dest.writeValue(minRatingPlaybackGuard);
        dest.writeValue(languageCode);
        dest.writeValue(playbackLanguageCode);
        dest.writeValue(maturity);
        dest.writeValue(maturityLabel);
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Android looks up a public static field with exactly the name `CREATOR` to rebuild a
     * `ProfileSummary` from a parcel, so this field's name and modifiers cannot change.
     */
    public static final Parcelable.Creator<ProfileSummary> CREATOR = new Parcelable.Creator<ProfileSummary>()
    {
        @Override
        public ProfileSummary createFromParcel(Parcel in)
        {
            // Hands the parcel to the package-private constructor, which consumes the fourteen
            // values in order.
            return new ProfileSummary(in);
        }

        @Override
        public ProfileSummary[] newArray(int size)
        {
            // Returns an array of the requested size with every slot null; the platform fills it
            // in as elements are read.
            return new ProfileSummary[size];
        }
    };

}
