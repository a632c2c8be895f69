/*
 * Callback contract that is told when a profile is created or an existing profile is updated.
 */
package awl.application.session;

import bond.SimpleProfile;

public interface OnProfileChangeListener {
    void onProfileCreated(SimpleProfile createdProfile);
    void onProfileUpdated(SimpleProfile profile, boolean affectsActiveProfile);
}
