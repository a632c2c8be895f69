/*
 * Wraps the config API with a per-workspace store: a successful fetch is saved under its workspace
 * id, and a failed fetch may fall back to the saved copy.
 */
package com.permutive.android.config

import arrow.core.toOption
import arrow.core.some
import com.permutive.android.common.RepositoryAdapter
import com.permutive.android.config.api.ConfigApi
import com.permutive.android.config.api.model.SdkConfiguration
import io.reactivex.Single

internal class ConfigRepository(
    private val api: ConfigApi,
    private val repository: RepositoryAdapter<SdkConfiguration>
) : ConfigApi {

    override fun getConfiguration(workspaceId: String): Single<SdkConfiguration> =
        api.getConfiguration(workspaceId)
            .doOnSuccess { repository.store(workspaceId, it) }
            .onErrorResumeNext { throwable: Throwable ->
                throwable
                    .some()
                    .filter { shouldTryRepository(throwable) }
                    .flatMap { repository.get(workspaceId).toOption() }
                    .fold(
                        { Single.error<SdkConfiguration>(throwable) },
                        { Single.just(it) }
                    )
            }
}
