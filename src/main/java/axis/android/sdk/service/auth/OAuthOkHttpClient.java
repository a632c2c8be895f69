/*
 * Adapts OkHttp to Apache Oltu's HttpClient so that Oltu's OAuth requests run over OkHttp. execute
 * turns the Oltu request, header map and method into an OkHttp request and runs it synchronously
 * through New Relic's instrumentation wrapper. It then passes the body text, content type and
 * status code to Oltu's response factory, which builds the requested response class. shutdown does
 * nothing, so the supplied client's lifecycle stays with its owner.
 */
package axis.android.sdk.service.auth;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.oltu.oauth2.client.HttpClient;
import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.client.response.OAuthClientResponse;
import org.apache.oltu.oauth2.client.response.OAuthClientResponseFactory;
import org.apache.oltu.oauth2.common.exception.OAuthProblemException;
import org.apache.oltu.oauth2.common.exception.OAuthSystemException;

public class OAuthOkHttpClient implements HttpClient {

  /**
   * The client to perform http calls.
   */
  private OkHttpClient client;

  /**
   * Creates an HttpClient with a default OkHttpClient.
   */
  public OAuthOkHttpClient() {
    this.client = new OkHttpClient();
  }

  /**
   * Creates an HttpClient with custom OkHttpClient.
   *
   * @param client - the OkHttpClient
   */
  public OAuthOkHttpClient(OkHttpClient client) {
    this.client = client;
  }


  @Override
  public <T extends OAuthClientResponse> T execute(OAuthClientRequest request, Map<String, String> headers, String requestMethod, Class<T> responseClass) throws OAuthSystemException, OAuthProblemException {
    // Used as the body type unless the header map supplies a Content-Type.
    MediaType contentType = MediaType.parse("application/json");
    Request.Builder requestBuilder = new Request.Builder()
      .url(request.getLocationUri());

    if(headers != null) {
      //Content-Type headers are not added as headers
      Iterator<Map.Entry<String, String>> headersIterator = headers.entrySet().iterator();
      while (headersIterator.hasNext()) {
        Map.Entry<String, String> entry = headersIterator.next();
        //Content-Type is used as the media type of the request body
        if ((entry.getKey()).equalsIgnoreCase("Content-Type")) {
          contentType = MediaType.parse(entry.getValue());
        } else {
          requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
      }
    }

    RequestBody body = null;
    // With a null body, OkHttp's method check throws for methods that need one, such as POST.
    if(request.getBody() != null) {
      body = RequestBody.create(contentType, request.getBody());
    }
    requestBuilder.method(requestMethod, body);

    try {
      // The call blocks the calling thread until the response arrives.
      Response response = OkHttp3Instrumentation.newCall(client, OkHttp3Instrumentation.build(requestBuilder)).execute();

      // string() reads and closes the whole body. Non-2xx codes are not thrown here; they go to
      // the factory.
      return OAuthClientResponseFactory.createCustomResponse(
        response.body().string(),
        response.body().contentType() != null ? response.body().contentType().toString() : null,
        response.code(),
        responseClass
      );

    } catch (IOException e) {
      // Network failures surface to Oltu as OAuthSystemException.
      throw new OAuthSystemException(e);
    }
  }

  @Override
  public void shutdown() {
    // Nothing to do here
  }
}
