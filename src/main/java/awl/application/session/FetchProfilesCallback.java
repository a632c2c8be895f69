/*
 * Handles a profile-list fetch. On success it gives the SessionManager a copy of the profiles and
 * then notifies the optional listener. On error it only passes the message and code to the
 * listener.
 */
package awl.application.session;

import bond.SimpleProfile;
import bond.precious.callback.profile.ProfilesCallback;

import evdanix.awl.core.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class FetchProfilesCallback implements ProfilesCallback {

	private final SessionManager sessionManager;
	private final OnProfileListUpdateListener onProfileListUpdateListener;

	public FetchProfilesCallback(final SessionManager sessionManager, final OnProfileListUpdateListener onProfileListUpdateListener) {
		this.sessionManager = sessionManager;
		this.onProfileListUpdateListener = onProfileListUpdateListener;
	}

	@Override
	public void onRequestSuccess( final List<SimpleProfile> profiles ) {
		// The session manager gets its own list, separate from the one the request returned.
		sessionManager.onProfilesUpdated(new ArrayList<>(profiles));
		if (onProfileListUpdateListener != null) {
			onProfileListUpdateListener.onProfileListUpdated();
		}
	}

	@Override
	public void onRequestError( final int code, final String message, final Throwable throwable ) {
		if (onProfileListUpdateListener != null) {
			onProfileListUpdateListener.onProfileListUpdateFailed(message, code);
		}
	}
}
