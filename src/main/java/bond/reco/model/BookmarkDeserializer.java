/*
 * Builds a Bookmark from a JSON object after forcing contentId, mediaId, season and episode to
 * integers, with 0 for any that are missing, null, empty or unparseable. Those fields are
 * rewritten in the incoming JsonObject itself before a plain Gson maps it.
 */
package bond.reco.model;

import android.text.TextUtils;

import zenvazo.log.Log;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BookmarkDeserializer implements JsonDeserializer<Bookmark> {
    /**
     * This Gson has no BookmarkDeserializer registered, so mapping the fixed-up object does not
     * call back into deserialize.
     */
    private final Gson gson = new Gson();
    private final Log log = Log.Companion.getInstance("Bond");

    private static final String MEDIA_ID = "mediaId";
    private static final String CONTENT_ID = "contentId";
    private static final String SEASON = "season";
    private static final String EPISODE = "episode";

    @Override
    public Bookmark deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A non-object element, such as an array, throws here and is not caught.
        JsonObject jsonObject = json.getAsJsonObject();

        jsonObject.addProperty(CONTENT_ID, getNumber(jsonObject.get(CONTENT_ID)));
        jsonObject.addProperty(MEDIA_ID, getNumber(jsonObject.get(MEDIA_ID)));
        jsonObject.addProperty(SEASON, getNumber(jsonObject.get(SEASON)));
        jsonObject.addProperty(EPISODE, getNumber(jsonObject.get(EPISODE)));

        return gson.fromJson(jsonObject, Bookmark.class);
    }

    /**
     * Parses the element's string form: the number 12 or the string "12" gives 12, while "12.5",
     * "abc" or a JSON object throws inside the try, is logged, and yields 0.
     */
    private int getNumber(JsonElement element) {
        int number = 0;

        try {
            if (element != null && !element.isJsonNull() && !TextUtils.isEmpty(element.getAsString())) {
                number = Integer.parseInt(element.getAsString());
            }
        } catch (Exception e) {
            log.e(e.getMessage(), e);
        }

        return number;
    }
}
