/*
 * Qualifier that tells Dagger to use the player-scoped OkHttpClient binding from
 * PlayerActivityModule instead of any other OkHttpClient in the graph.
 */
package axis.androidtv.sdk.app.player.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PlayerHttpClient
