/*
 * Told when a profile-list update succeeds, or why it failed.
 */
package awl.application.session;

public interface OnProfileListUpdateListener {
	void onProfileListUpdated();

	void onProfileListUpdateFailed( String message, int code );
}
