/*
 * Fetches the brand's remote configuration for one brand and environment, either blocking or
 * through an enqueued Retrofit call that reports via Callback, and fetches a per-language privacy
 * model from a second Retrofit instance. Privacy models are cached in memory by language, so later
 * calls for a cached language skip the network.
 */
package evdanix.awl.core.application

import evdanix.awl.core.models.PrivacyModel
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.extensions.orDef

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

class AwlRemoteConfigRepo(
    private val _retrofit: Retrofit,
    private val _privacyRetrofit: Retrofit,
    private val _brand: String,
    private val _environment: String,
    private val _languageManager: LanguageManager
) {
    private val cachedPrivacyModel = mutableMapOf<String, PrivacyModel>()

    fun getRemoteConfig(): Response<AwlRemoteConfig> = _retrofit.create(AwlRemoteConfigService::class.java)
        .getRemoteConfig(_brand, _environment)
        .execute()

    /**
     * Returns the already enqueued Call so the caller can cancel it; results arrive only through
     * callback.
     */
    fun getRemoteConfig(callback: Callback): Call<AwlRemoteConfig> =
        _retrofit.create(AwlRemoteConfigService::class.java)
            .getRemoteConfig(_brand, _environment)
            .apply {
                enqueue(object : retrofit2.Callback<AwlRemoteConfig> {
                    override fun onFailure(call: retrofit2.Call<AwlRemoteConfig>, t: Throwable) {
                        callback.onRemoteConfigError()
                    }

                    override fun onResponse(
                        call: retrofit2.Call<AwlRemoteConfig>,
                        response: retrofit2.Response<AwlRemoteConfig>
                    ) {
                        // A successful status with a null body counts as an error, so
                        // onRemoteConfigSuccess always gets a non-null config.
                        if (response.isSuccessful && response.body() != null) {
                            callback.onRemoteConfigSuccess(response.body()!!)
                        } else {
                            callback.onRemoteConfigError()
                        }
                    }
                })
            }

    suspend fun getPrivacyConfig(): PrivacyModel? {
        // The cache key is the displayed language, with the device language passed to orDef as the
        // default.
        val language = _languageManager.displayLanguage.value.orDef(_languageManager.getDeviceLanguage())

        cachedPrivacyModel[language]?.let {
            return it
        }

        // The request runs synchronously on the caller's thread inside this block; the coroutine
        // wrapper only adapts the result.
        return suspendCancellableCoroutine { cancellableContinuation ->
            try {
                val privacyConfig = this._privacyRetrofit
                    .create(AwlPrivacyConfigService::class.java)
                    .getPrivacyConfig(_environment, language)
                    .execute()
                    .body()

                // Only non-null bodies are cached, so a failed or empty fetch is retried on the
                // next call.
                privacyConfig?.let {
                    cachedPrivacyModel[language] = it
                }

                cancellableContinuation.resume(privacyConfig)
            } catch (e: Exception) {
                // Any exception resumes with null rather than propagating to the caller.
                cancellableContinuation.resume(null)
            }
        }
    }

    interface Callback {
        fun onRemoteConfigSuccess(remoteConfig: AwlRemoteConfig)
        fun onRemoteConfigError()
    }
}
