/*
 * Preference shape in which both uiLanguage and playback start as null.
 */
package ca.zenvazo.lib.bond.api.usermgmt.model;

public class UserMgmtPreferencePayload {

    public final String uiLanguage = null;
    public final UserMgmtPlayback playback = null;
}
