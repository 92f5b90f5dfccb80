/*
 * Converts longs to and from strings in a 64-character positional alphabet and builds time-based
 * ids from them. The static initializer fills the alphabet and its reverse map once; nextUniqueId
 * keeps counter and lastPrefix in static fields shared across calls.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class IdEncoder {
    public static char[] alphabet;
    public static int alphabetLength;
    public static int counter;
    public static Map<Character, Integer> charToIndex;
    public static String lastPrefix;

    static {
        alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
        alphabetLength = alphabet.length;
        counter = 0;
        charToIndex = new HashMap(alphabetLength);
        for (int index = 0; index < alphabetLength; index++) {
            charToIndex.put(alphabet[index], index);
        }
    }

    public static long decode(String str) {
        long id = 0;
        for (char c : str.toCharArray()) {
            // Each character shifts the total one base-64 digit left and adds its index; a
            // character outside the alphabet gets null from the map and fails on unboxing.
            id = (id * alphabetLength) + ((long) charToIndex.get(c));
        }
        return id;
    }

    public static String encode(long value) {
        StringBuilder sb = new StringBuilder();
        do {
            // Digits come out least significant first and are prepended; the do-while emits "0"
            // for zero, and 65 gives 65 % 64 = 1, then 1, so "11".
            sb.insert(0, alphabet[(int) (value % ((long) alphabetLength))]);
            value /= (long) alphabetLength;
        } while (value > 0);
        return sb.toString();
    }

    // Encodes the current time; ids created within the same millisecond get a counter suffix.
    public static String nextUniqueId() {
        String returnValue = encode(new Date().getTime());
        // A new millisecond resets the counter and returns the bare time string; repeats keep
        // lastPrefix, so they get ".0", then ".1", and so on.
        if (!returnValue.equals(lastPrefix)) {
            counter = 0;
            lastPrefix = returnValue;
            return returnValue;
        }
        StringBuilder sb = new StringBuilder();
        int current = counter;
        counter = current + 1;
        sb.append(encode(current));
        return returnValue + "." + sb.toString();
    }
}
