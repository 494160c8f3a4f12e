/*
 * Measures the UTF-8 length of a CharSequence itself, and hands byte validation and decoding to
 * one implementation chosen when the class loads. The remaining helpers turn the bytes of a
 * sequence that is cut off at the end of a range into a single int state for callers.
 */
package c.l.b.b.j.a;

import com.google.android.gms.internal.ads.zzeco;

public final class au1 {
    /**
     * The choice is made once, at class load: du1 only when zt1.h and zt1.g hold and qp1.a() is
     * false, and bu1 otherwise. Both e and f go through this field.
     */
    public static final cu1 a = (zt1.h && zt1.g && !qp1.a()) ? new du1() : new bu1();

    // Packs the leading bytes of an unfinished sequence into one state value; -1 otherwise.
    public static int b(int byte1, int byte2) {
        return (byte1 <= -12 && byte2 <= -65) ? (byte1 ^ (byte2 << 8)) : -1;
    }

    public static int d(int byte1, int byte2, int byte3) {
        return (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) ? ((byte1 ^ (byte2 << 8)) ^ (byte3 << 16)) : -1;
    }

    // State of the sequence that starts at bytes[index - 1] and is cut off at limit.
    public static int g(byte[] bytes, int index, int limit) {
        byte b = bytes[index - 1];
        // limit - index counts the bytes after the lead byte. Only 0, 1 or 2 are accepted, so a
        // caller must pass a cut-off sequence of at most three bytes.
        switch (limit - index) {
            case 0:
                if (b > -12) {
                    return -1;
                }
                return b;
            case 1:
                byte b2 = bytes[index];
                if (b > -12 || b2 > -65) {
                    return -1;
                }
                return b ^ (b2 << 8);
            case 2:
                return d(b, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static int c(int i) {
        return i > -12 ? -1 : i;
    }

    // Number of bytes the sequence takes when encoded as UTF-8.
    public static int a(CharSequence charSequence) {
        int length = charSequence.length();
        int i = 0;
        // Chars under 128 take one byte each, and the starting count of length already covers that
        // byte.
        while (i < length && charSequence.charAt(i) < 128) {
            i++;
        }
        int utf8Length = length;
        while (true) {
            if (i >= length) {
                break;
            }
            int c = charSequence.charAt(i);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 for c in 128..2047 and 0 below 128. So 'é' (233) adds one
                // byte, for two bytes in all.
                utf8Length += (127 - c) >>> 31;
                i++;
            } else {
                int sequenceLength = charSequence.length();
                int extra = 0;
                while (i < sequenceLength) {
                    char ch = charSequence.charAt(i);
                    if (ch < 2048) {
                        extra += (127 - ch) >>> 31;
                    } else {
                        extra += 2;
                        if (55296 <= ch && ch <= 57343) {
                            // A surrogate must be part of a valid pair.
                            if (Character.codePointAt(charSequence, i) < 65536) {
                                throw new eu1(i, sequenceLength);
                            }
                            // This skips the low surrogate. The pair adds 2 here, plus its two
                            // chars already in length, giving 4 bytes.
                            i++;
                        }
                    }
                    i++;
                }
                utf8Length += extra;
            }
        }
        // A total past Integer.MAX_VALUE wraps below length. The message adds 2^32 back to show
        // the true count.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }

    public static boolean e(byte[] bytes, int index, int limit) {
        return a.a(0, bytes, index, limit) == 0;
    }

    public static String f(byte[] bytes, int index, int limit) throws zzeco {
        return a.c(bytes, index, limit);
    }
}
