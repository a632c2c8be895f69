/*
 * Declares a Dagger scope annotation; bindings marked with it are shared within one component
 * instance.
 */
package awl.application.navdrawer.dagger

import javax.inject.Scope

@Scope
annotation class AwlNavigationDrawer
