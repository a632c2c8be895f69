/*
 * Declares a Dagger component that supplies the navigation drawer's repo and view model, built
 * from an Activity, LifecycleOwner and Resources plus three parent components. Dagger's generated
 * builder throws on build() if any of the six setters was skipped.
 */
package awl.application.navdrawer.dagger

import android.app.Activity
import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner

import awl.application.navdrawer.AwlNavigationDrawerRepo
import awl.application.navdrawer.AwlNavigationDrawerViewModel
import awl.application.v4.injection.BondComponent
import awl.core.dagger.AwlCoreComponent

import bond.precious.dagger.BondPreciousComponent

import dagger.BindsInstance
import dagger.Component

/**
 * Objects scoped with AwlNavigationDrawer are created once per built component and shared by the
 * repo and view model.
 */
@AwlNavigationDrawer
@Component(
    dependencies = [
        AwlCoreComponent::class,
        BondComponent::class,
        BondPreciousComponent::class
    ]
)
interface AwlNavigationDrawerComponent {

    fun getRepo(): AwlNavigationDrawerRepo

    fun getViewModel(): AwlNavigationDrawerViewModel

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(value: Activity): Builder

        @BindsInstance
        fun lifecycleOwner(value: LifecycleOwner): Builder

        @BindsInstance
        fun resources(value: Resources): Builder

        /**
         * These are component dependencies, not bound instances, so only the provision methods
         * those interfaces expose can be injected.
         */
        fun awlCoreComponent(value: AwlCoreComponent): Builder

        fun bondComponent(value: BondComponent): Builder

        fun bondPreciousComponent(value: BondPreciousComponent): Builder

        fun build(): AwlNavigationDrawerComponent
    }
}
