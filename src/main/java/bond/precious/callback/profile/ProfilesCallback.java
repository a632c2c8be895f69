package bond.precious.callback.profile;

import bond.SimpleProfile;
import bond.precious.callback.PreciousCallback;

import java.util.List;

/**
 * Callback returned when requesting profiles.
 */
public interface ProfilesCallback extends PreciousCallback<List<SimpleProfile>> {

}
