// Stand-in for the mParticle core SDK's BaseEvent (phone only): what MParticle.logEvent takes, an event's custom attributes.
package com.mparticle

open class BaseEvent(val customAttributes: Map<String, String>)
