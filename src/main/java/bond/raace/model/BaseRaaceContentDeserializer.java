/*
 * Turns a JSON object into the BaseRaaceContent subclass named by its "type" string. Each known
 * type value is parsed with a fresh plain Gson into its model class, and anything else becomes a
 * plain BaseRaaceContent. An unknown type, a missing type or a JsonSyntaxException from a subclass
 * parse is logged before that fallback, so callers get a base object instead of an error in those
 * cases.
 */
package bond.raace.model;

import zenvazo.log.Log;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;

/**
 * GSON deserializer for RACE objects. Deserializes the 'type' field of the incoming object and
 * returns an appropriate subclass of BaseRaaceContent
 */
public class BaseRaaceContentDeserializer implements JsonDeserializer<BaseRaaceContent> {
    private static final Log LOGGER = Log.Companion.getInstance("Bond");

    @Override
    public BaseRaaceContent deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // A new Gson has none of the caller's registered adapters, so this deserializer is not
        // applied again inside these parses. Any nested BaseRaaceContent fields in a subclass are
        // read as plain BaseRaaceContent, without dispatch on their type.
        final Gson gson = new Gson();

        // Input that is not a JSON object makes Gson throw IllegalStateException here, before any
        // logging.
        final JsonObject jsonObject = json.getAsJsonObject();
        // A missing "type" key gives null and takes the logging branch below.
        final String type = jsonObject.has("type") ? jsonObject.get("type").getAsString() : null;

        if (type != null) {
            try {
                // Every case returns, so control goes past the switch only when the type string
                // matches no case.
                switch(type) {
                    case "mobile-list":
                        // For example, {"type":"mobile-link",...} is parsed into a MobileLink,
                        // through the instrumented wrapper around Gson.fromJson.
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileList.class);
                    case "mobile-simple-axis-media":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileSimpleAxisMedia.class);
                    case "mobile-simple-axis-season":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileSimpleAxisSeason.class);
                    case "mobile-simple-list":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileSimpleList.class);
                    case "mobile-axis-content":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileAxisContent.class);
                    case "mobile-simple-axis-collection":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileSimpleAxisCollection.class);
                    case "mobile-link":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileLink.class);
                    case "mobile-axis-media":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileAxisMedia.class);
                    case "mobile-axis-collection":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileAxisCollection.class);
                    case "mobile-promotional-teaser":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobilePromotionalTeaser.class);
                    case "mobile-ace-dynamic-paginated-object":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileAceDynamicPaginatedObject.class);
                    case "mobile-linear-video-element":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileLinearVideoElement.class);
                    case "mobile-simple-rotator":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileSimpleRotator.class);
                    case "mobile-axis-mixed-collection":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileAxisMixedCollection.class);
                    case "mobile-simple-axis-sub-collection":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileSimpleAxisSubCollection.class);
                    case "mobile-simple-screen":
                        return GsonInstrumentation.fromJson(gson, jsonObject, MobileSimpleScreen.class);
                }
                // For {"type":"foo"} this logs "Type foo not known." and then falls through to the
                // generic parse below.
                LOGGER.e("Type " + type + " not known.");
            } catch (JsonSyntaxException e) {
                // Only a syntax failure inside a subclass parse is caught. The fallback parse
                // below runs outside the try, so the same failure there leaves the method as an
                // exception.
                LOGGER.e("Failed to parse JSON: " + e.getMessage(), e);
            }
        } else {
            LOGGER.e("Deserialization failed, type is null: " + json.toString());
        }
        // Deserialize object as a generic BaseRaaceContent object
        return GsonInstrumentation.fromJson(gson, jsonObject, BaseRaaceContent.class);
    }
}
