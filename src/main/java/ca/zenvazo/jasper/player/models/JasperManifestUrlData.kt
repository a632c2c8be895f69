package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.player.JasperManifestType

/**
 * The manifest URLs of a content package by manifest type: the ones the player loads, and the CAPI
 * ones they were resolved from.
 */
data class JasperManifestUrlData(
    val manifestUrls: Map<JasperManifestType, String> = emptyMap(),
    val capiManifestUrls: Map<JasperManifestType, String> = emptyMap(),
)

/**
 * The two maps as one; where a key is in both, [resolve] gets the first map's value and the second's.
 */
fun <K, V> Pair<Map<K, V>, Map<K, V>>.merge(resolve: (V, V) -> V): Map<K, V> =
    second.entries.fold(first.toMutableMap()) { merged, (key, value) ->
        merged[key] = merged[key]?.let { resolve(it, value) } ?: value
        merged
    }
