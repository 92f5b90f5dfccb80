/*
 * Static helpers that read the app's version name, compute an HMAC-SHA1 hex digest and turn bytes
 * into lowercase hexadecimal; hmacSha1 relies on toHex and HEX_DIGITS for its output.
 */
package unnamed;

import android.content.Context;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 格式转化的工具类
 */
public final class DigestUtils {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Returns the version name of this app's own package, or an empty string when context is null,
     * the lookup throws, or the name is null.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        if (context != null) {
            try {
                String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (name != null) {
                    versionName = name;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }

    /**
     * HMAC-SHA1 of data keyed by key, as lowercase hex: the 20-byte digest becomes 40 characters.
     * Any failure is printed and returns "".
     */
    public static String hmacSha1(String key, String data) {
        // Both key and data are encoded with String.getBytes(), so the platform default charset
        // decides the bytes that are signed.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "HmacSHA1");
        try {
            Mac instance = Mac.getInstance("HmacSHA1");
            instance.init(secretKeySpec);
            return toHex(instance.doFinal(data.getBytes()));
        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }

    public static String toHex(byte[] bytes) {
        char[] hex = new char[(bytes.length * 2)];
        for (int i = 0; i < bytes.length; i++) {
            // Masking to 0..255 undoes sign extension: byte -1 becomes 255, whose nibbles 15 and
            // 15 give "ff", and 0x0A gives "0a".
            int b = bytes[i] & 255;
            int pos = i * 2;
            hex[pos] = HEX_DIGITS[b >>> 4];
            hex[pos + 1] = HEX_DIGITS[b & 15];
        }
        return new String(hex);
    }
}
