package awl.application.session;

import evdanix.awl.core.session.SimpleProfile;

/**
 * Callbacks for profile creation and updates; both receive the changed profile.
 */
public interface OnProfileChangeListener {
    void onProfileCreated(SimpleProfile createdProfile);
    void onProfileUpdated(SimpleProfile profile, boolean affectsActiveProfile);
}
