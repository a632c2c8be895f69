/*
 * Dagger component for this feature with no modules of its own. Its bindings come from the three
 * parent components, and the Builder must receive each of them before build.
 */
package awl.application.vidi.dagger

import awl.application.v4.injection.BondComponent
import awl.core.dagger.AwlCoreComponent
import bond.precious.dagger.BondPreciousComponent
import dagger.Component

@Component(dependencies = [AwlCoreComponent::class, BondPreciousComponent::class, BondComponent::class])
interface VidiComponent {

    @Component.Builder
    interface Builder {
        fun build(): VidiComponent

        fun awlCoreComponent(component: AwlCoreComponent): Builder

        fun bondComponent(component: BondComponent): Builder

        fun bondPreciousComponent(component: BondPreciousComponent): Builder
    }
}
