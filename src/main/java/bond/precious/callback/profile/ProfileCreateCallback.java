package bond.precious.callback.profile;

import bond.SimpleProfile;
import bond.precious.callback.PreciousCallback;

/**
 * Callback returned when creating a profile.
 */
public interface ProfileCreateCallback extends PreciousCallback<SimpleProfile> {
}
