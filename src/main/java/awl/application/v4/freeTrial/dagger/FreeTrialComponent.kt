/*
 * Dagger component that builds FreeTrialHelper from bindings exposed by the core, Precious and
 * Bond components. Helper and component share FreeTrialScope, so one component instance hands out
 * one helper. All three dependencies must be set on the builder before build.
 */
package awl.application.v4.freeTrial.dagger

import awl.application.v4.freeTrial.FreeTrialHelper
import awl.application.v4.injection.BondComponent
import awl.core.dagger.AwlCoreComponent
import bond.precious.dagger.BondPreciousComponent
import dagger.Component

@FreeTrialScope
@Component(
    dependencies = [
        AwlCoreComponent::class,
        BondPreciousComponent::class,
        BondComponent::class
    ]
)
interface FreeTrialComponent {
    val freeTrialHelper: FreeTrialHelper

    @Component.Builder
    interface Builder {
        fun awlCoreComponent(awlCoreComponent: AwlCoreComponent): Builder
        fun bondPreciousComponent(bondPreciousComponent: BondPreciousComponent): Builder
        fun bondComponent(bondComponent: BondComponent): Builder

        fun build(): FreeTrialComponent
    }
}
