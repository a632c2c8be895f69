/*
 * Converts Joda DateTime to and from JSON strings, mapping JSON null to null both ways.
 */
package axis.android.sdk.client.base.network.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.io.IOException;

/**
 * Reads and writes Joda DateTime as an ISO 8601 string, e.g. "2024-05-01T10:00:00.000Z".
 */
public class DateTimeTypeAdapter extends TypeAdapter<DateTime> {

    /**
     * Prints with milliseconds and the value's own offset, e.g. a time at +02:00 prints as
     * "2024-05-01T10:00:00.000+02:00".
     */
    private final DateTimeFormatter formatter = ISODateTimeFormat.dateTime().withOffsetParsed();

    @Override
    public void write(JsonWriter out, DateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(formatter.print(value));
        }
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // The looser ISO parser also accepts "2024-05-01T10:00:00+02:00" without milliseconds, and
        // withOffsetParsed keeps +02:00 instead of moving to the default zone; unreadable text
        // throws IllegalArgumentException.
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(in.nextString());
    }
}
