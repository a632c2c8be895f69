/*
 * Dagger component that builds a Precious from BondCoreComponent's exposed bindings,
 * BondPreciousModule and a Handler passed to the Builder before build().
 */
package bond.precious.dagger

import android.os.Handler
import bond.core.dagger.BondCoreComponent
import bond.precious.Precious
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [BondCoreComponent::class], modules = [BondPreciousModule::class])
interface BondPreciousComponent {

    val precious: Precious

    @Component.Builder
    interface Builder {
        fun bondCoreComponent(component: BondCoreComponent): Builder
        fun bondPreciousModule(module: BondPreciousModule): Builder
        /**
         * Binds this Handler directly into the graph, so any binding that needs one can receive
         * it.
         */
        @BindsInstance fun callbackHandler(handler: Handler): Builder
        fun build(): BondPreciousComponent
    }
}
