package com.permutive.android.identify

import arrow.core.Option
import arrow.core.getOrElse
import com.permutive.android.identify.db.AliasDao
import com.permutive.android.identify.db.model.AliasEntity

/**
 * Keeps the aliases in the alias table, where the alias publisher picks them up: an identity is
 * stored under its tag for the current user, an absent identity removes the tag.
 */
internal class AliasStorageImpl(
    private val dao: AliasDao,
    private val userIdProvider: UserIdProvider
) : AliasStorage {

    override fun associateIdentity(identity: Option<String>, tag: String, properties: Map<String, Any>) {
        identity
            .map { name ->
                dao.insertAliases(
                    AliasEntity(
                        tag = tag,
                        name = name,
                        properties = properties,
                        permutiveId = userIdProvider.userId(),
                        staleProperties = properties.isNotEmpty()
                    )
                )
            }
            .getOrElse { dao.deleteAlias(tag) }
    }
}
