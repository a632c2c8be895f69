package ca.zenvazo.optinlibrary.common.network.requests;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A request whose answer is an XML document, handed on as its text in the response's charset.
 */
public class XmlRequest extends BaseRequest<String> {

    public XmlRequest(String url, Map<String, String> requestHeaders, Response.Listener<String> listener,
                      Response.ErrorListener errorListener) {
        super(Method.GET, url, null, null, requestHeaders, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String xml;
        try {
            xml = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            xml = new String(response.data);
        }
        return Response.success(xml, HttpHeaderParser.parseCacheHeaders(response));
    }
}
