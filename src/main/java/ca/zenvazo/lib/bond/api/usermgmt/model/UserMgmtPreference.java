/*
 * Preference model holding a UI language that starts null and a playback object created eagerly.
 */
package ca.zenvazo.lib.bond.api.usermgmt.model;

public class UserMgmtPreference {

    @SuppressWarnings("unused")
    public final String uiLanguage = null;

    @SuppressWarnings("unused")
    public final UserMgmtPlayback playback = new UserMgmtPlayback();

}
