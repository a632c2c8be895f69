/*
 * Checks that SmartIdAuth, used as an OkHttp interceptor, puts the API key it was given into the
 * outgoing request's X-API-KEY header.
 */
package axis.android.sdk.service.auth;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class SmartIdAuthTest {

    @Test
    public void theApiKeyIsSentWithTheRequest() throws Exception {
        SmartIdAuth auth = new SmartIdAuth();
        auth.setApiKey("key-1");
        AtomicReference<Request> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(auth)
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();
        // Closing the response releases its body.
        client.newCall(new Request.Builder().url("https://localhost/any").build()).execute().close();
        assertEquals("key-1", sent.get().header("X-API-KEY"));
    }
}
