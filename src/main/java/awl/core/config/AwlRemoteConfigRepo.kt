/*
 * Fetches the remote configuration for the injected brand and environment asynchronously and
 * reports the outcome through its own Callback interface. The Retrofit instance comes from the
 * scoped module, and a service proxy is created for each request.
 */
package awl.core.config

import awl.core.config.dagger.AwlRemoteConfigScope
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit

@AwlRemoteConfigScope
class AwlRemoteConfigRepo @Inject constructor(
    private val _retrofit: Retrofit,
    @Named ("AwlRemoteConfigBrand") private val _brand: String,
    @Named ("AwlRemoteConfigEnvironment") private val _environment: String)
{

    // Interface for callback
    interface Callback
    {
        fun onRemoteConfigSuccess(remoteConfig: AwlRemoteConfig)
        fun onRemoteConfigError()
    }

    /**
     * Enqueues the request at once and returns the Call so the caller can cancel it; outcomes
     * arrive on Retrofit's callback executor, the main thread on Android by default.
     */
    fun getRemoteConfig(callback: Callback) : Call<AwlRemoteConfig>
    {
        // Create the request
        val call = _retrofit.create(AwlRemoteConfigService::class.java).getRemoteConfig(_brand, _environment)

        call.enqueue(object : retrofit2.Callback<AwlRemoteConfig>
        {
            override fun onFailure(call: Call<AwlRemoteConfig>, t: Throwable)
            {
                callback.onRemoteConfigError()
            }

            override fun onResponse(call: Call<AwlRemoteConfig>, response: Response<AwlRemoteConfig>)
            {
                // Success, notify callback
                response.body()?.let {
                    callback.onRemoteConfigSuccess(it)

                } ?: let {
                    callback.onRemoteConfigError()
                }
            }
        })

        return call
    }

}
