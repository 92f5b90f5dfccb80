/*
 * Identifies the device's vendor ROM and reads system properties and screen size. getRomType loads
 * the system build.prop and checks for MIUI, EMUI and OPPO keys. Flyme is the exception: it is
 * detected from the build display id, which comes from getSystemProperty through reflection.
 * isLargeScreen reads the current configuration instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;

public class RomUtils {
    public static String ROM_MIUI = "sys_miui";
    public static String ROM_EMUI = "sys_emui";
    public static String ROM_FLYME = "sys_flyme";
    public static String ROM_OPPO = "sys_oppo";

    public static String getDisplayId() {
        return RomUtils.getSystemProperty("ro.build.display.id", "");
    }

    public static String MIUI_VERSION_CODE_KEY = "ro.miui.ui.version.code";

    public static String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";

    public static String MIUI_STORAGE_KEY = "ro.miui.internal.storage";

    public static String EMUI_API_LEVEL_KEY = "ro.build.hw_emui_api_level";

    public static String EMUI_VERSION_KEY = "ro.build.version.emui";

    public static String HW_SYSTEM_VERSION_KEY = "ro.confg.hw_systemversion";

    public static String OPPO_ROM_VERSION_KEY = "ro.build.version.opporom";

    // Detects the vendor ROM from the keys present in the system build.prop; empty when unknown.
    public static String getRomType() {
        // Stays empty if build.prop cannot be read or parsed, because the exception is caught
        // before any branch assigns a type.
        String type = "";
        try {
            Properties properties = new Properties();
            try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                properties.load(in);
            }
            // Checks run in a fixed order, MIUI, then EMUI, then Flyme, then OPPO, so the first
            // family with any matching key wins.
            if (properties.getProperty(MIUI_VERSION_CODE_KEY, null) == null && properties.getProperty(MIUI_VERSION_NAME_KEY, null) == null && properties.getProperty(MIUI_STORAGE_KEY, null) == null) {
                if (properties.getProperty(EMUI_API_LEVEL_KEY, null) == null && properties.getProperty(EMUI_VERSION_KEY, null) == null && properties.getProperty(HW_SYSTEM_VERSION_KEY, null) == null) {
                    // Flyme is matched case-insensitively in the display id. A display id of
                    // "Flyme 8" gives ROM_FLYME even if no other keys are present.
                    if (RomUtils.getDisplayId().toLowerCase().contains("flyme")) {
                        type = ROM_FLYME;
                    } else {
                        if (properties.getProperty(OPPO_ROM_VERSION_KEY, null) != null) {
                            type = ROM_OPPO;
                        }
                    }
                } else {
                    type = ROM_EMUI;
                }
            } else {
                type = ROM_MIUI;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    // Reads a system property through the hidden android.os.SystemProperties API.
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class clz = Class.forName("android.os.SystemProperties");
            Method getter = clz.getMethod("get", new Class[]{String.class, String.class});
            // The getter is static, so the receiver passed to invoke is ignored. Any reflection
            // failure falls back to defaultValue.
            String value = (String) getter.invoke(clz, new Object[]{key, defaultValue});
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }
    public static Boolean isLargeScreen(Context context){
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // The masked size bucket is compared numerically, so both large and xlarge layouts return
        // true, while small and normal return false.
        return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
