/*
 * Builds Volley requests for the opt-in service and turns each answer into the value the caller's
 * listener expects. In the BISP lookup and the decision read, a malformed answer never reaches the
 * success listener; it becomes a VolleyError for errorListener, the same path Volley uses for
 * network failures. The two decision requests share authHeaders, so a null token sends them
 * without an Authorization header. The post ignores the answer body and reports success with null.
 */
package ca.zenvazo.optinlibrary.network;

import android.util.Xml;

import ca.zenvazo.optinlibrary.OptIn;
import ca.zenvazo.optinlibrary.common.network.requests.JsonRequest;
import ca.zenvazo.optinlibrary.common.network.requests.XmlRequest;
import ca.zenvazo.optinlibrary.exceptions.InvalidDecisionStateException;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the opt-in service's requests: the carrier's subscriber id lookup (BISP, XML), and reading
 * and posting the user's decision (JSON, with the configured token as Authorization header).
 */
public final class NetworkRequestBuilder {
    private static final String KEY_DECISION_STATE = "decisionState";
    private static final String XML_SUB_ID = "subId";

    private NetworkRequestBuilder() {}

    /**
     * A new map per call; with a null token it stays empty and no extra header is sent.
     */
    private static Map<String, String> authHeaders(String authToken) {
        Map<String, String> headers = new HashMap<>();
        if (authToken != null) {
            headers.put("Authorization", authToken);
        }
        return headers;
    }

    /**
     * Hands on the text of the answer's first subId element; an answer without one is an error.
     */
    public static XmlRequest getBispRequest(String url, final Response.Listener<String> listener,
                                            final Response.ErrorListener errorListener) {
        return new XmlRequest(url, null, new Response.Listener<String>() {
            @Override
            public void onResponse(String xml) {
                // readSubId returns null both for unparseable XML and for XML without the element,
                // so both reach the error branch, as does an element holding only whitespace,
                // which trims to empty.
                String subId = readSubId(xml);
                if (subId == null || subId.isEmpty()) {
                    errorListener.onErrorResponse(new VolleyError("No " + XML_SUB_ID + " in the BISP answer"));
                } else {
                    listener.onResponse(subId);
                }
            }
        }, errorListener);
    }

    private static String readSubId(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // Walks parser events until the document ends and stops at the first start tag named
            // subId in any letter case, so SubId or SUBID also match and later ones are ignored.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && XML_SUB_ID.equalsIgnoreCase(parser.getName())) {
                    return parser.nextText().trim();
                }
            }
        } catch (Exception e) {
            // Any parse failure, such as text that is not XML, reads as no subId.
            return null;
        }
        return null;
    }

    /**
     * Reads the decisionState field of the answer; a missing or unknown value is an error.
     */
    public static JsonRequest getDecisionStateRequest(String url, String authToken,
                                                      final Response.Listener<OptIn.DecisionState> listener,
                                                      final Response.ErrorListener errorListener) {
        return new JsonRequest(url, authHeaders(authToken), new Response.Listener<JsonElement>() {
            @Override
            public void onResponse(JsonElement response) {
                try {
                    // An answer that is not an object, for example a JSON array, is treated like
                    // an object without the field.
                    JsonElement value = response.isJsonObject()
                            ? response.getAsJsonObject().get(KEY_DECISION_STATE) : null;
                    // A JSON null, a nested object or an array under decisionState is not a
                    // primitive, so {"decisionState": null} fails here too.
                    if (value == null || !value.isJsonPrimitive()) {
                        throw new InvalidDecisionStateException("No " + KEY_DECISION_STATE + " in the answer");
                    }
                    // An InvalidDecisionStateException thrown by DecisionState.from for an
                    // unrecognised text is caught by the same handler below.
                    listener.onResponse(OptIn.DecisionState.from(value.getAsString()));
                } catch (InvalidDecisionStateException e) {
                    errorListener.onErrorResponse(new VolleyError(e.getMessage(), e));
                }
            }
        }, errorListener);
    }

    /**
     * Posts the JSON body; any successful answer counts, whatever it holds (an empty one too).
     */
    public static Request<String> postDecisionStateRequest(String url, final String body, final String authToken,
                                                           final Response.Listener<Void> listener,
                                                           Response.ErrorListener errorListener) {
        return new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The response text is dropped; the listener only learns that the post succeeded.
                listener.onResponse(null);
            }
        }, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                return authHeaders(authToken);
            }

            @Override
            public String getBodyContentType() {
                // Declares UTF-8 JSON, matching the encoding used in getBody.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                // A null body sends the POST without content.
                return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
            }
        };
    }
}
