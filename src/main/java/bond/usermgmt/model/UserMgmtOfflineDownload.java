/*
 * Pairs a content id with a device id and compares and hashes them by value. The nested adapter
 * converts the pair to and from JSON. Writing emits an object with both keys. Reading accepts the
 * keys in any order and skips unknown keys. It returns null instead of an object when contentId is
 * not positive, when deviceId is missing, or when parsing throws. On failure the reader is moved
 * past the rest of the value, so a surrounding array can go on to its next element.
 */
package bond.usermgmt.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/// Serialized through its own type adapter, which writes contentId as a string
@JsonAdapter(UserMgmtOfflineDownload.JsonTypeAdapter.class)
public class UserMgmtOfflineDownload
{
    public final int contentId;
    public final String deviceId;

    /**
     * Gives contentId 0 and deviceId null, and read treats both values as invalid.
     */
    public UserMgmtOfflineDownload()
    {
        this.contentId=0;
        this.deviceId=null;
    }
    public UserMgmtOfflineDownload(int contentId, String deviceId)
    {
        this.contentId = contentId;
        this.deviceId = deviceId;
    }

    @Override
    public String toString()
    {
        return "UserMgmtOfflineDownload{" +
                "contentId=" + contentId +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserMgmtOfflineDownload that = (UserMgmtOfflineDownload) o;

        if (contentId != that.contentId) return false;
        // Two null deviceIds count as equal, which matches the 0 that hashCode uses for null.
        return deviceId != null ? deviceId.equals(that.deviceId) : that.deviceId == null;
    }

    @Override
    public int hashCode()
    {
        int result = contentId;
        // With contentId 5 and a null deviceId, the result is 31*5+0 = 155.
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        return result;
    }

    public static class JsonTypeAdapter extends TypeAdapter<UserMgmtOfflineDownload>
    {
        @Override
        public void write(JsonWriter out, UserMgmtOfflineDownload offlineDownload) throws IOException
        {
            out.beginObject();
            // A contentId of 42 is written as "42", which matches the nextString call in read.
            out.name("contentId").value(String.valueOf(offlineDownload.contentId));
            out.name("deviceId").value(offlineDownload.deviceId);
            out.endObject();
        }

        @Override
        public UserMgmtOfflineDownload read(JsonReader in) throws IOException
        {
            // Records whether beginObject succeeded, and the catch block uses it to choose how to
            // move the reader past the bad value.
            boolean inObject = false;
            try
            {
                int contentId = 0;
                String deviceId = null;

                in.beginObject();
                inObject = true;
                while (in.hasNext())
                {
                    switch (in.nextName())
                    {
                        case "contentId":
                            // Integer.valueOf throws on non-numeric text, and the catch block
                            // handles that. Gson's nextString also accepts a bare number such as
                            // 42.
                            contentId = Integer.valueOf(in.nextString());
                            break;
                        case "deviceId":
                            deviceId = in.nextString();
                            break;
                        default:
                            // Unknown fields are skipped whatever their type so that the loop can advance.
                            in.skipValue();
                    }
                }
                // Consumes the closing brace before the return value is built.
                in.endObject();
                // For example, {"contentId":"0","deviceId":"d"} yields null because the id is not
                // positive.
                return contentId > 0 && deviceId != null ? new UserMgmtOfflineDownload(contentId, deviceId) : null;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // The rest of the record is skipped, so that the reader stays at the next record.
                if (inObject)
                {
                    // Drains what is left inside the object so that the following endObject can
                    // close it.
                    while (in.hasNext())
                    {
                        in.skipValue();
                    }
                    in.endObject();
                }
                else
                {
                    // When the value was not an object, such as a string or an array, the whole
                    // value is skipped.
                    in.skipValue();
                }
                // A record that failed to parse gives the caller the same null as an invalid
                // record.
                return null;
            }
        }
    }
}
