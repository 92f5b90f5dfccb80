/*
 * Shared helpers: a blank-string test and a rounding helper. They use two strings that the class
 * initializer fills once, one of them the public, writable tag.
 */
package cn.jiguang.analytics.android.util;

import java.util.Locale;

public final class CommonUtils {

    public static String tag;

    /**
     * Null, empty and whitespace-only text all count as blank, because trim() strips characters up
     * to U+0020; for example "  \t " is blank.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int strLen = str.length();
        if (strLen == 0) {
            return true;
        }
        return str.trim().length() == 0;
    }

    /**
     * Builds a format pattern from formatPrefix followed by the digit 2 and formats d with the
     * English locale, so the decimal separator is a period. It then parses the text back to a
     * double; any exception along the way returns d unchanged.
     */
    public static double roundTo(double d, int i) {
        try {
            // the precision appended to the format is fixed; i is not used
            return Double.parseDouble(String.format(Locale.ENGLISH, formatPrefix + 2 + "", new Object[]{Double.valueOf(d)}));
        } catch (Throwable e) {
            return d;
        }
    }

    public static final String formatPrefix;

    // XOR-decodes the obfuscated strings
    static {
        String[] encoded = {"", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int length = chars.length;
            int i = 0;
            while (length > i) {
                int keyIndex = i % 5;
                chars[i] = (char) (chars[i] ^ (keyIndex == 0 ? 21 : keyIndex == 1 ? 78 : keyIndex == 2 ? 110 : keyIndex == 3 ? 23 : 76));
                i++;
            }
            decoded[index] = new String(chars).intern();
        }
        formatPrefix = decoded[0];
        tag = decoded[1];
    }

}
