/*
 * Playback preference model with one final language field set to null.
 */
package ca.zenvazo.lib.bond.api.usermgmt.model;

public class UserMgmtPlayback {

    @SuppressWarnings("unused")
    public final String language = null;

}
