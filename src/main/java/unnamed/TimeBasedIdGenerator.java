/*
 * Builds short string ids from the current time in milliseconds, written with a 64-character digit
 * alphabet. encode and decode convert between longs and that form, using digits and its reverse
 * map digitIndex. nextId keeps the last timestamp and a sequence counter in static fields.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class TimeBasedIdGenerator {
    public static char[] digits = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    public static int base = digits.length;
    public static int sequence = 0;
    public static String lastTimestamp;
    public static Map<Character, Integer> digitIndex = new HashMap<>(base);

    static {
        for (int i = 0; i < base; i++) {
            digitIndex.put(digits[i], i);
        }
    }

    public static long decode(String str) {
        long result = 0;
        char[] chars = str.toCharArray();
        for (char ch : chars) {
            // Example: "1A" decodes to 1*64+10 = 74; a character outside the alphabet gets null
            // from the map and throws on unboxing.
            result = result * base + digitIndex.get(ch);
        }
        return result;
    }

    public static String encode(long i) {
        StringBuilder sb = new StringBuilder();
        do {
            // Digits are prepended from least significant: 74 gives 74%64=10 ('A'), then 1 ('1'),
            // so "1A"; the do-while makes 0 encode as "0".
            sb.insert(0, digits[(int) (i % base)]);
            i /= base;
        } while (i > 0);
        return sb.toString();
    }

    // Encoded current time; repeated calls within the same millisecond get a counter suffix.
    public static String nextId() {
        String ts = encode(new Date().getTime());
        if (!ts.equals(lastTimestamp)) {
            sequence = 0;
            lastTimestamp = ts;
            return ts;
        }
        // The second id within a millisecond gets suffix ".0", the third ".1", and so on.
        return ts + "." + encode(sequence++);
    }
}
