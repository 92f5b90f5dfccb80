package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Parses JSON text with Gson. Malformed text throws JsonSyntaxException; null or empty text gives
 * null.
 */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
