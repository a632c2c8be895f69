/*
 * Saves images from URLs into one directory. Each file is named by the SHA-256 hex of its URL, so
 * the same URL always maps to the same file. The constructor makes sure the directory exists.
 * download computes the target path, starts a background thread that fetches the image, decodes it
 * and writes it back out as PNG to that path, and returns the path at once. deleteImage removes a
 * file by path and reports any failure as false.
 */
package ca.zenvazo.lib.bond.offline.image;

import android.graphics.Bitmap;

import ca.zenvazo.lib.bond.offline.OfflineDownload;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class OfflineImageDownloader {

    private final File imgDir;

    public OfflineImageDownloader(File dir) {
        this.imgDir = dir;
        // exists() is checked first, so an existing directory skips mkdirs(), which also creates
        // missing parents; if neither succeeds, the object is never built.
        if (!(imgDir.exists() || imgDir.mkdirs())) {
            OfflineDownload.LOGGER.e("Cannot write to external storage");
            throw new RuntimeException("Cannot write to external storage");
        }
    }

    /**
     * Hashes the string's bytes in the platform default charset with SHA-256; the 32-byte digest
     * becomes 64 lowercase hex characters.
     */
    private static String getHash(String s) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            OfflineDownload.LOGGER.e("Getting url hash failed.", e);
        }
        digest.reset();
        return OfflineImageDownloader.bytesToHexString(digest.digest(s.getBytes()));
    }

    private static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            // Masking with 0xFF maps the signed byte to 0..255: byte -1 gives 255 and "ff", while
            // 10 gives "a", which is padded to "0a" so every byte takes exactly two characters.
            String hex = Integer.toHexString(0xFF & aByte);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public String download(final String imageUrl) {
        if (imageUrl == null) {
            OfflineDownload.LOGGER.e("Download image URL is null.");
            return null;
        }

        // The name depends only on the URL, so downloading the same URL again overwrites the
        // earlier file.
        final File file = new File(imgDir, getHash(imageUrl));

        /* Make it parallel */
        Thread th = new Thread(new Runnable() {
            public void run() {
                InputStream is = null;
                FileOutputStream fos = null;

                Bitmap bmp = null;
                boolean success = true;

                try {
                    is = new URL(imageUrl).openStream();
                    bmp = BitmapFactoryInstrumentation.decodeStream(is);
                } catch (Exception e) {
                    OfflineDownload.LOGGER.e("Image downloading failed", e);
                    success = false;
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                            OfflineDownload.LOGGER.e("Closing InputStream while downloading image failed", e);
                        }
                    }
                }

                // A decode that returns null, for example for data that is not an image, writes
                // nothing and logs nothing further.
                if (success && bmp != null) {
                    try {
                        // false opens the file for overwriting rather than appending.
                        fos = new FileOutputStream(file, false);
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    } catch (Exception e) {
                        OfflineDownload.LOGGER.e("Saving image to disk failed", e);
                        return;
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (Exception e) {
                                OfflineDownload.LOGGER.e("Closing file while saving image failed", e);
                            }
                        }
                    }
                    OfflineDownload.LOGGER.i("Image saved to: " + file.getAbsolutePath());
                }
            }
        });
        th.start();

        // Returned before the thread finishes, so the path may not exist yet, and it never will if
        // fetching, decoding or saving fails; the return value cannot tell these cases apart.
        return file.getAbsolutePath();
    }

    /**
     * Returns File.delete's result, which is false when the file is absent; a null path makes the
     * File constructor throw, and that is caught and turned into false.
     */
    public boolean deleteImage(String localPath) {
        try {
            File file = new File(localPath);
            return file.delete();
        } catch (Exception e) {
            OfflineDownload.LOGGER.e("Deleting image file failed", e);
            return false;
        }
    }

}
