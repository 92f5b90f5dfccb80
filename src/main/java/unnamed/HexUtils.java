/*
 * Turns bytes into lowercase hexadecimal and computes MD5 digests; md5Hex chains md5 into toHex,
 * so a 16-byte digest becomes 32 hex characters.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HexUtils {
    public static char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String toHex (byte[] data) {
        StringBuilder hex = new StringBuilder(2 * data.length);

        for (int i = 0; i < data.length; i++) {
            // Masking before the shift discards the sign extension from byte-to-int promotion:
            // byte 0xA7 yields 0xA then 0x7, appending "a7".
            hex.append(HEX_DIGITS[(data[i] & 0xF0) >>> 4]);
            hex.append(HEX_DIGITS[data[i] & 0x0F]);
        }

        return hex.toString();
    }

    public static String md5Hex(byte[] msg) {
        byte[] digest = md5(msg);
        if (digest != null) {
            return toHex(digest);
        } else {
            // Reached when md5 returned null, which happens for null input or when the algorithm
            // is unavailable.
            return "0000000000000000";
        }
    }

    public static byte[] md5(byte[] msg) {
        if (msg != null) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(msg);
                return digest.digest();

            } catch (NoSuchAlgorithmException e) {
                // The failure is printed and swallowed, so the method falls through to return
                // null.
                e.printStackTrace();
            }
        }
        return null;
    }
}
