/*
 * Text helpers that read a whole input stream as UTF-8 and convert between byte arrays and
 * single-line Base64. All three return null for null input, and the stream reader and the decoder
 * also return null on failure.
 */
package ca.zenvazo.lib.shared.util;

import android.util.Base64;

import ca.zenvazo.lib.shared.util.log.LogFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class StringUtil {

    private StringUtil() {
    }

    public static String inputStreamToString(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int readBytes = 0;

            // Copies in chunks of up to 1024 bytes until read returns -1; e.g. 2500 bytes may
            // arrive as 1024, 1024 and 452.
            while ((readBytes = inputStream.read(buffer, 0, 1024)) != -1) {
                baos.write(buffer, 0, readBytes);
            }

            return baos.toString(Charset.forName("UTF-8").name());
        } catch (IOException e) {
            LogFactory.newInstance().e("Error writing to buffer stream.", e);
        } finally {
            // The caller's stream is always closed here, whether reading succeeded or not.
            try {
                inputStream.close();
            } catch (IOException e) {
                LogFactory.newInstance().w("Error closing inputStream.", e);
            }
        }

        return null;
    }

    public static byte[] base64ToBytes(String base64) {
        if (base64 != null) {
            try {
                // NO_WRAP matches bytesToBase64, which emits no line breaks; malformed input
                // returns null.
                return Base64.decode(base64, Base64.NO_WRAP);
            } catch (IllegalArgumentException ex) {
                LogFactory.newInstance().e("Failed to decode encoded byte array.", ex);
            }
        }

        return null;
    }

    public static String bytesToBase64(byte[] bytes) {
        if (bytes != null) {
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        }

        return null;
    }

}
