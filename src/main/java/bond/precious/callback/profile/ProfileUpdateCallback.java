package bond.precious.callback.profile;

import bond.SimpleProfile;
import bond.precious.callback.PreciousCallback;

/**
 * Callback returned when updating a profile.
 */
public interface ProfileUpdateCallback extends PreciousCallback<SimpleProfile> {
}
