/*
 * Declares the roles for choosing a profile after the first login stage. The model fetches the
 * account's profiles and then logs into a chosen profile with its id and a UI session token. The
 * view lists the profiles, forwards clicks through a ProfileListAdapter listener and shows errors.
 */
package awl.application.mvp;

import awl.application.profile.login.chooser.ProfileListAdapter;
import awl.application.session.FetchProfilesCallback;
import awl.application.session.ProfileLogin;

import bond.SimpleProfile;

import java.util.List;

public interface ProfileChooserMvpContract {

    interface Model {

        void cancel();

        /**
         * The UI session token goes with the profile id, and the result is reported through
         * ProfileLogin.
         */
        void doSecondStageLogin(String profileId, String uiSessionToken, ProfileLogin profileLogin);

        void fetchProfiles(FetchProfilesCallback callback);

        void pause();
    }

    interface Presenter {

        void bind(Model model, View view);

        void destroy();

        Model getModel();

        View getView();

        void pause();

        void start();
    }

    interface View {

        void setOnProfileClickListener(
            ProfileListAdapter.OnProfileItemClickListener profileItemClickListener);

        /**
         * Receives the full list to display at once.
         */
        void setProfiles(List<SimpleProfile> simpleProfiles);

        void setSubHeader(String subHeader);

        void showErrorMessage(String errorMessage);
    }
}
