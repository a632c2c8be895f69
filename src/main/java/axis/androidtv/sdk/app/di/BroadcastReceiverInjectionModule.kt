/*
 * Declares a dagger-android injector so CapabilityRequestReceiver instances can get field
 * injection when they handle broadcasts.
 */
package axis.androidtv.sdk.app.di

import axis.androidtv.sdk.app.amazon.CapabilityRequestReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BroadcastReceiverInjectionModule {

    @ContributesAndroidInjector
    fun contributesAmazonCapabilitiesRequestReceiver(): CapabilityRequestReceiver
}
