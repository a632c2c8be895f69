/*
 * Extracts the JSON payload of a JWT and maps it onto JwtPayload with Gson.
 */
package bond.core.jwt;

import android.util.Base64;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class JwtUtil {
  private JwtUtil() {
    // uninstantiable
  }

  public static String getPayload(String jwt) {
    String[] chunks = jwt.split("\\.");

    if (chunks.length != 3) {
      throw new RuntimeException("The JWT is not in 3 parts, something is wrong.");
    }

    // The middle segment is base64url, so '-' and '_' are mapped back to '+' and '/' before
    // standard decoding.
    return new String(Base64.decode(chunks[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT));
  }

  public static JwtPayload newJwtPayload(String jwt) {
    Gson gson = new Gson();
    return GsonInstrumentation.fromJson(gson, getPayload(jwt), JwtPayload.class);
  }
}
