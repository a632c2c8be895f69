/*
 * Reads a text file from the app's assets as UTF-8 and returns its contents as one string.
 */
package awl.application.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileUtil {

    public static String readFile(Context context, String fileName) {

        StringBuffer sb = new StringBuffer();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));

            // do reading, usually loop until end of file reading
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                // readLine strips line terminators, so lines are joined with nothing between them:
                // lines "a" and "b" become "ab".
                sb.append(mLine);
            }
        } catch (IOException e) {
            // ignored, returns what was read so far
        } finally {
            // The reader stays null when opening the asset fails, and an empty string is then
            // returned.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        return sb.toString();
    }
}
