// Stand-in for the mParticle core SDK's MPEvent (phone only): a named custom event of one EventType with its attributes.
package com.mparticle

class MPEvent private constructor(
    val eventName: String,
    val eventType: MParticle.EventType,
    customAttributes: Map<String, String>
) : BaseEvent(customAttributes) {

    class Builder(private val eventName: String, private val eventType: MParticle.EventType) {
        private var customAttributes: Map<String, String> = emptyMap()

        fun customAttributes(attributes: Map<String, String>?): Builder = apply {
            customAttributes = attributes.orEmpty()
        }

        fun build(): MPEvent = MPEvent(eventName, eventType, customAttributes)
    }
}
