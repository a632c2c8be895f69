/*
 * Dagger module whose one provider method builds a new LanguageViewModel around the ProfileModel
 * that the object graph supplies.
 */
package axis.androidtv.sdk.app.multilingual.di;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LanguageModule {

    @Provides
    LanguageViewModel provideLanguageViewModel(ProfileModel profileModel) {
        return new LanguageViewModel(profileModel);
    }
}
