/*
 * Notified when a profile signs in and when the session signs out.
 */
package awl.application.session;

import bond.SimpleProfile;

public interface OnSessionChangeListener {
	void onSignIn( SimpleProfile profile);
	void onSignOut();
}
