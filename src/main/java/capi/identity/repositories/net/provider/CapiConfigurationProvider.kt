/*
 * Exposes the destination, channel and platform strings as read-only configuration values.
 */
package capi.identity.repositories.net.provider

interface CapiConfigurationProvider {
    val destination : String
    val channel : String
    val platform : String
}
