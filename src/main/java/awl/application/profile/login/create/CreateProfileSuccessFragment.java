/*
 * Shows the confirmation screen after a profile is created. onCreate reads the new profile from
 * the current navigation entry's "EXTRA_SIMPLE_PROFILE" parcelable and keeps its nickname and pin
 * flag. onViewCreated uses those to fill the nickname text and the avatar. The Done button either
 * logs a master profile in or finishes the activity with result 1. Both onViewCreated and onClick
 * rely on the state that onCreate stores.
 */
package awl.application.profile.login.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import awl.application.AbstractWindowActivity;
import awl.application.AbstractWindowFragment;
import awl.application.R;
import awl.application.session.ProfileLogin;
import awl.application.widget.AvatarView;

import bond.precious.model.SimpleProfile;

public class CreateProfileSuccessFragment extends AbstractWindowFragment implements View.OnClickListener {

    private String nickname;
    private String avatarIconUrl;
    private boolean haspin = false;
    private SimpleProfile simpleProfile;
    private Button btnDone;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        layoutCraveTvToolbar.setTitle(getResources().getString(R.string.add_new_profile_text));
        // Precondition: the extra must be present and must be a SimpleProfile, because the
        // following lines dereference it directly.
        simpleProfile = (SimpleProfile) fragmentNavigation.current().getParcelableExtra("EXTRA_SIMPLE_PROFILE");
        avatarIconUrl = simpleProfile.getAvatarUrl();

        nickname = simpleProfile.getNickname();
        haspin = simpleProfile.hasPin();
        setHomeAsUpEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.create_profile_success_screen, container, false);
    }

    @Override
    public void onViewCreated(View inflatedView, Bundle savedInstanceState) {
        super.onViewCreated(inflatedView, savedInstanceState);
        TextView nickname_view = (TextView) inflatedView.findViewById(R.id.txt_nickname);
        nickname_view.setText(nickname);

        AvatarView avatarView = (AvatarView) inflatedView.findViewById(R.id.create_profile_success_avatar_view);
        // The avatar index is the last position in the account's profile list, so three profiles
        // give index 2. A null list falls back to 0, while an empty list would pass -1.
        if (null != authManager.getProfiles()) {
            avatarView.setAvatar(authManager.getProfiles().size() - 1);
        } else {
            avatarView.setAvatar(0);
        }
        // The lock icon shows only when the created profile has a pin.
        avatarView.lockIconVisibility(haspin);

        btnDone = (Button) inflatedView.findViewById(R.id.btn_done);
        btnDone.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // A master profile is logged in straight away by its id, with null and true as the
        // remaining arguments. Any other profile ends the activity with result code 1.
        if (simpleProfile.isMaster()) {
            final ProfileLogin login = new ProfileLogin(
                    (AbstractWindowActivity) getActivity(),
                    getAnalyticsScreenName(),
                    getAnalyticsScreenType(),
                    v.getContext()
            );
            login.login(simpleProfile.getId(), null, true);
        } else {
            activityNavigation.finishWithResult(1);
        }
    }
}
