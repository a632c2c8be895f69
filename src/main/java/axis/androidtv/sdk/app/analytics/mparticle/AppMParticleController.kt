/*
 * Turns the app's typed analytics events into mParticle custom events. Every track method comes
 * down to one call of the private log method, which takes the event's name and an attribute set.
 * Most attribute sets are built by a Flavor function from the shared data provider plus the
 * caller's own attributes; media events instead pass the caller's attributes through unchanged.
 * init has to run before any tracking, because log drops every event while the mParticle singleton
 * has not been started.
 */
package axis.androidtv.sdk.app.analytics.mparticle

import android.app.Application

import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.mparticleanalytics.AnalyticsMParticleAttributes
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController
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

import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.MParticleOptions

/**
 * Sends the app's events to mParticle, each with the attributes the brand's flavour builds;
 * mParticle starts with the key and secret of the app's settings (mp_key, mp_secret).
 */
internal class AppMParticleController(
    private val mParticleDataProvider: MParticleDataProvider,
    private val resourceProvider: ResourceProvider
) : MParticleController {

    /**
     * Starts the mParticle SDK with options tied to the application. Until this has run,
     * MParticle.getInstance returns null and every track call below logs nothing.
     */
    override fun init(application: Application) {
        MParticle.start(
            MParticleOptions.builder(application)
                .credentials(application.getString(R.string.mp_key), application.getString(R.string.mp_secret))
                .build()
        )
    }

    /**
     * Only the event name reaches the flavour builder here, so the attributes come from the data
     * provider and that name alone.
     */
    override fun trackAuthenticationEvent(authenticationEvent: AuthenticationEvent) =
        log(authenticationEvent.eventName,
            Flavor.attributesAuthenticationEvent(mParticleDataProvider, authenticationEvent.eventName))

    override fun trackIAPEvent(iapEvent: IAPEvent, iapEventAttributes: IAPEventAttributes) =
        log(iapEvent.eventName, Flavor.attributesIAPEvent(mParticleDataProvider, iapEventAttributes))

    /**
     * Media attributes are logged exactly as given, with no flavour step and no use of the data
     * provider.
     */
    override fun trackMediaEvent(mediaEvent: MediaEvent, analyticsMParticleAttributes: AnalyticsMParticleAttributes) =
        log(mediaEvent.eventName, analyticsMParticleAttributes)

    /**
     * changedFromProfileId may be null and is handed on to the flavour builder as it is.
     */
    override fun trackProfileSwitchedEvent(
        userPreferenceEvent: UserPreferenceEvent,
        userPreferenceEventAttributes: UserPreferenceEventAttributes,
        changedFromProfileId: String?
    ) = log(userPreferenceEvent.eventName,
        Flavor.attributesProfileSwitchedEvent(mParticleDataProvider, userPreferenceEventAttributes, changedFromProfileId))

    override fun trackListContentAddedOrRemovedEvent(
        userPreferenceEvent: UserPreferenceEvent,
        userPreferenceEventAttributes: UserPreferenceEventAttributes
    ) = log(userPreferenceEvent.eventName,
        Flavor.attributesListContentAddedOrRemovedEvent(mParticleDataProvider, userPreferenceEventAttributes))

    override fun trackScreenViewEvent(screenViewEvent: ScreenViewEvent, screenViewEventAttributes: ScreenViewEventAttributes) =
        log(screenViewEvent.eventName, Flavor.attributesScreenViewEvent(mParticleDataProvider, screenViewEventAttributes))

    /**
     * The builder is told whether the event is SHELF_CONTENT_VIEWED, alongside isPlayback. For
     * example, a SHELF_CONTENT_VIEWED event during browsing passes true and false.
     */
    override fun trackShelfEvent(shelfEvent: ShelfEvent, shelfEventAttributes: ShelfEventAttributes, isPlayback: Boolean) =
        log(shelfEvent.eventName,
            Flavor.attributesShelfEvent(mParticleDataProvider, shelfEventAttributes, shelfEvent == ShelfEvent.SHELF_CONTENT_VIEWED, isPlayback))

    /**
     * searchEventAttributes may be null, and the flavour builder receives it unchanged.
     */
    override fun trackSearchEvent(searchEvent: SearchEvent, searchEventAttributes: SearchEventAttributes?) =
        log(searchEvent.eventName, Flavor.attributesSearchEvent(mParticleDataProvider, searchEventAttributes))

    /**
     * Shared sink for every track method. Each event is sent with type Other, so only the event
     * name tells events apart, and the attribute map becomes the event's custom attributes.
     */
    private fun log(eventName: String, attributes: AnalyticsMParticleAttributes) {
        // Returns without logging when the SDK has not been started, so calls made before init are
        // dropped here rather than kept for later.
        val mParticle = MParticle.getInstance() ?: return
        mParticle.logEvent(
            MPEvent.Builder(eventName, MParticle.EventType.Other)
                .customAttributes(attributes.getAttributes())
                .build()
        )
    }
}
