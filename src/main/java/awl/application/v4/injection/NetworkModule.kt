/*
 * Builds the HTTP client for the network scope. Each request first passes an interceptor that sets
 * the User-Agent header from the constructor's userAgent, then one that logs its method and URL at
 * verbose level. The companion's userAgent getter separately assembles a Dalvik-style agent string
 * from VM and Build properties; the interceptor does not read it.
 */
package awl.application.v4.injection

import android.os.Build
import zenvazo.log.Log
import dagger.Module
import dagger.Provides
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

@Module
class NetworkModule(val userAgent: String) {

    @Provides
    @NetworkScope
    fun provideOkHttp(log: Log) : OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // header() replaces any User-Agent already on the request rather than adding a
                // second value.
                val request = chain.request().newBuilder().header("User-Agent", userAgent).build()
                return chain.proceed(request)
            }
        })
        .addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                log.v("${request.method} ${request.url}")
                return chain.proceed(chain.request())
            }
        }).build()

    companion object {
        /**
         * User-agent string built from the VM and device build properties.
         */
        val userAgent: String
            get() {
                val result = StringBuilder(64)
                result.append("Dalvik/")
                result.append(System.getProperty("java.vm.version")) // datapro output as Dalvik/2.1.0
                result.append(" (Linux; U; Android ")
                val version = Build.VERSION.RELEASE // "1.0" or "3.4b5" TODO check maximum version size
                // An empty release string falls back to "1.0".
                result.append(if (version.isNotEmpty()) version else "1.0")
                // add the model for the release build
                if ("REL" == Build.VERSION.CODENAME) {
                    // The model is appended only for release codenames, and an empty model adds
                    // nothing.
                    val model = Build.MODEL
                    if (model.isNotEmpty()) {
                        result.append("; ")
                        result.append(model)
                    }
                }
                val buildId = Build.ID // "MASTER" or "after MR1" or "MR2" or "Froyo" or..
                if (buildId.isNotEmpty()) {
                    result.append(" Build/")
                    result.append(buildId)
                }
                // Always closes with "; release)", giving for example "Dalvik/<vm> (Linux; U;
                // Android <release>; <model> Build/<id>; release)".
                return result.append("; ").append("release").append(")").toString()
            }
    }
}
