/*
 * Declares the analytics contract: one setup method that takes the Android Application, and one
 * tracking method per event family. Each tracking method takes an event constant from the events
 * package, and most also take an attributes object. Profile switches and list add or remove both
 * take a UserPreferenceEvent, so the method called, not the event type, tells them apart.
 */
package axis.androidtv.sdk.app.mparticleanalytics

import android.app.Application

import axis.androidtv.sdk.app.mparticleanalytics.events.AuthenticationEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.IAPEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.IAPEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.MediaEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.ScreenViewEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.ScreenViewEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.SearchEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.SearchEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.UserPreferenceEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.UserPreferenceEventAttributes

interface MParticleController {
    fun init(application: Application)
    /**
     * Takes only the event constant, with no attributes parameter, even though
     * AuthenticationEventAttributes exists.
     */
    fun trackAuthenticationEvent(authenticationEvent: AuthenticationEvent)
    fun trackIAPEvent(iapEvent: IAPEvent, iapEventAttributes: IAPEventAttributes)
    fun trackMediaEvent(mediaEvent: MediaEvent, analyticsMParticleAttributes: AnalyticsMParticleAttributes)
    /**
     * changedFromProfileId is nullable, so a switch can be reported without a previous profile.
     */
    fun trackProfileSwitchedEvent(userPreferenceEvent: UserPreferenceEvent, userPreferenceEventAttributes: UserPreferenceEventAttributes, changedFromProfileId: String?)
    fun trackListContentAddedOrRemovedEvent(userPreferenceEvent: UserPreferenceEvent, userPreferenceEventAttributes: UserPreferenceEventAttributes)
    fun trackScreenViewEvent(screenViewEvent: ScreenViewEvent, screenViewEventAttributes: ScreenViewEventAttributes)
    fun trackShelfEvent(shelfEvent: ShelfEvent, shelfEventAttributes: ShelfEventAttributes, isPlayback: Boolean)
    /**
     * This is the only nullable attributes parameter, so a search can be tracked with the event
     * constant alone.
     */
    fun trackSearchEvent(searchEvent: SearchEvent, searchEventAttributes: SearchEventAttributes?)
}
