/*
 * Maps an enum key to the service interface class Retrofit implements.
 */
package axis.android.sdk.common.codegen

interface ServiceResolver<Key : Enum<*>> {
    fun <TService> resolve(key: Key): Class<TService>
}
