/*
 * Dagger subcomponent that supplies the screen model and fragment provider from OdlScreenModule
 * within OdlScreenScope.
 */
package awl.application.v4.odl.screen

import dagger.Subcomponent

@OdlScreenScope
@Subcomponent(modules = [OdlScreenModule::class])
interface OdlScreenComponent {
    val odlScreenModel: OdlScreenModel

    val odlFragmentProvider: OdlFragmentProvider
}
