/*
 * Converts Joda LocalDate to and from JSON strings, with JSON null read and written as null.
 */
package axis.android.sdk.client.base.network.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;

import java.io.IOException;

/**
 * Reads and writes Joda LocalDate as an ISO 8601 date string, e.g. "2024-05-01".
 */
public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {

    @Override
    public void write(JsonWriter out, LocalDate value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(ISODateTimeFormat.date().print(value));
        }
    }

    @Override
    public LocalDate read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // The parser takes shorter ISO dates too, so "2024-05" reads as 2024-05-01; text with a
        // time part or other unreadable text throws IllegalArgumentException.
        return ISODateTimeFormat.localDateParser().parseLocalDate(in.nextString());
    }
}
