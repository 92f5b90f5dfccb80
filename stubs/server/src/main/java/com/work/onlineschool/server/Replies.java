package com.work.onlineschool.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The envelope the app's beans share: flag (1 or "1" is success, 0 or "0" a refusal whose msg
 * the app shows) and msg, with the payload beside them. Some beans read flag as a number, some
 * as a string; both are written as the bean declares it.
 */
final class Replies {
    private Replies() {
    }

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", 1);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject refused(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", 0);
        o.addProperty("msg", msg);
        return o;
    }

    /** The same envelope with flag as text, for beans that declare flag as a String. */
    static JsonObject okText(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", "1");
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject refusedText(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", "0");
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject with(JsonObject reply, String key, JsonElement value) {
        reply.add(key, value);
        return reply;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }
}
