package unnamed;

import java.lang.reflect.Method;

/**
 * 使用反射读取系统属性
 */
public class SystemPropertiesReader {
    public static String getSystemProperty(String key,String defValue) {
        String value = defValue;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            // "get" is static, so no instance is needed
            value = (String)(get.invoke(null, key,defValue));
        } catch (Exception e) {
            // None handle
        }
        return value;
    }

}
