/*
 * Gson deserializer that turns a JSON object into a ContentRowItem. It reads the object's "type"
 * string, parses the whole object into the matching model class, and wraps the result in the
 * corresponding row item class. Each failure path it handles logs and returns null instead of
 * throwing, so callers must expect null entries in deserialized rows.
 */
package bond.precious.model.content;

import zenvazo.log.Log;

import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisMedia;
import bond.raace.model.MobileLink;
import bond.raace.model.MobilePromotionalTeaser;
import bond.raace.model.MobileSimpleAxisCollection;
import bond.raace.model.MobileSimpleAxisMedia;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class ContentRowItemJsonDeserializer implements JsonDeserializer<ContentRowItem> {

    private static final Log LOGGER = Log.Companion.getInstance("Bond");

    /**
     * A separate plain Gson instance parses the models instead of the passed context, so adapters
     * registered on the calling Gson are not applied to them and this deserializer is not
     * re-entered.
     */
    private final Gson gson = new Gson();

    @Override
    public ContentRowItem deserialize(
            JsonElement json,
            Type typeOfT,
            JsonDeserializationContext context
    ) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object; only
        // JsonSyntaxException is caught below.
        JsonObject jsonObject = json.getAsJsonObject();

        // A missing "type" key gives null, which the check below logs as a warning.
        final String type = jsonObject.has("type") ? jsonObject.get("type").getAsString() : null;

        if (type == null) {
            LOGGER.w("Deserialization failed, type is null: " + json.toString());
            return null;
        }

        try {
            switch (type) {
                case "mobile-axis-media": {
                    MobileAxisMedia media = gson.fromJson(jsonObject, MobileAxisMedia.class);
                    return new MobileAxisMediaRowItem(media);
                }
                case "mobile-simple-axis-media": {
                    MobileSimpleAxisMedia media = gson.fromJson(jsonObject, MobileSimpleAxisMedia.class);
                    return new MobileSimpleAxisMediaRowItem(media);
                }
                case "mobile-axis-content": {
                    MobileAxisContent content = gson.fromJson(jsonObject, MobileAxisContent.class);
                    return new MobileAxisContentRowItem(content);
                }
                case "mobile-simple-axis-collection": {
                    MobileSimpleAxisCollection simplePromotionalCollection = gson.fromJson(jsonObject, MobileSimpleAxisCollection.class);
                    return new MobileSimpleAxisCollectionRowItem(simplePromotionalCollection);
                }
                case "mobile-promotional-teaser": {
                    MobilePromotionalTeaser promotionalTeaser = gson.fromJson(jsonObject, MobilePromotionalTeaser.class);
                    return new MobilePromotionalTeaserRowItem(promotionalTeaser);
                }
                case "mobile-link": {//may be a brand icon
                    MobileLink link = gson.fromJson(jsonObject, MobileLink.class);
                    return new MobileSimpleBrandIconRowItem(link);
                }
                // Unrecognised types are logged at error level and produce null; for example,
                // "mobile-foo" gives null.
                default:
                    LOGGER.e("Type " + type + " not known.");
                    return null;
            }
        } catch (JsonSyntaxException exception) {
            LOGGER.e("Failed to parse JSON: " + exception.getMessage(), exception);
            return null;
        }
    }
}
