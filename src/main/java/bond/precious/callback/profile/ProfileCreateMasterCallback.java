package bond.precious.callback.profile;

import bond.SimpleProfile;
import bond.precious.callback.PreciousCallback;

/**
 * Callback returned when creating a master profile.
 */
public interface ProfileCreateMasterCallback extends PreciousCallback<SimpleProfile> {
}
