/*
 * Hands out the language PublishSubject of the injected ProfileModel by delegating each call, and
 * keeps no state besides that reference.
 */
package axis.androidtv.sdk.app.multilingual.viewmodel;

import axis.android.sdk.client.account.profile.ProfileModel;

import io.reactivex.subjects.PublishSubject;

public class LanguageViewModel {

    private final ProfileModel profileModel;

    public LanguageViewModel(ProfileModel profileModel) {
        this.profileModel = profileModel;
    }

    public PublishSubject<String> getLanguageSubject() {
        return profileModel.getLanguageSubject();
    }
}
