/*
 * Bindings marked with this scope are built once per component that carries it and are reused for
 * that component's life.
 */
package axis.androidtv.sdk.app.player.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PlayerActivityScope
