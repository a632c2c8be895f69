package bond.precious.callback.login;

import bond.SimpleProfile;
import bond.precious.callback.PreciousCallback;
import bond.precious.model.SimpleLogin;

import java.util.List;

/**
 * Extends PreciousCallback with SimpleLogin as the result type. The methods below report login
 * states that need a user choice or input.
 */
public interface LogInCallback extends PreciousCallback<SimpleLogin> {
    /**
     * Callback method when Precious requires email validation before logging in with profile.
     */
    void onEmailValidationRequired();

    /**
     * Callback method when Precious need a user to create a master profile.
     */
    void onCreateMasterProfile();

    /**
     * Callback method when Precious requires select from multiple profiles.
     *
     * @param profiles the available profiles.
     */
    void onSelectProfile(List<SimpleProfile> profiles);

    /**
     * Callback method when Precious requires a PIN entry.
     *
     * @param profile the profile the user selected which requires a PIN.
     */
    void onEnterPin(SimpleProfile profile);
}
