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
     * Returns an empty string for a null context, a null versionName, or any lookup exception.
     */
    public static String getVersionName(Context context) {
        String str = "";
        if (context != null) {
            try {
                String str2 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (str2 != null) {
                    str = str2;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * HMAC-SHA1 of str2 keyed by str, as lowercase hex: the 20-byte digest becomes 40 characters.
     * Any failure is printed and returns "".
     */
    public static String hmacSha1(String str, String str2) {
        SecretKeySpec secretKeySpec = new SecretKeySpec(str.getBytes(), "HmacSHA1");
        try {
            Mac instance = Mac.getInstance("HmacSHA1");
            instance.init(secretKeySpec);
            return toHex(instance.doFinal(str2.getBytes()));
        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }

    /**
     * Produces two hex digits per byte, high nibble first. For example, byte -1 masks to 255,
     * giving "ff", and byte 10 gives "0a".
     */
    public static String toHex(byte[] bArr) {
        char[] cArr = new char[(bArr.length * 2)];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = bArr[i] & 255;
            int i3 = i * 2;
            cArr[i3] = HEX_DIGITS[i2 >>> 4];
            cArr[i3 + 1] = HEX_DIGITS[i2 & 15];
        }
        return new String(cArr);
    }
}
