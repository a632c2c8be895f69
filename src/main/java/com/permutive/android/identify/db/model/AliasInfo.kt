package com.permutive.android.identify.db.model

/**
 * Db only class for getting just the tag, name and properties of an alias
 */
data class AliasInfo(
    val tag: String,
    val name: String,
    val properties: Map<String, Any>
)
