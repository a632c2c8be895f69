package zenvazo.util;

import android.content.Context;
import android.text.SpannableString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import zenvazo.log.Log;

/**
 * Text helpers.
 */
public final class StringUtil {

    private StringUtil() {}

    /**
     * Reads the stream to its end as UTF-8 and closes it. Null for null input or a read error.
     */
    public static String inputStreamToString(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Log.getInstance().e("Error reading the stream.", e);
            return null;
        }
    }

    /**
     * The text as a spannable, for a TextView.
     */
    public static SpannableString getSpannableString(Context context, String text) {
        return new SpannableString(text);
    }
}
