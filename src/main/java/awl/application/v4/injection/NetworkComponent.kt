/*
 * Dagger subcomponent in NetworkScope exposing an OkHttpClient from NetworkModule.
 */
package awl.application.v4.injection

import dagger.Subcomponent
import okhttp3.OkHttpClient

@Subcomponent(modules = [NetworkModule::class])
@NetworkScope
interface NetworkComponent {
    fun getOkhttp(): OkHttpClient
}
