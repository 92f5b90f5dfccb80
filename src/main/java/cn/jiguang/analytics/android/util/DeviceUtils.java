/*
 * Gathers device identifiers for an Android app. The telephony device id is returned only when its
 * permission check passes and the id matches a pattern. A Wi-Fi MAC address is read first from
 * WifiManager, then from the network interface list. Each lookup checks its permission through
 * PackageManager and turns failures into an empty string or false. Service names, permission
 * names, the digest algorithm, the pattern and log texts all come from the strings table, which
 * the class initializer fills before any method can run.
 */
package cn.jiguang.analytics.android.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Locale;
import java.util.regex.Pattern;

import cn.jiguang.analytics.android.log.Logger3;

public final class DeviceUtils {
    /**
     * Returns the device id only when the permission in strings[6] is granted and the id passes
     * isValidDeviceId; otherwise returns the empty string.
     */
    public static String getImei(Context ctx) {
        if (hasDeviceIdPermission(ctx)) {
            String deviceId = ((TelephonyManager) ctx.getSystemService(strings[8])).getDeviceId();
            if (isValidDeviceId(deviceId)) {
                return deviceId;
            }
        }
        return "";
    }

    /**
     * Prefers the WifiManager MAC and falls back to scanning the network interfaces. It returns
     * nickName, which may itself be null, when both lookups give null or empty text.
     */
    public static String getDeviceIdentifier(Context context, String nickName) {
        String macAddress = getWifiMacAddress(context);
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = getMacAddressFromInterface(context);
        }
        if (TextUtils.isEmpty(macAddress)) {
            return nickName;
        }
        return macAddress;
    }

    /**
     * Hashes str with the algorithm named by strings[4] and appends each digest byte as hex text.
     * Each char is narrowed to its low 8 bits before hashing. Any exception, including an unknown
     * algorithm, yields an empty string.
     */
    public static String digestHex(String str) {
        String hex;
        try {
            MessageDigest instance = MessageDigest.getInstance(strings[4]);
            char[] charArray = str.toCharArray();
            byte[] bytes = new byte[charArray.length];
            for (int i = 0; i < charArray.length; i++) {
                bytes[i] = (byte) charArray[i];
            }
            byte[] digest = instance.digest(bytes);
            StringBuffer buffer = new StringBuffer();
            for (byte b : digest) {
                // Masking with 255 turns a signed byte such as -1 into 255, so toHexString gives
                // "ff" rather than "ffffffff".
                int value = b & 255;
                if (value < 16) {
                    buffer.append("");
                }
                buffer.append(Integer.toHexString(value));
            }
            hex = buffer.toString();
        } catch (Exception e) {
            return "";
        }
        return hex;
    }

    /**
     * Null or empty input is invalid. If compiling or matching the pattern in strings[9] throws,
     * the id is accepted as valid.
     */
    public static boolean isValidDeviceId(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return false;
        }
        try {
            return Pattern.compile(strings[9]).matcher(charSequence).matches();
        } catch (Throwable e) {
            return true;
        }
    }

    public static String getWifiMacAddress(Context ctx) {
        // From API level 23 this lookup always yields an empty string. It also yields one when the
        // permission in strings[1] is not granted.
        if (Build.VERSION.SDK_INT >= 23 || !hasPermission(ctx, strings[1])) {
            return "";
        }
        try {
            // getMacAddress may return null here; getDeviceIdentifier treats null the same as
            // empty.
            return ((WifiManager) ctx.getApplicationContext().getSystemService(strings[2])).getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean hasPermission(Context context, String str) {
        try {
            // A result other than 0 (PackageManager.PERMISSION_GRANTED) means denied. An exception
            // from the package manager is logged and also counts as denied.
            if (context.getPackageManager().checkPermission(str, context.getPackageName()) != 0) {
                return false;
            }
            return true;
        } catch (Throwable e) {
            Logger3.error(strings[7], strings[10] + e.getMessage());
            return false;
        }
    }

    public static String getMacAddressFromInterface(Context context) {
        // Interfaces are scanned only when the permission is granted and Wi-Fi is enabled. The
        // conditional expression keeps WifiManager from being queried without the permission.
        if (hasPermission(context, strings[1]) ? ((WifiManager) context.getApplicationContext().getSystemService(strings[2])).isWifiEnabled() : false) {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    // Takes the first interface whose name equals strings[3], ignoring case, and
                    // that has a non-empty hardware address.
                    if (strings[3].equalsIgnoreCase(networkInterface.getName())) {
                        byte[] hardwareAddress = networkInterface.getHardwareAddress();
                        if (hardwareAddress != null && hardwareAddress.length != 0) {
                            StringBuilder sb = new StringBuilder();
                            for (byte b : hardwareAddress) {
                                // Each byte is formatted with the pattern in strings[0], and then
                                // the last character of the joined text is removed.
                                sb.append(String.format(Locale.ENGLISH, strings[0], new Object[]{Byte.valueOf(b)}));
                            }
                            if (sb.length() > 0) {
                                sb.deleteCharAt(sb.length() - 1);
                            }
                            return sb.toString();
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Reached when Wi-Fi is off, the permission is missing, no interface matches, or the
        // enumeration threw.
        return "";
    }

    public static boolean hasDeviceIdPermission(Context ctx) {
        try {
            // Same check as hasPermission, but for the fixed permission in strings[6] and with the
            // log prefix in strings[5].
            if (ctx.getPackageManager().checkPermission(strings[6], ctx.getPackageName()) != 0) {
                return false;
            }
            return true;
        } catch (Throwable e) {
            Logger3.error(strings[7], strings[5] + e.getMessage());
            return false;
        }
    }

    /**
     * Entries are looked up by position in the initializer array, so reordering them changes which
     * service, permission, pattern or message each call uses.
     */
    public static final String strings[];

    // XOR-decodes the obfuscated strings
    static {
        String[] encoded = {"", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int length = chars.length;
            int i = 0;
            while (length > i) {
                int keyIndex = i % 5;
                chars[i] = (char) (chars[i] ^ (keyIndex == 0 ? 126 : keyIndex == 1 ? 104 : keyIndex == 2 ? 110 : keyIndex == 3 ? 112 : 94));
                i++;
            }
            decoded[index] = new String(chars).intern();
        }
        strings = decoded;
    }
}
