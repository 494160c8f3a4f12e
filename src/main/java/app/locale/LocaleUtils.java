/*
 * Turns a free-form app language setting into one of the three almanac table codes. Null or
 * non-Chinese input falls back to English.
 */
package app.locale;

import java.util.Locale;

/**
 * Language codes of the almanac tables, which hold English ("en"), simplified Chinese ("zh") and
 * traditional Chinese ("zhtw") texts.
 */
public class LocaleUtils {

    /**
     * Maps the app's preferred language (for example "en", "zh_cn", "zh-tw") to a table code.
     * Chinese of Taiwan, Hong Kong or Macau and "hant" give "zhtw", other Chinese "zh", and every
     * other language "en".
     */
    public static String toLanguageCode(String appLanguage) {
        if (appLanguage == null) {
            return "en";
        }
        // Lowercasing with a fixed locale keeps the match independent of the device's locale:
        // "ZH-HK" becomes "zh-hk", contains "hk", and gives "zhtw".
        String language = appLanguage.toLowerCase(Locale.ENGLISH);
        if (!language.startsWith("zh")) {
            return "en";
        }
        if (language.contains("tw") || language.contains("hk") || language.contains("mo")
                || language.contains("hant")) {
            return "zhtw";
        }
        return "zh";
    }
}
