/*
 * Declares a single factory method that yields a DataAdapterProvider on each call.
 */
package ca.zenvazo.jasper.api.adapter

interface DataAdapterProviderFactory {
    fun create(): DataAdapterProvider
}
