/*
 * Holds the two checked base URLs of the main API and makes Retrofit builders for its services;
 * each getRetrofitBuilder() call creates a new Gson and a new builder, with no HTTP client set.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.base.network.gson.DateTimeTypeAdapter;
import axis.android.sdk.client.base.network.gson.LocalDateTypeAdapter;
import axis.android.sdk.client.base.network.util.NetworkUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The main API's Retrofit setup: the base URL the services resolve against, the CDN base URL, and
 * the converters (plain text first, then JSON with Joda dates).
 */
public class AxisRetrofit {

    private final String baseUrl;
    private final String baseUrlCdn;

    public AxisRetrofit(String baseUrl, String baseUrlCdn) {
        // Both URLs go through NetworkUtils.validateBaseUrl once, here; the getters and the
        // builder use the stored results.
        this.baseUrl = NetworkUtils.validateBaseUrl(baseUrl);
        this.baseUrlCdn = NetworkUtils.validateBaseUrl(baseUrlCdn);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBaseUrlCdn() {
        return baseUrlCdn;
    }

    public Retrofit.Builder getRetrofitBuilder() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
                .create();
        // Scalars comes first because Retrofit tries converters in order: String and primitive
        // bodies are read as plain text, and everything else falls through to Gson with the Joda
        // adapters. The RxJava2 adapter lets service methods return Rx types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
