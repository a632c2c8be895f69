package zenvazo.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public class Encryption {

    private static final String TAG = Encryption.class.getSimpleName();

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "ca.zenvazo.alias.KEYSTORE";
    private static final String RSA_MODE = "RSA";
    private static final String RSA_PADDING_MODE = "RSA/ECB/PKCS1Padding";
    private static final String CIPHER_PROVIDER =
        "AndroidKeyStoreBCWorkaround";

    private static final String AES_MODE = "AES";

    private static final String SHARED_PREFS_NAME = "Encryption_Prefs";
    private static final String SHARED_PREFS_ENCRYPTED_AES_KEY = "aes_key";

    private KeyStore keyStore;
    private SharedPreferences sharedPref;

    /**
     * Encryption utility class to encrypt/decrypt sensitive information
     * using an AES key protected by an RSA generated Key.
     *
     * This class will:
     * <ul>
     *   <li>generate a unique RSA key/certificate using the {@link KeyStore}</li>
     *   <li>generate a unique AES key (upon each encryption request)</li>
     *   <li>encrypt a clear text String value using the AES key, and store the
     *       encrypted AES key into the app's SharedPreferences
     *       {@link #encrypt(String)}</li>
     *   <li>decrypt an encrypted String value, by directly extracting the
     *       encrypted AES key from SharedPreferences, and
     *       {@link #decrypt(String)}</li>
     * </ul>
     */
    public Encryption(Context ctx) {
        try {
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);

            sharedPref = ctx.getSharedPreferences(SHARED_PREFS_NAME,
                Context.MODE_PRIVATE);

            if (!keyStore.containsAlias(KEY_ALIAS)) {
                // Create new RSA key only if there's need to
                KeyPairGenerator keyPairGenerator =
                    KeyPairGenerator.getInstance(RSA_MODE, ANDROID_KEY_STORE);

                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 30);

                KeyPairGeneratorSpec generatorSpec =
                    new KeyPairGeneratorSpec.Builder(ctx)
                        .setAlias(KEY_ALIAS)
                        .setSubject(new X500Principal("CN=" + KEY_ALIAS))
                        .setSerialNumber(BigInteger.TEN)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();

                keyPairGenerator.initialize(generatorSpec);

                // Generate the key (if not already existing in keystore)
                keyPairGenerator.generateKeyPair();
            }
        } catch (KeyStoreException | NoSuchAlgorithmException
            | NoSuchProviderException | InvalidAlgorithmParameterException
            | CertificateException | IOException e) {
            Log.e(TAG, e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /*
     * ********************
     * PUBLIC METHODS
     * ********************
     */

    /**
     *
     * Return an encrypted String value of the given data, based on a newly
     * generated AES key.
     *
     * This method encrypts the given data using AES, and stores the
     * RSA-encrypted AES key in the app's SharedPreferences.
     *
     * @param data the clear text data to be encrypted
     * @return a Base64 encoded String with the encrypted information
     */
    public String encrypt(String data) throws Exception {
        PublicKey publicKey =
            ((KeyStore.PrivateKeyEntry) keyStore.getEntry(KEY_ALIAS, null))
                .getCertificate().getPublicKey();

        // Generate AES key per encryption request
        String aesKeyString = getSecretAESKey();

        // Store the encrypted AES key in SharedPreferences
        SharedPreferences.Editor editor = sharedPref.edit();

        String encryptedKey = encryptAESKey(aesKeyString, publicKey);
        editor.putString(SHARED_PREFS_ENCRYPTED_AES_KEY, encryptedKey);
        editor.apply();

        // Return AES encrypted data
        return encrypt(data, aesKeyString);
    }

    /**
     *
     * Decrypts the given String value using the previously stored AES key,
     * which is first decrypted with the private RSA key.
     *
     * @param data the encrypted text data to be decrypted
     * @return the clear text String representation of the encrypted data
     */
    public String decrypt(String data) throws Exception {
        PrivateKey privateKey = ((KeyStore.PrivateKeyEntry)
            keyStore.getEntry(KEY_ALIAS, null)).getPrivateKey();

        // Retrieve previously generated encrypted AES key
        String retrievedEncryptedKey =
            sharedPref.getString(SHARED_PREFS_ENCRYPTED_AES_KEY, null);
        String retrievedAESKey = decryptAESKey(retrievedEncryptedKey,
            privateKey);

        return decrypt(data, retrievedAESKey);
    }

    /*
     * ********************
     * PRIVATE METHODS
     * ********************
     */

    /**
     *
     * Decrypts a previously encrypted AES key, to be used in a subsequent
     * decryption of a String value.
     *
     * @param encData the encrypted text data to be decrypted
     * @param privateKey the private RSA key used to decrypt the encoded AES key
     * @return the clear text AES key
     */
    private String decryptAESKey(String encData, PrivateKey privateKey)
        throws Exception {
        Cipher output = Cipher.getInstance(RSA_PADDING_MODE, CIPHER_PROVIDER);

        output.init(Cipher.DECRYPT_MODE, privateKey);

        byte[] decodedBytes = Base64.decode(encData, Base64.DEFAULT);
        return new String(output.doFinal(decodedBytes));
    }

    /**
     *
     * Encrypts the given AES key, to be stored in the app's
     * SharedPreferences.
     *
     * @param data the clear text AES key to be encrypted
     * @param publicKey the public RSA key used to encrypt the clear text AES
     *                  key
     * @return the enrypted text String representation of the AES key
     */
    private String encryptAESKey(String data, PublicKey publicKey)
        throws Exception {
        Cipher input = Cipher.getInstance(RSA_PADDING_MODE, CIPHER_PROVIDER);

        input.init(Cipher.ENCRYPT_MODE, publicKey);

        byte[] encodedBytes = input.doFinal(data.getBytes());
        return Base64.encodeToString(encodedBytes, Base64.DEFAULT);
    }

    /**
     *
     * Return an encrypted String value of the given data, based on the given
     * AES key.
     *
     * @param data the clear text data to be encoded
     * @param aesKeyString the AES key used to encode the clear text data
     * @return a Base64 encoded String with the encrypted information
     */
    private String encrypt(String data, String aesKeyString)
        throws NoSuchPaddingException, NoSuchAlgorithmException,
        InvalidKeyException, BadPaddingException, IllegalBlockSizeException {

        byte[] encodedKeyBytes =
            Base64.decode(aesKeyString, Base64.DEFAULT);

        SecretKeySpec aesKeySpec =
            new SecretKeySpec(encodedKeyBytes, 0, encodedKeyBytes.length,
                AES_MODE);

        // Encrypt the input plain text using the AES key
        Cipher c = Cipher.getInstance(AES_MODE);
        c.init(Cipher.ENCRYPT_MODE, aesKeySpec);
        byte[] encodedBytes = c.doFinal(data.getBytes());
        return Base64.encodeToString(encodedBytes, Base64.DEFAULT);
    }

    /**
     *
     * Return a previously encrypted String value, based on the given AES key.
     *
     * @param data the encrypted String value of the clear text
     * @param aesKeyString the AES key used to encode the clear text data
     * @return a String presentation of the clear text data
     */
    private String decrypt(String data, String aesKeyString) throws Exception {

        byte[] encodedKeyBytes =
            Base64.decode(aesKeyString, Base64.DEFAULT);

        SecretKeySpec aesKeySpec =
            new SecretKeySpec(encodedKeyBytes, 0, encodedKeyBytes.length,
                AES_MODE);

        // Decrypt the encrypted text using the AES key
        Cipher c = Cipher.getInstance(AES_MODE);
        c.init(Cipher.DECRYPT_MODE, aesKeySpec);

        byte[] decodedBytes =
            c.doFinal(Base64.decode(data, Base64.DEFAULT));

        return new String(decodedBytes);
    }

    /**
     *
     * Generate a new 128-bit AES key
     *
     * @return the Base64 encoded AES key as a String
     */
    private String getSecretAESKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance(AES_MODE);
        keyGen.init(128);
        SecretKey secretKey = keyGen.generateKey();
        return Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT);
    }
}
