/*
 * Supplies the Retrofit client for the remote config graph, using Gson to parse response bodies
 * and the named base URL bound in the component.
 */
package awl.core.config.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AwlRemoteConfigModule
{

    // Scoped, so one Retrofit per component. Retrofit rejects a base URL whose path does not end
    // in '/'.
    @AwlRemoteConfigScope
    @Provides
    fun provideRetroFit(@Named("AwlRemoteConfigBaseUrl") baseUrl: String): Retrofit
    {
        return Retrofit.Builder().apply {
            addConverterFactory(GsonConverterFactory.create())
            baseUrl(baseUrl)
        }.build()
    }
}
