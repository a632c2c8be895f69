/*
 * Gson body for a new profile, filled through setters. The maturity enum and the boxed master flag
 * are written under the keys named in the annotations.
 */
package axis.androidtv.sdk.um.services.client.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * A new profile to create: its name, whether it is the account's main one, its PIN and maturity.
 */
public class ProfileCreationDto {

    /**
     * Gson writes a constant by its name, so ADULT goes out as the string ADULT. Renaming a
     * constant changes the value sent.
     */
    public enum MaturityEnum {
        ADULT,
        TEEN,
        CHILD
    }

    @SerializedName("nickname")
    private String nickname;

    /**
     * This is a boxed Boolean that stays null until setIsMaster is called. Its JSON key is master,
     * even though the field is isMaster.
     */
    @SerializedName("master")
    private Boolean isMaster;

    @SerializedName("pin")
    private String pin;

    @SerializedName("maturity")
    private MaturityEnum maturity;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Boolean getIsMaster() {
        return isMaster;
    }

    public void setIsMaster(Boolean isMaster) {
        this.isMaster = isMaster;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public MaturityEnum getMaturity() {
        return maturity;
    }

    public void setMaturity(MaturityEnum maturity) {
        this.maturity = maturity;
    }
}
