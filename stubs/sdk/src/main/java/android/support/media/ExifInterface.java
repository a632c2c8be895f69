// Stand-in for the support library's ExifInterface, which Picasso 2.71828 reads a local file's orientation with (a
// device build's Jetifier points Picasso at androidx's): hands on to the served androidx ExifInterface.
package android.support.media;

import java.io.IOException;

public class ExifInterface {
    private final androidx.exifinterface.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new androidx.exifinterface.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
