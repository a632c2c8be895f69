package axis.androidtv.sdk.um.services.client.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * A profile of the account as user management lists it.
 */
public class ProfileListingDto {
    @SerializedName("id")
    private String id;

    @SerializedName("nickname")
    private String nickname;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }
}
