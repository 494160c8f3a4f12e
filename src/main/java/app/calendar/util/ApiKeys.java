/*
 * Decrypts one embedded secret the first time it is asked for and keeps the result in a static
 * field. The maps key getter returns that same value.
 */
package app.calendar.util;

import android.text.TextUtils;

import app.crypto.AesDecryptor;

public class ApiKeys {
    public static String cachedSecret;

    public static String getSecret() {
        // A null or empty cache triggers decryption. If decryption fails, null is returned and the
        // next call tries again.
        if(TextUtils.isEmpty(cachedSecret)) {
            try {
                cachedSecret = AesDecryptor.decrypt("heLq8jDHB90fNPx8",
                        "lv7i2UJjYYvmdJgR5wYab0lwWNN8b92cNdueBBuebLoS+dK9A7TlxMdmnUrnIO9L");
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        return cachedSecret;
    }

    /**
     * The key the static map image requests carry.
     */
    public static String getMapsKey() {
        return getSecret();
    }
}
