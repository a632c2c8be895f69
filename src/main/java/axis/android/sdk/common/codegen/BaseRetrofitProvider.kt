/*
 * Each call returns a new Retrofit builder with RxJava2 call adapters and scalar plus Gson
 * converters; the base URL and client are left for the caller.
 */
package axis.android.sdk.common.codegen

import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class BaseRetrofitProvider : RetrofitBuilderProvider {

    override fun provide(): Retrofit.Builder {
        val gsonBuilder = GsonBuilder()

        // Retrofit tries converters in order, so scalars take plain strings and primitives before
        // Gson does.
        return Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
    }

}
