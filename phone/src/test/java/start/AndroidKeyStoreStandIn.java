// A stand-in for the device's "AndroidKeyStore" under Robolectric (the JVM has none): AES keys made on request, kept in memory.
package start;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The app's encrypted preferences (androidx.security MasterKey) ask the platform key store for an AES key by alias and
 * encrypt with it; this provider answers under the platform's name, so that code runs unchanged in the JVM.
 */
public final class AndroidKeyStoreStandIn extends Provider {
  static final String NAME = "AndroidKeyStore";
  private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

  AndroidKeyStoreStandIn() {
    super(NAME, "1.0", "stand-in for the device key store");
    put("KeyStore." + NAME, Store.class.getName());
    put("KeyGenerator.AES", Generator.class.getName());
  }

  /** Registers the stand-in unless a key store of that name is there. */
  public static void install() {
    if (Security.getProvider(NAME) == null) Security.addProvider(new AndroidKeyStoreStandIn());
  }

  public static void uninstall() {
    Security.removeProvider(NAME);
    KEYS.clear();
  }

  /** The key store: the generated keys by alias. */
  public static final class Store extends KeyStoreSpi {
    @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
    @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public Certificate engineGetCertificate(String alias) { return null; }
    @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
    @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
    @Override public int engineSize() { return KEYS.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String alias) { return false; }
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    @Override public void engineStore(OutputStream stream, char[] password) {}
    @Override public void engineLoad(InputStream stream, char[] password) {}
  }

  /** AES keys of the size the KeyGenParameterSpec asks, stored under its alias. */
  public static final class Generator extends KeyGeneratorSpi {
    private String alias;
    private int size = 256;

    @Override
    protected void engineInit(SecureRandom random) {}

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
      KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
      alias = spec.getKeystoreAlias();
      if (spec.getKeySize() > 0) size = spec.getKeySize();
    }

    @Override
    protected void engineInit(int keysize, SecureRandom random) {
      size = keysize;
    }

    @Override
    protected SecretKey engineGenerateKey() {
      try {
        KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
        aes.init(size);
        SecretKey key = aes.generateKey();
        if (alias != null) KEYS.put(alias, key);
        return key;
      } catch (java.security.GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
