/*
 * Registers each player fragment with dagger-android so it can receive field injection. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent for that fragment type,
 * as a child of the component that installs this module, so the fragments can use the bindings
 * held in PlayerActivityScope. A new fragment that needs injection must be added here, or its
 * injection call fails at runtime.
 */
package axis.androidtv.sdk.app.player.di

import axis.androidtv.sdk.app.player.LivePlayerFragment
import axis.androidtv.sdk.app.player.PlayerFragment
import axis.androidtv.sdk.app.player.VODPlayerFragment
import axis.androidtv.sdk.app.player.caption.CaptionSelectionFragment
import axis.androidtv.sdk.app.player.endplayback.EndPlayBackFragment
import axis.androidtv.sdk.app.player.nextepisode.NextEpisodeFragment
import axis.androidtv.sdk.app.player.suggest.SuggestFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PlayerActivityBindingsModule {
    @ContributesAndroidInjector
    abstract fun playerFragment(): PlayerFragment

    @ContributesAndroidInjector
    abstract fun vodPlayerFragment(): VODPlayerFragment

    @ContributesAndroidInjector
    abstract fun livePlayerFragment(): LivePlayerFragment

    @ContributesAndroidInjector
    abstract fun captionSelectionFragment(): CaptionSelectionFragment

    @ContributesAndroidInjector
    abstract fun endPlayBackFragment(): EndPlayBackFragment

    @ContributesAndroidInjector
    abstract fun nextEpisodeFragment(): NextEpisodeFragment

    @ContributesAndroidInjector
    abstract fun suggestFragment(): SuggestFragment
}
