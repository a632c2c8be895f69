/*
 * Declares the Dagger component, scoped to OptimizelyScope, that builds OptimizelyModule's
 * bindings from AwlCoreComponent and BondCoreComponent and exposes ShelfPositioningExperiment.
 * Dagger requires both dependencies to be set on the Builder before build().
 */
package ca.zenvazo.awl.optimizely.di

import awl.core.dagger.AwlCoreComponent

import bond.core.dagger.BondCoreComponent

import ca.zenvazo.cravetv.analytics.optimizely.di.OptimizelyModule
import ca.zenvazo.cravetv.analytics.optimizely.experiments.ShelfPositioningExperiment

import dagger.Component

@OptimizelyScope
@Component(
    dependencies = [AwlCoreComponent::class, BondCoreComponent::class],
    modules = [
        OptimizelyModule::class]
)
interface OptimizelyComponent {
    fun getOptimizelyShelfPositionExperiment(): ShelfPositioningExperiment

    @Component.Builder
    interface Builder {

        fun awlCoreComponent(awlCoreComponent: AwlCoreComponent): Builder

        /**
         * Whatever its name, this setter supplies the BondCoreComponent dependency.
         */
        fun bondApiAuthManager(bondCoreComponent: BondCoreComponent): Builder

        fun build(): OptimizelyComponent
    }
}
