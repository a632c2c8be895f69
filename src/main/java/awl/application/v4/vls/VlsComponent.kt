/*
 * Dagger subcomponent under VlsScope, built from VlsModule, injecting the view model, activity and
 * model.
 */
package awl.application.v4.vls

import dagger.Subcomponent

@VlsScope
@Subcomponent(modules = [VlsModule::class])
interface VlsComponent {

    fun inject(viewModel: VlsViewModel)

    fun inject(activity: VlsActivity)

    fun inject(vlsModel: VlsModel)
}
