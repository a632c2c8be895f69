/*
 * Gives ImageResource one shared None instance, built from NoImageResource.
 */
package com.mirego.trikot.viewmodels.resource

interface ImageResource {
    companion object {
        val None: ImageResource = NoImageResource()
    }
}
