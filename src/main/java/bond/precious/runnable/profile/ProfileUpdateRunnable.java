/*
 * Sends a profile update by copying the id, PIN, maturity, nickname and UI and playback languages
 * from the ProfilePayload into a UserMgmtProfilePayload. It then calls updateProfile with the base
 * class's listener, and the base run handles waiting and posting the resulting profile.
 */
package bond.precious.runnable.profile;

import android.os.Handler;

import androidx.annotation.NonNull;

import bond.BondApiClientProvider;
import bond.core.BondProvider;
import bond.precious.callback.profile.ProfileUpdateCallback;
import bond.shoeql.ShoeQl;
import bond.usermgmt.model.UserMgmtProfilePayload;

import evdanix.awl.core.session.ProfilePayload;

public class ProfileUpdateRunnable extends
    AbstractProfileCreateUpdateRunnable<ProfileUpdateCallback> {

  public ProfileUpdateRunnable(@NonNull ProfilePayload profilePayload,
      BondProvider bondProvider,
      BondApiClientProvider bondApiClientProvider,
      ProfileUpdateCallback callback, Handler handler) {
    super(profilePayload, bondProvider, bondApiClientProvider, callback, handler);
  }

  @Override
  void doProfileOperation() {
    ProfilePayload profilePayload = getProfilePayload();

    // profilePayload.preferences and its playback field are dereferenced here, so both must be
    // non-null.
    UserMgmtProfilePayload payload =
        new UserMgmtProfilePayload(profilePayload.id, profilePayload.pin,
            profilePayload.maturity, profilePayload.nickname,
            profilePayload.preferences.uiLanguage,
            profilePayload.preferences.playback.language);
    // The cache is cleared before the update is sent, whether or not the update later succeeds.
    ShoeQl.Companion.clearCache();
    getApiClient().updateProfile(payload, new ProfileCreateUpdateListener(getHandler(), getCallback()));
  }
}
