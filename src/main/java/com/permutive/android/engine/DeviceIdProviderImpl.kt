/*
 * Returns a persisted device id, generating and storing a new one when the repository has none.
 */
package com.permutive.android.engine

import arrow.core.None
import arrow.core.Some
import arrow.core.toOption
import com.permutive.android.common.NamedRepositoryAdapter

internal class DeviceIdProviderImpl(
    private val repository: NamedRepositoryAdapter<String>,
    private val deviceIdGeneratorFunc: () -> String
) : DeviceIdProvider {

    /**
     * Because the property is lazy, the repository is read at most once per instance. A null
     * stored value generates a fresh id, which is stored before it is wrapped.
     */
    override val deviceId: DeviceId by lazy {
        when (val value = repository.get().toOption()) {
            None -> deviceIdGeneratorFunc().also { repository.store(it) }.let { DeviceId(it) }
            is Some -> DeviceId(value.t)
        }
    }
}
