/*
 * Builds a User-Agent string and an OkHttpClient that sends it. provideUserAgentSuffix describes
 * the device runtime, and provideUserAgent prefixes that with the brand and version name.
 * provideOkHttp then sets the result on every request before LogInterceptor runs.
 */
package awl.application.hiltmodules

import android.os.Build

import awl.application.AwlApplication

import zenvazo.log.Log

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import evdanix.awl.core.application.BrandConfiguration

import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Named("userAgentSuffix")
    fun provideUserAgentSuffix(): String {
        // Shape: "Dalvik/<vm version> (Linux; U; Android <release>; <model> Build/<id>; release)".
        // An empty model or ID drops its part.
        val buffer = StringBuilder(64)
        buffer.append("Dalvik/")
        buffer.append(System.getProperty("java.vm.version"))
        buffer.append(" (Linux; U; Android ")

        val version: String = Build.VERSION.RELEASE
        // An empty release string is written as 1.0.
        buffer.append(if (version.isNotEmpty()) version else "1.0")

        // append the model only on release builds
        if ("REL" == Build.VERSION.CODENAME) {
            val model: String = Build.MODEL
            if (model.isNotEmpty()) {
                buffer.append("; ")
                buffer.append(model)
            }
        }
        val id: String = Build.ID
        if (id.isNotEmpty()) {
            buffer.append(" Build/")
            buffer.append(id)
        }
        buffer.append("; release)")
        return buffer.toString()
    }

    @Provides
    @Named("userAgent")
    fun provideUserAgent(@Named("userAgentSuffix") userAgentSuffix: String, brandConfig: BrandConfiguration): String {
        // Yields "<userAgentBrand>/<VERSION_NAME> <suffix>", with a single space before the
        // suffix.
        return StringBuilder(brandConfig.userAgentBrand).append("/").append(AwlApplication.VERSION_NAME)
            .append(" ").append(userAgentSuffix).toString()
    }

    @Provides
    fun provideOkHttp(log: Log, @Named("userAgent") userAgent: String): OkHttpClient {
        return OkHttpClient
            .Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // header() replaces any User-Agent already set, and this interceptor is added
                    // first, so the request LogInterceptor sees already carries it. The provider
                    // is unscoped, so each injection builds a new client.
                    return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
                }
            })
            .addInterceptor(LogInterceptor(log))
            .build()
    }
}
