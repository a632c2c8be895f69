/*
 * Dagger module that binds PrefsSmartId as the implementation injected for IPrefsSmartId.
 */
package awl.application.viewmodel.di

import awl.application.prefs.PrefsSmartId
import dagger.Binds
import dagger.Module
import evdanix.awl.core.application.IPrefsSmartId

@Module
abstract class IPrefsSmartIdModule {

    @Binds
    abstract fun bindIPrefsSmartIdModule(smartIdPref: PrefsSmartId): IPrefsSmartId
}
