/*
 * Decrypts Base64 text with AES in CBC mode. The 256-bit key is the SHA-256 hash of the key
 * string's UTF-8 bytes, and every call uses the same fixed 16-byte IV. Any failure comes back as a
 * plain Exception wrapping the cause.
 */
package app.crypto;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {
    public static final byte[] iv;
    public static boolean enabled = false;

    public static String decrypt(String key, String encrypted) throws Exception {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] inputBytes = key.getBytes("UTF-8");
            digest.update(inputBytes, 0, inputBytes.length);
            byte[] digestResult = digest.digest();
            SecretKeySpec secretKeySpec = new SecretKeySpec(digestResult, "AES");
            // Flag 2 is Base64.NO_WRAP, so the standard alphabet is decoded, not the URL-safe one.
            byte[] encryptedBytes = Base64.decode(encrypted, 2);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // Removes PKCS7 padding, and throws when the padding is invalid, as it usually is with
            // the wrong key.
            byte[] decrypted = cipher.doFinal(encryptedBytes);
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    static {
        byte[] ivBytes = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        iv = ivBytes;
    }
}
