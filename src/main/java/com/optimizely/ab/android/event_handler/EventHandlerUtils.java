package com.optimizely.ab.android.event_handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.codec.binary.Base64;

/**
 * Helpers that deflate event payloads and carry them as Base64 text. decompress reverses compress.
 */
public class EventHandlerUtils {
    private static final int BUFFER_SIZE = 32 * 1024;

    /**
     * Compresses and applies a deflate algorithm for a string
     * @param inputData raw string
     * @return Base 64 bit encoded compressed. Please use {@link #decodeFromBase64(String)}
     * @throws IOException
     */
    public static String compress(String inputData) throws IOException {
        // getBytes() here and toString() in decompress both use the platform default charset, so
        // both ends must share it for non-ASCII text.
        byte[] inputBytes = inputData.getBytes();
        Deflater deflater = new Deflater();
        deflater.setInput(inputBytes);
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream(inputBytes.length)) {
            // finish() must come before the loop; otherwise finished() never turns true.
            deflater.finish();
            byte[] buffer = new byte[BUFFER_SIZE];
            while (!deflater.finished()) {
                int count = deflater.deflate(buffer);
                outputStream.write(buffer, 0, count);
            }
            byte[] output = outputStream.toByteArray();
            return encodeToBase64(output);
        } finally {
            deflater.end();
        }
    }

    /**
     * Takes a string produced by {@link #compress(String)} and decompresses it
     * @param compressedString Encoded string. Encoded using {@link #encodeToBase64(byte[])}
     * @return Decompressed string
     * @throws Exception Data format error
     */
    public static String decompress(String compressedString) throws Exception {
        final byte[] compressed = decodeFromBase64(compressedString);
        Inflater decompresser = new Inflater();
        decompresser.setInput(compressed);

        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream(compressed.length)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            while (!decompresser.finished()) {
                // Malformed data makes inflate throw DataFormatException, which reaches callers as
                // the declared Exception.
                int count = decompresser.inflate(buffer);
                outputStream.write(buffer, 0, count);
            }
            return outputStream.toString();
        } finally {
            decompresser.end();
        }
    }

    /**
     * A null array gives "" rather than throwing.
     */
    static String encodeToBase64(byte[] data) {
        String result = "";
        if (data != null) {
            data = Base64.encodeBase64(data);
            result = new String(data);
        }
        return result;
    }

    static byte[] decodeFromBase64(String encodedData) {
        return Base64.decodeBase64(encodedData.getBytes());
    }

}
